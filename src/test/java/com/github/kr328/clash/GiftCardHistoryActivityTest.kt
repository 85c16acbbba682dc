package com.github.kr328.clash

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class GiftCardHistoryActivityTest {
    private val panel: PanelServer = startPanelLoggedIn()

    @After
    fun tearDown() = panel.stop()

    @Test
    fun redeemedCardsShowWithTheirRewards() {
        val api = ApiClient.retrofit.create(ApiService::class.java)
        panel.addGiftCard("CARD-A", "balance", null)
        panel.addGiftCard("CARD-B", "traffic", null)
        runBlocking {
            for (code in listOf("CARD-A", "CARD-B")) {
                api.redeemGiftCard(PreferenceManager.loginauthData, mapOf("code" to code))
            }
        }
        val activity = Robolectric.buildActivity(GiftCardHistoryActivity::class.java).setup().get()
        val list = activity.getMainBinding()!!.baseRecyclerView
        waitUntil { list.adapter!!.itemCount == 2 && list.childCount == 2 }

        val lines = (0 until 2).map { rowText(list, it) }.sorted()
        assertEquals(listOf("CARD-A 余额 +¥10", "CARD-B 流量 +10 GB"), lines)
    }

    @Test
    fun failedRequestShowsTheError() {
        panel.stop()
        val activity = Robolectric.buildActivity(GiftCardHistoryActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast())
        assertEquals(false, activity.swipeRefreshLayout.isRefreshing)
    }

    private fun rowText(list: RecyclerView, index: Int): String {
        val row = list.getChildAt(index)
        val code = row.findViewById<TextView>(com.github.kr328.clash.design.R.id.history_code).text
        val reward = row.findViewById<TextView>(com.github.kr328.clash.design.R.id.history_reward).text
        return "$code $reward"
    }
}
