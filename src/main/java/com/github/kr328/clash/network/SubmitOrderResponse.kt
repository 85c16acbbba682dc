package com.github.kr328.clash.network

// 下单成功时 data 为订单号 trade_no
data class SubmitOrderResponse(
    val data: String?,
    val message: String?,
    val status: String?
)
