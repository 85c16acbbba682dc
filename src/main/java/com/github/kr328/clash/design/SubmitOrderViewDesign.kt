/*
 * Shows one order and takes it through payment. fetchTradeInfo loads the order behind a loading
 * dialog, and fillData copies its fields into the binding. submitPay sends the checkout call and
 * hands the outcome to main-thread steps, and checkPaymentResult rereads the order's status
 * afterwards. Network calls run in coroutines on Dispatchers.IO and switch to Dispatchers.Main
 * with withContext before touching dialogs or toasts. currentChoose holds the selected payment
 * method and stays null until something sets it.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import com.github.kr328.clash.design.databinding.ActivitySubmitorderBinding
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.design.util.PlanPeriods
import com.github.kr328.clash.design.util.orderStatusText
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.OrderData
import com.github.kr328.clash.network.PaymentData
import com.github.kr328.clash.network.PublicResponse
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 订单支付：订单详情、支付方式（默认第一个），结算后打开支付链接，返回后查询支付结果
class SubmitOrderViewDesign(context: Context, val tradeNo: String) : Design<SubmitOrderViewDesign.Request>(context) {
    enum class Request { SubmitPay }

    val binding = ActivitySubmitorderBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    var currentChoose: PaymentData? = null

    /**
     * There is one Retrofit service per design, built from the shared ApiClient.retrofit and
     * passed to the request closures of submitPay and checkPaymentResult.
     */
    private val apiService = ApiClient.retrofit.create(ApiService::class.java)

    init {
        binding.self = this
    }

    fun fetchTradeInfo(tradeNo: String) {
        // The dialog is shown before the coroutine starts. The IO work is then delegated to a
        // closure that receives tradeNo and this design.
        LoadingDialog.show(context, "正在加载订单...")
        launch(Dispatchers.IO, block = SubmitOrderViewDesignFetchTradeInfoClosure(tradeNo, this))
    }

    fun fillData(order: OrderData?) {
        // A null order returns at once, leaving whatever the binding showed before.
        if (order == null) return
        val plan = order.plan
        // The original price is the paid total plus the discount, with each null counted as 0. For
        // example, total 1500 and discount 500 give 2000 for the original and 1500 for the amount.
        val original = (order.total_amount ?: 0L) + (order.discount_amount ?: 0L)
        // Pairs each period's label with this plan's price for it, in PlanPeriods.all order, and
        // drops periods that have no price.
        val priced = PlanPeriods.all.mapNotNull { period -> PlanPeriods.price(plan, period.key)?.let { period.label to it } }
        binding.configorderTradeno = "订单号：" + order.trade_no.orEmpty()
        binding.configorderTimer = "下单时间：" + GiftCardFormat.formatTime(order.created_at)
        binding.configorderPlanname = plan?.name
        binding.configorderPlanname2 = "支付方式"
        // Keeps only the pair whose label equals the order's period label. If the plan has no
        // price for that period, the text is just the prefix.
        binding.configorderPlantype = "周期：" + priced.filter { it.first == PlanPeriods.label(order.period) }
            .joinToString(transform = SubmitOrderViewDesignFillDataClosure1x1)
        binding.configorderPlantransfer = "流量：${plan?.transfer_enable ?: 0} GB"
        binding.configorderPlanoriginal = GiftCardFormat.money(original)
        binding.configorderPlanamount = GiftCardFormat.money(order.total_amount ?: 0L)
        binding.orderDetailsStatus.text = orderStatusText(order.status)
        // The row shows only for a positive discount, and null or 0 hides it. The amount text
        // below is still filled in that case, for example "- " plus money(0).
        binding.orderDeductionRow.visibility = if ((order.discount_amount ?: 0L) > 0) View.VISIBLE else View.GONE
        binding.orderDeductionAmount.text = "- " + GiftCardFormat.money(order.discount_amount ?: 0L)
    }

    // 结算：按所选支付方式向面板下单支付，得到支付链接后打开
    fun submitPay() {
        launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) { LoadingDialog.show(context, "正在结算...") }
            // The response may be null, and that case is handled as a failure in the else branch.
            val response = safeApiRequestCall(SubmitOrderViewDesignRequestClosure1x1(apiService, this@SubmitOrderViewDesign))
            // This main-thread step runs on every path, before the response is examined.
            withContext(Dispatchers.Main, SubmitOrderViewDesignRequestClosure1x2x1())
            val body = response?.body()
            if (response != null && response.isSuccessful && body != null) {
                // A type of -1 goes to its own handler. Any other type passes body.data as text to
                // the handler that takes it.
                if (body.type == -1) {
                    withContext(Dispatchers.Main, SubmitOrderViewDesignRequestClosure1x2x2(this@SubmitOrderViewDesign))
                } else {
                    withContext(Dispatchers.Main, SubmitOrderViewDesignRequestClosure1x2x3(body.data.toString(), this@SubmitOrderViewDesign))
                }
            } else {
                // This is null when there was no response at all; parsing is then skipped and the
                // fallback message is used.
                val error = response?.errorBody()?.string()
                // 不是 JSON（如网关错误页）时按请求数据失败提示
                val submitResponse = try {
                    if (error != null) Gson().fromJson(error, PublicResponse::class.java) else null
                } catch (e: JsonSyntaxException) {
                    null
                }
                // The main-thread handler receives the parsed error, or a generic request-failed
                // response when there was none.
                withContext(Dispatchers.Main, SubmitOrderViewDesignRequestClosure1x2x4(this@SubmitOrderViewDesign,
                    submitResponse ?: PublicResponse(null, "请求数据失败", null)))
            }
        }
    }

    // 再次读取订单：已支付则提示成功，否则提示未支付并刷新订单
    fun checkPaymentResult(tradeNo: String) {
        launch(Dispatchers.IO) {
            // Only the order's status is used, and a failed request or missing data leaves it
            // null.
            val response = safeApiRequestCall(SubmitOrderViewDesignCheckPaymentResultResponseClosure1x1(apiService, tradeNo))
            val status = response?.body()?.data?.status
            // Status 1 or 3 takes the success path. Any other value, null included, shows the
            // not-paid toast and then runs a refresh step for the same tradeNo.
            if (status == 1 || status == 3) {
                withContext(Dispatchers.Main, SubmitOrderViewDesignCheckPaymentResultClosure1x2(this@SubmitOrderViewDesign))
            } else {
                withContext(Dispatchers.Main) { showToast("订单尚未支付", ToastDuration.Long) }
                withContext(Dispatchers.Main, SubmitOrderViewDesignCheckPaymentResultClosure1x3(this@SubmitOrderViewDesign, tradeNo))
            }
        }
    }
}
