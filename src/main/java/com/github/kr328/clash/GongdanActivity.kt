/*
 * Ticket list page. It loads every ticket through the API into the base list, opens a ticket's
 * detail on tap, and launches new-ticket creation from the top-bar button. On RESULT_OK from that
 * page it reloads the list.
 */
package com.github.kr328.clash

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.adapter.TicketAdapter
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.TicketData
import com.github.kr328.clash.network.safeApiRequestCall

// 我的工单：点击打开详情，顶栏右侧按钮新建工单，提交后刷新列表
class GongdanActivity : BaseListActivity<TicketData>() {
    /**
     * Registered as a field initialiser, so it exists before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK, which NewTicketActivity sets after a successful submit,
     * triggers a reload.
     */
    private val newTicket = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) refereshData()
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        return TicketAdapter { ticket ->
            startActivity(Intent(this, TicketDetailActivity::class.java).putExtra("ticketid", ticket.id ?: 0))
        }
    }

    override fun onCreate() {
        getMainBinding()?.rightButton?.setImageResource(R.drawable.ic_add)
        setRightButtonVisible {
            newTicket.launch(Intent(this, NewTicketActivity::class.java))
        }
    }

    /**
     * The page argument is not used, so every load asks for the same full list.
     */
    override suspend fun loadData(page: Int, callback: (List<TicketData>?, Throwable?) -> Unit) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val response = safeApiRequestCall(GongdanActivityLoadDataClosure2(apiService))

        // A null response (the call failed) or a non-2xx status both report the same generic error
        // to the list.
        if (response != null && response.isSuccessful) {
            callback(response.body()?.data, null)
        } else {
            callback(null, Throwable("请求失败"))
        }
    }
}
