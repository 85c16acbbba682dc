package com.github.kr328.clash.network

// --- 用户信息 ---
// balance、commission_balance 单位为分；时间为秒

data class UserInfoData(
    val email: String?,
    val transfer_enable: Long?,
    val device_limit: Int?,
    val last_login_at: Long?,
    val created_at: Long?,
    val banned: Int?,
    val remind_expire: Int?,
    val remind_traffic: Int?,
    val expired_at: Long?,
    val balance: Long?,
    val commission_balance: Long?,
    val plan_id: Int?,
    val discount: Int?,
    val commission_rate: Int?,
    val telegram_id: Long?,
    val uuid: String?,
    val avatar_url: String?
)
