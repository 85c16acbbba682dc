package com.github.kr328.clash.network

// --- 订单 ---
// 金额单位为分；status：0 待支付 1 开通中 2 已取消 3 已完成 4 已折抵
// type：1 新购 2 续费 3 升级；period 为价格字段名，例如 month_price

data class OrderData(
    val id: Int?,
    val user_id: Int?,
    val plan_id: Int?,
    val coupon_id: Int?,
    val payment_id: Int?,
    val type: Int?,
    val period: String?,
    val trade_no: String?,
    val total_amount: Long?,
    val handling_amount: Long?,
    val discount_amount: Long?,
    val surplus_amount: Long?,
    val refund_amount: Long?,
    val balance_amount: Long?,
    val status: Int?,
    val commission_status: Int?,
    val commission_balance: Long?,
    val paid_at: Long?,
    val created_at: Long?,
    val updated_at: Long?,
    val plan: PlanData?
)
