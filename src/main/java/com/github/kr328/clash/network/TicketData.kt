package com.github.kr328.clash.network

// --- 工单 ---
// status：0 处理中 1 已关闭；reply_status：0 已回复 1 待回复；level：0 低 1 中 2 高
// 列表接口不带 message，详情接口带消息列表

data class TicketData(
    val id: Int?,
    val user_id: Int?,
    val subject: String?,
    val level: Int?,
    val status: Int?,
    val reply_status: Int?,
    val created_at: Long?,
    val updated_at: Long?,
    val message: List<TicketMessage>?
)
