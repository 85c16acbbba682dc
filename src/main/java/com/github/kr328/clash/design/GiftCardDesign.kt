/*
 * Drives the gift card page. On creation it wires the history and check buttons and calls refresh,
 * which loads the user's gift cards and coupons into two lists. Entering or tapping a card code
 * runs confirmAndRedeem, which queries the code and shows a preview dialog when the card can be
 * redeemed. redeem calls the long-timeout API and, if no response comes back, looks the code up in
 * redemption history. showRewards then renders the result either as text or as a row of pool
 * segments with the hit starred, and refresh runs again. Errors from any step reach the result
 * label and a toast through showError.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.design.util.showCustomDialog
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 礼品卡页：我的礼品卡和优惠券、输入卡号查询 → 确认 → 兑换、盲盒卡的奖池与命中档位
class GiftCardDesign(context: Context) : Design<GiftCardDesign.Request>(context) {
    enum class Request { UseCoupon, OpenHistory }

    override val root: View = context.layoutInflater.inflate(R.layout.design_gift_card, context.root, false)

    val api: ApiService = ApiClient.retrofit.create(ApiService::class.java)
    val auth: String get() = PreferenceManager.loginauthData

    // 「去使用」的优惠券码，由 Activity 带到套餐页
    var pendingCouponCode: String? = null

    /**
     * Each view is looked up once from root; the !! makes a missing id in design_gift_card fail at
     * construction.
     */
    private val codeInput: EditText = root.findViewById(R.id.gift_code_input)!!
    private val result: TextView = root.findViewById(R.id.gift_result)!!
    private val wheel: LinearLayout = root.findViewById(R.id.gift_wheel)!!
    private val cards: LinearLayout = root.findViewById(R.id.gift_cards)!!
    private val coupons: LinearLayout = root.findViewById(R.id.gift_coupons)!!
    /**
     * Plan name from the most recent successful query; showRewards reuses it, so it reflects the
     * last confirmAndRedeem.
     */
    private var planName: String? = null

    init {
        root.findViewById<View>(R.id.gift_history_button)!!.setOnClickListener { request(Request.OpenHistory) }
        root.findViewById<View>(R.id.gift_check_button)!!.setOnClickListener {
            val code = codeInput.text.toString().trim()
            // The input is trimmed first; an empty code shows a toast and sends no request.
            if (code.isEmpty()) showToast("请输入礼品卡卡号", ToastDuration.Short) else confirmAndRedeem(code)
        }
        // Loading starts as soon as the design is built.
        refresh()
    }

    fun refresh() {
        launch {
            // These steps run one after another in the same coroutine. A failed gift card load
            // only shows an error and returns normally, so coupons still load afterwards.
            loadGiftCards()
            loadCoupons()
            safeApiRequestCall(GiftCardDesignRefreshClosure1x1x1(this@GiftCardDesign))
        }
    }

    private suspend fun loadGiftCards() {
        val resp = safeApiRequestCall(GiftCardDesignLoadGiftCardsRespClosure1x1(this))
        // A null anywhere along response, body, data or items counts as failure. showError returns
        // Unit, which becomes this function's return value.
        val items = resp?.body()?.data?.items
            ?: return showError(GiftCardFormat.errorMessage(resp, "礼品卡加载失败"))
        // The list is changed on the main thread and cleared first, so repeated refreshes do not
        // stack rows.
        withContext(Dispatchers.Main) {
            cards.removeAllViews()
            if (items.isEmpty()) line(cards, "暂无礼品卡")
            for (card in items) {
                // A card whose rewards form a random pool shows a generic label instead of a fixed
                // reward text.
                val reward = if (GiftCardFormat.poolOf(card.rewards) != null) "随机奖励"
                else GiftCardFormat.rewardText(card.rewards, card.plan_name)
                val text = (if (card.is_new == true) "【新】" else "") + "${card.name ?: ""}  ${card.code ?: ""}\n$reward"
                // Tapping a row copies the code into the input and starts the same check as the
                // button; a null code is sent as empty.
                line(cards, text).setOnClickListener {
                    codeInput.setText(card.code)
                    confirmAndRedeem(card.code ?: "")
                }
            }
        }
    }

    private suspend fun loadCoupons() {
        val resp = safeApiRequestCall(GiftCardDesignLoadCouponsRespClosure1x1(this))
        val items = resp?.body()?.data?.items
            ?: return showError(GiftCardFormat.errorMessage(resp, "优惠券加载失败"))
        withContext(Dispatchers.Main) {
            coupons.removeAllViews()
            if (items.isEmpty()) line(coupons, "暂无优惠券")
            for (coupon in items) {
                // Horizontal row: the text gets width 0 and weight 1, so it takes the space the
                // button leaves.
                val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
                val text = (if (coupon.is_new == true) "【新】" else "") + "${coupon.name ?: ""}（${coupon.discount ?: ""}）\n券码：${coupon.code ?: ""}"
                line(row, text).layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                row.addView(Button(context).apply {
                    this.text = "去使用"
                    setOnClickListener {
                        // The code is stored before the request is sent, so whoever handles
                        // UseCoupon can already read pendingCouponCode.
                        pendingCouponCode = coupon.code
                        request(Request.UseCoupon)
                    }
                })
                coupons.addView(row)
            }
        }
    }

    // 查询卡号，可兑换时弹出奖励预览让用户确认
    fun confirmAndRedeem(code: String) {
        // Cleared synchronously before the coroutine starts, so the wheel from an earlier
        // redemption is gone even if this query fails.
        wheel.removeAllViews()
        launch {
            val resp = withContext(Dispatchers.IO, GiftCardDesignConfirmAndRedeemRespClosure1x1(this@GiftCardDesign, code))
            val data = resp?.body()?.data ?: return@launch showError(GiftCardFormat.errorMessage(resp, "查询失败"))
            // A missing can_redeem is treated like false.
            if (data.can_redeem != true) return@launch showError(data.reason ?: "该礼品卡无法兑换")
            // as? String gives null when the map has no name or holds a non-string value;
            // rewardText then receives a null plan name.
            planName = data.code_info?.plan_info?.get("name") as? String
            val pool = GiftCardFormat.poolOf(data.reward_preview)
            // For a three-entry pool, the three segment texts are joined as "a / b / c".
            val preview = if (pool != null) "随机奖励，可能抽中：" + pool.joinToString(" / ") { segment(it) }
            else GiftCardFormat.rewardText(data.reward_preview, planName)
            result.text = ""
            // The confirm action is a separate closure object holding the code; cancel does
            // nothing.
            showCustomDialog(
                context, "确认兑换", "${data.code_info?.template?.name ?: code}\n$preview", "兑换", "取消",
                GiftCardDesignConfirmAndRedeemClosure1x2(this@GiftCardDesign, code), {},
            )
        }
    }

    fun redeem(code: String) {
        LoadingDialog.show(context, "兑换中...")
        launch { redeemWithVerify(code) }
    }

    // 兑换无应答时，到第一页兑换记录里找这张卡，找到即视为兑换成功
    private suspend fun redeemWithVerify(code: String) {
        // The client with the longer timeout is used only for the redeem call itself.
        val longApi = ApiClient.retrofitLongTimeout.create(ApiService::class.java)
        val resp = withContext(Dispatchers.IO, GiftCardDesignRedeemWithVerifyRespClosure(longApi, this, code))
        var rewards: Map<String, Any?>? = resp?.body()?.data?.rewards
        // History is checked only when no response came back at all. A response without rewards
        // skips this check and ends in the error branch.
        if (resp == null) {
            val history = withContext(Dispatchers.IO, GiftCardDesignRedeemWithVerifyItemsClosure2x1(this))
            rewards = history?.body()?.data?.firstOrNull { it.code == code }?.rewards_given
        }
        // The loading dialog opened by redeem closes before either outcome is shown.
        LoadingDialog.hide()
        if (rewards == null) return showError(GiftCardFormat.errorMessage(resp, "兑换失败"))
        showRewards(rewards)
        // Both lists are reloaded only after a successful redemption.
        refresh()
    }

    private fun showRewards(rewards: Map<String, Any?>) {
        // Without a pool, the result is plain text and the wheel stays empty.
        val pool = GiftCardFormat.poolOf(rewards)
            ?: return run { result.text = "兑换成功：" + GiftCardFormat.rewardText(rewards, planName) }
        val hit = GiftCardFormat.hitIndex(pool, rewards)
        var marked = false
        // Each index from wheelSegments gets an equal-width cell. Only the first cell whose index
        // equals hit is starred and coloured, even if that index appears again.
        for (k in GiftCardFormat.wheelSegments(pool.size)) {
            val mark = k == hit && !marked
            marked = marked || mark
            wheel.addView(TextView(context).apply {
                val tier = if (mark) GiftCardFormat.tierLabel(pool, k) else ""
                // The tier label goes on a second line only when it is non-empty and differs from
                // the segment text.
                text = (if (mark) "★" else "") + segment(pool[k]) + if (tier.isNotEmpty() && tier != segment(pool[k])) "\n$tier" else ""
                gravity = Gravity.CENTER
                setPadding(4, 16, 4, 16)
                if (mark) setBackgroundColor(0xFFFFE082.toInt())
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        result.text = "兑换成功：" + GiftCardFormat.historyRewardText(rewards)
    }

    /**
     * Empty short parts fall back to a fixed label, so every cell has text.
     */
    private fun segment(reward: Map<String, Any?>): String = GiftCardFormat.shortParts(reward).joinToString(" ").ifEmpty { "谢谢参与" }

    /**
     * Returns the added view, so callers can attach a click listener or replace its layout params.
     */
    private fun line(parent: LinearLayout, text: String): TextView =
        TextView(context).apply {
            this.text = text
            setPadding(0, 12, 0, 12)
            parent.addView(this)
        }

    /**
     * Can be called from IO code, because it switches to Main before touching the label and the
     * toast.
     */
    private suspend fun showError(message: String) = withContext(Dispatchers.Main) {
        result.text = message
        showToast(message, ToastDuration.Long)
    }
}
