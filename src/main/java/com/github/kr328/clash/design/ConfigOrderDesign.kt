/*
 * Order confirmation design. The constructor fills in the plan labels, draws the amounts, loads
 * the user's coupons and applies a coupon code passed in. Every coupon change ends in
 * updateAmounts, which derives price, discount and total from the plan, the period and
 * selectedCoupon. requestSubmit first looks for an unpaid order on IO. If there is none it calls
 * submitOrder, which on success stores tradeNo and sends OpenPayment; otherwise it hands the
 * server's error, or no error, to a main-thread block.
 */
package com.github.kr328.clash.design

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.databinding.ActivityConfigorderBinding
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.design.util.PlanPeriods
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.CouponCheckData
import com.github.kr328.clash.network.PlanData
import com.github.kr328.clash.network.SubmitOrderResponse
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 确认订单：套餐、周期、优惠券（传入 / 输入 / 我的优惠券）、金额，提交前先处理待支付订单
class ConfigOrderDesign(
    context: android.content.Context,
    plan: PlanData?,
    period: String?,
    couponCode: String?,
) : Design<ConfigOrderDesign.Request>(context) {
    enum class Request { SubmitOrder, GoToMyOrders, OpenPayment }

    val binding = ActivityConfigorderBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    val currentPlan: PlanData? = plan

    /**
     * Null when either plan or period is missing; then currentPeriodKey is null and the price
     * falls back to 0. The plan id is stored as a string, so id 3 becomes "3".
     */
    val currentChoose: Map<String, String>? =
        if (plan == null || period == null) null else mapOf("period" to period, "plan_id" to plan.id.toString())

    /**
     * Only applyCoupon and the dialog's negative button assign it; null means no discount.
     */
    var selectedCoupon: CouponCheckData? = null
        private set

    // 下单成功后的订单号，随 Request.OpenPayment 交给 Activity
    var tradeNo: String? = null
        private set

    private val apiService = ApiClient.retrofit.create(ApiService::class.java)

    fun currentPeriodKey(): String? = currentChoose?.get("period")

    init {
        binding.self = this
        binding.configorderPlanname = plan?.name
        binding.configorderPlantype = "周期：" + PlanPeriods.label(period)
        binding.configorderPlantransfer = "流量：${plan?.transfer_enable ?: 0} GB"
        binding.configorderPlanname2 = "${plan?.name.orEmpty()}（${PlanPeriods.label(period)}）"
        binding.couponRow.setOnClickListener { inputCoupon() }
        // Drawn first without a coupon. applyCoupon and the coupon list update it later from their
        // own coroutines.
        updateAmounts()
        loadMyCoupons()
        if (!couponCode.isNullOrBlank()) applyCoupon(couponCode)
    }

    private fun updateAmounts() {
        // A missing plan or period, or a null price, counts as 0.
        val price = PlanPeriods.price(currentPlan, currentPeriodKey()) ?: 0L
        val coupon = selectedCoupon
        // The discount is worked out from the coupon's type and value against this price. If
        // discountCents returns 500 for a price of 3000, the total is formatted from 2500.
        val discount = if (coupon == null) 0L else GiftCardFormat.discountCents(coupon.type, coupon.value, price)
        binding.configorderCoupon = coupon?.let { "${it.name}（${it.code}）" } ?: "输入或选择优惠券"
        binding.configorderPlanamount = GiftCardFormat.money(price)
        binding.configorderDiscount = "- " + GiftCardFormat.money(discount)
        binding.configorderTotal = GiftCardFormat.money(price - discount)
        // The discount row appears only when more than 0 is taken off.
        binding.discountRow.visibility = if (discount > 0) View.VISIBLE else View.GONE
    }

    private fun inputCoupon() {
        val input = EditText(context).apply {
            hint = "请输入优惠码"
            // Prefilled with the current code so it can be edited.
            setText(selectedCoupon?.code)
        }
        // The trimmed text goes to applyCoupon as is, even when empty. The negative button drops
        // the coupon without a request.
        AlertDialog.Builder(context)
            .setTitle("使用优惠券")
            .setView(input)
            .setPositiveButton("使用") { _, _ -> applyCoupon(input.text.toString().trim()) }
            .setNegativeButton("不使用") { _, _ ->
                selectedCoupon = null
                updateAmounts()
            }
            .show()
    }

    // 面板核对优惠码，可用则计入优惠，否则显示面板的说明
    fun applyCoupon(code: String) {
        launch {
            val response = withContext(Dispatchers.IO, ConfigOrderDesignApplyCouponRespClosure1x1(apiService, code, this@ConfigOrderDesign))
            val data = response?.body()?.data
            // Needs a response, a 2xx status and data, all three. Otherwise the coupon is cleared,
            // so an invalid code never keeps an earlier discount.
            if (response != null && response.isSuccessful && data != null) {
                selectedCoupon = data
                showToast("已使用优惠券：${data.name}", ToastDuration.Short)
            } else {
                selectedCoupon = null
                showToast(GiftCardFormat.errorMessage(response, "优惠券无效"), ToastDuration.Long)
            }
            // Redrawn in both branches, so the amounts always follow selectedCoupon.
            updateAmounts()
        }
    }

    // 我的优惠券里可用于本套餐和周期的，点选即使用
    private fun loadMyCoupons() {
        launch {
            val response = withContext(Dispatchers.IO, ConfigOrderDesignLoadMyCouponsRespClosure1x1(apiService))
            // A null response, body or item list gives an empty list. Coupons are kept only if
            // couponApplicable accepts them for this plan id, 0 when there is no plan, and this
            // period.
            val coupons = response?.body()?.data?.items.orEmpty()
                .filter { GiftCardFormat.couponApplicable(it, currentPlan?.id ?: 0, currentPeriodKey()) }
            // Cleared first, so loading again does not duplicate entries.
            binding.container.removeAllViews()
            for (coupon in coupons) {
                binding.container.addView(TextView(context).apply {
                    text = "${coupon.name}（${coupon.discount}）  ${coupon.code}"
                    setBackgroundResource(R.drawable.card_border)
                    setPadding(24, 24, 24, 24)
                    // A coupon without a code cannot be applied, so tapping it does nothing.
                    setOnClickListener { coupon.code?.let { applyCoupon(it) } }
                })
            }
        }
    }

    // 提交：先查待支付订单，有则询问是否取消，否则直接下单
    fun requestSubmit() {
        // Runs on IO, and each UI step switches to Main.
        launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { LoadingDialog.show(context, "正在提交订单...") }
            // A failed lookup also returns null, so the flow goes straight on to submitting.
            val pending = requestPendingTradeNo()
            withContext(Dispatchers.Main, ConfigOrderDesignRequestClosure1x1())
            if (pending != null) {
                // With a pending trade number, no order is placed here; the block gets this
                // design, the service and that number.
                withContext(Dispatchers.Main, ConfigOrderDesignRequestClosure1x2(this@ConfigOrderDesign, apiService, pending))
            } else {
                submitOrder(apiService)
            }
        }
    }

    /**
     * Returns the trade_no of the first order with status 0. A null response, body or data, or no
     * such order, gives null.
     */
    private suspend fun requestPendingTradeNo(): String? =
        safeApiRequestCall(ConfigOrderDesignRequestPendingTradeNoClosure1x1(apiService))
            ?.body()?.data?.firstOrNull { it.status == 0 }?.trade_no

    /**
     * Shows its own loading dialog on Main, and a main-thread block runs after the call before the
     * result is checked.
     */
    suspend fun submitOrder(apiService: ApiService) {
        withContext(Dispatchers.Main) { LoadingDialog.show(context, "正在下单...") }
        val response = safeApiRequestCall(ConfigOrderDesignSubmitOrderClosure3(apiService, this))
        withContext(Dispatchers.Main, ConfigOrderDesignSubmitOrderClosure4x1())
        val data = response?.body()?.data
        if (response != null && response.isSuccessful && data != null) {
            // tradeNo is set before OpenPayment is sent, so the receiver can read it.
            tradeNo = data
            // trySend does not suspend; if the channel refuses the request, it is not delivered.
            requests.trySend(Request.OpenPayment)
        } else {
            // An error body can be consumed only once, so it is read into a string here.
            val error = response?.errorBody()?.string()
            if (error != null) {
                // 不是 JSON（如网关错误页）时按请求数据失败提示
                val submitResponse = try {
                    Gson().fromJson(error, SubmitOrderResponse::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                }
                // A parsed body goes to the block that takes this design and the response. A body
                // that is not JSON goes to the block that takes only the design, as a missing body
                // does.
                withContext(Dispatchers.Main, if (submitResponse != null) ConfigOrderDesignSubmitOrderClosure4x2(this, submitResponse) else ConfigOrderDesignSubmitOrderClosure4x3(this))
            } else {
                withContext(Dispatchers.Main, ConfigOrderDesignSubmitOrderClosure4x3(this))
            }
        }
    }
}
