package com.github.kr328.clash.network

import java.io.Serializable

// --- 套餐 ---
// 价格单位为分，null 表示该周期不出售；transfer_enable 单位为 GB

data class PlanData(
    val id: Int?,
    val group_id: Int?,
    val name: String?,
    val content: String?,
    val transfer_enable: Long?,
    val device_limit: Int?,
    val month_price: Long?,
    val quarter_price: Long?,
    val half_year_price: Long?,
    val year_price: Long?,
    val two_year_price: Long?,
    val three_year_price: Long?,
    val onetime_price: Long?,
    val reset_price: Long?,
    val created_at: Long?,
    val updated_at: Long?
) : Serializable
