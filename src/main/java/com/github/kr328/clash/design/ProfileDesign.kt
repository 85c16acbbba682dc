/*
 * Account page that wires each entry view and the logout button to a Request, and fills account,
 * plan, traffic, balance and coupon/gift-card fields from four API calls. requestdataDisible
 * starts the refresh in this design's coroutine scope and returns at once. If both the user info
 * and the subscription are missing, it shows a toast and leaves the fields unchanged; otherwise
 * each field falls back to "-", "无" or 0 for missing parts.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import com.github.kr328.clash.design.databinding.DesignAccountBinding
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.design.util.toBytesString
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 账户页：账户、套餐、流量、余额、优惠券与礼品卡，以及各页面的入口
class ProfileDesign(context: Context) : Design<ProfileDesign.Request>(context) {
    enum class Request {
        OpenPlans, OpenGiftCards, OpenInvitation, OpenTickets, OpenService, OpenHelp, OpenAbout, OpenSettings, Logout
    }

    private val binding = DesignAccountBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    init {
        // Pairs each view with its request so every click handler is set up in one loop.
        mapOf(
            binding.entryPlans to Request.OpenPlans, binding.entryGiftCards to Request.OpenGiftCards,
            binding.entryInvitation to Request.OpenInvitation, binding.entryTickets to Request.OpenTickets,
            binding.entryService to Request.OpenService, binding.entryHelp to Request.OpenHelp,
            binding.entryAbout to Request.OpenAbout, binding.entrySettings to Request.OpenSettings,
            binding.logoutButton to Request.Logout,
        ).forEach { (view, request) -> view.setOnClickListener { request(request) } }
    }

    fun queryVersion(versionName: String) {
        binding.versionText.text = "版本 $versionName"
    }

    // 读取账户信息、订阅、优惠券和礼品卡
    fun requestdataDisible() {
        launch { refreshAccountExtras() }
    }

    private suspend fun refreshAccountExtras() {
        // A new ApiService is created on each refresh; the auth value is read once and used for
        // all four calls.
        val api = ApiClient.retrofit.create(ApiService::class.java)
        val auth = PreferenceManager.loginauthData
        // The four calls run one after another on Dispatchers.IO; a null response, body or data
        // leaves that section null.
        val info = withContext(Dispatchers.IO, ProfileDesignRefreshAccountExtrasInfoClosure1x1(api, auth))?.body()?.data
        val sub = withContext(Dispatchers.IO, ProfileDesignRefreshAccountExtrasSubClosure1x1(api, auth))?.body()?.data
        val coupons = withContext(Dispatchers.IO, ProfileDesignRefreshAccountExtrasCouponsClosure1x1(api, auth))?.body()?.data
        val cards = withContext(Dispatchers.IO, ProfileDesignRefreshAccountExtrasCardsClosure1x1(api, auth))?.body()?.data

        // Only missing info and subscription together abort the refresh; missing coupons or cards
        // just show as 0.
        if (info == null && sub == null) {
            showToast("账户信息加载失败，请稍后重试", com.github.kr328.clash.design.ui.ToastDuration.Long)
            return
        }
        binding.account_email = info?.email ?: sub?.email
        binding.account_planname = "套餐：" + (sub?.plan?.name ?: "无")
        // No plan gives "-", a plan without an expiry time shows as long-term, and otherwise the
        // expiry time is formatted.
        binding.account_plantime = "到期：" + when {
            sub?.plan == null -> "-"
            sub.expired_at == null -> "长期有效"
            else -> GiftCardFormat.formatTime(sub.expired_at)
        }
        // Used traffic is upload plus download. Example: u = 300, d = 700 and transfer_enable =
        // 2000 give 50%.
        val used = (sub?.u ?: 0L) + (sub?.d ?: 0L)
        val total = sub?.transfer_enable ?: 0L
        binding.account_planuseinfo = "已用流量：${used.toBytesString()} / ${total.toBytesString()}"
        // A total of 0 yields 0 instead of dividing by zero; usage over the quota is capped, so
        // 3000 of 2000 shows 100.
        binding.account_ProgressValue = if (total > 0) (used * 100 / total).toInt().coerceAtMost(100) else 0
        binding.account_resettime = "流量重置日：" + (sub?.reset_day?.let { "每月 $it 日" } ?: "-")
        // Missing balances count as 0, so the total is still shown, e.g. 500 + 0.
        val balance = info?.balance ?: 0L
        val commission = info?.commission_balance ?: 0L
        binding.account_blance = "余额：" + GiftCardFormat.money(balance)
        binding.account_yongjin = "佣金：" + GiftCardFormat.money(commission)
        binding.account_money = "合计：" + GiftCardFormat.money(balance + commission)
        // Missing coupon or card lists are counted as 0.
        binding.account_gifthint = "优惠券 ${coupons?.items?.size ?: 0} 张 · 礼品卡 ${cards?.items?.size ?: 0} 张"
    }
}
