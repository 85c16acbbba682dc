/*
 * Order list page. It loads orders with the stored auth data, and tapping an order with status 0
 * opens payment for its trade number.
 */
package com.github.kr328.clash

import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.common.util.getIntent
import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.adapter.OrderDataAdapter
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.OrderData
import com.github.kr328.clash.network.safeApiRequestCall

// 我的订单：待支付的订单点开去支付
class MyOrdersActivity : BaseListActivity<OrderData>() {
    override fun createAdapter(): RecyclerView.Adapter<*> = OrderDataAdapter { order ->
        if (order.status == 0) {
            startActivity(getIntent(PaymentActivity::class).putExtra("trade_no", order.trade_no))
        }
    }

    /**
     * No extra setup is needed here.
     */
    override fun onCreate() {
    }

    /**
     * The page argument is not used. A null response or a non-2xx status reports the same generic
     * error.
     */
    override suspend fun loadData(page: Int, callback: (List<OrderData>?, Throwable?) -> Unit) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val response = safeApiRequestCall { apiService.getOrders(PreferenceManager.loginauthData) }
        if (response != null && response.isSuccessful) {
            callback(response.body()?.data, null)
        } else {
            callback(null, Throwable("请求失败"))
        }
    }
}
