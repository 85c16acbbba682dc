package com.github.kr328.clash.network

// --- 支付方式 ---

data class PaymentData(
    val id: Int?,
    val name: String?,
    val payment: String?,
    val icon: String?,
    val handling_fee_fixed: Long?,       // 固定手续费（分）
    val handling_fee_percent: String?    // 百分比手续费，例如 "0.60"
)
