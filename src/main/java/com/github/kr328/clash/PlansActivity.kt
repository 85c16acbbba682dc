/*
 * Shows the available plans in a list screen. loadData fetches them with the stored login auth
 * data and passes either the list or an error to the callback. Tapping a plan opens the order
 * configuration screen with the plan, the chosen period and any coupon code this screen was
 * launched with.
 */
package com.github.kr328.clash

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.common.util.getIntent
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.adapter.PlanDataAdapter
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.PlanData
import com.github.kr328.clash.network.safeApiRequestCall

class PlansActivity : BaseListActivity<PlanData>() {
    override fun createAdapter(): RecyclerView.Adapter<*> =
        PlanDataAdapter { planData, period ->
            val intent = Intent(this, ConfigOrderActivity::class.java).apply {
                putExtra("planData", planData)
                putExtra("period", period)
                // The coupon code comes from this activity's own launch intent; if that extra is
                // absent, null is passed on.
                putExtra("coupon_code", getIntent().getStringExtra("coupon_code"))
            }
            startActivity(intent)
        }


    override fun onCreate() {
        // The right-hand button opens the user's order list.
        setRightButtonVisible {
            startActivity(getIntent(MyOrdersActivity::class))
        }
    }

    override suspend fun loadData(page: Int, callback: (List<PlanData>?, Throwable?) -> Unit) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)

        // 请求数据
        val response = safeApiRequestCall {
            apiService.getplans(PreferenceManager.loginauthData)
        }
        // A null response or an unsuccessful status reports an error, while a successful response
        // with no body passes a null list and no error.
        if (response != null &&response.isSuccessful) {
            callback(response.body()?.data, null)
        } else {
            callback(null, Throwable("请求失败"))
        }
    }
}
