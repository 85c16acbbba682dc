package com.github.kr328.clash.network

// --- 工单消息 ---

data class TicketMessage(
    val id: Int?,
    val user_id: Int?,
    val ticket_id: Int?,
    val message: String?,
    val created_at: Long?,
    val updated_at: Long?,
    val is_me: Boolean?          // true 为用户自己发的消息
)
