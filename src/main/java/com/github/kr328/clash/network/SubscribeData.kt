package com.github.kr328.clash.network

// --- 订阅信息 ---

data class SubscribeData(
    val plan_id: Int?,              // 0 表示没有套餐
    val token: String?,             // 订阅 token
    val expired_at: Long?,          // 到期时间（秒），null 为长期有效
    val u: Long?,                   // 已用上行（字节）
    val d: Long?,                   // 已用下行（字节）
    val transfer_enable: Long?,     // 总流量（字节）
    val device_limit: Int?,
    val email: String?,
    val uuid: String?,
    val plan: PlanData?,            // 当前套餐，没有套餐时为 null
    val subscribe_url: String?,
    val reset_day: Int?
)
