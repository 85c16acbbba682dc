/*
 * Shows gift card history as a paged list: the base list activity calls loadData with a page
 * number, which requests that page in sets of 100 using the stored login data and reports the list
 * or an error through its callback.
 */
package com.github.kr328.clash

import androidx.recyclerview.widget.RecyclerView

import com.github.kr328.clash.design.BaseListActivity
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.adapter.GiftCardHistoryAdapter
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall

class GiftCardHistoryActivity : BaseListActivity<com.github.kr328.clash.network.GiftCardHistoryItem>() {
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return GiftCardHistoryAdapter()
    }

    override suspend fun loadData(page: Int, callback: (List<com.github.kr328.clash.network.GiftCardHistoryItem>?, Throwable?) -> Unit) {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        val response = safeApiRequestCall {
            apiService.getGiftCardHistory(PreferenceManager.loginauthData, page, 100)
        }

        // A null response and a non-success status both count as failure; a successful response
        // without a body yields a null list and no error.
        if (response != null && response.isSuccessful) {
            callback(response.body()?.data, null)
        } else {
            // Only a fixed message is passed on, not the status code or error body.
            callback(null, Throwable("请求失败"))

        }
    }

    override fun onCreate() {

    }
}
