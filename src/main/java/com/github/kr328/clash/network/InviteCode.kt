package com.github.kr328.clash.network

// --- 邀请码相关 ---

data class InviteCode(
    val code: String?,           // 邀请码
    val created_at: Int?,        // 创建时间
    val pv: Int?,                // 访问次数
    val status: Boolean?,        // 状态
    val updated_at: Int?,        // 更新时间
    val user_id: Int?            // 用户ID
)
