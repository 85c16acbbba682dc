/*
 * Maps plan price keys to labels, prices and per-day costs, all driven by the key list in all. For
 * keys not in that list, label falls back to the key itself and price gives null.
 */
package com.github.kr328.clash.design.util

import com.github.kr328.clash.network.PlanData

// 套餐的购买周期：价格字段名、中文名、天数（一次性为 0）
object PlanPeriods {
    class Period(val key: String, val label: String, val days: Int)

    val all = listOf(
        Period("month_price", "月付", 30),
        Period("quarter_price", "季付", 90),
        Period("half_year_price", "半年付", 180),
        Period("year_price", "年付", 365),
        Period("two_year_price", "两年付", 730),
        Period("three_year_price", "三年付", 1095),
        Period("onetime_price", "一次性", 0),
    )

    fun label(key: String?): String = all.firstOrNull { it.key == key }?.label ?: key.orEmpty()

    // 该周期的价格（分），null 表示不出售
    fun price(plan: PlanData?, key: String?): Long? = when (key) {
        "month_price" -> plan?.month_price
        "quarter_price" -> plan?.quarter_price
        "half_year_price" -> plan?.half_year_price
        "year_price" -> plan?.year_price
        "two_year_price" -> plan?.two_year_price
        "three_year_price" -> plan?.three_year_price
        "onetime_price" -> plan?.onetime_price
        else -> null
    }

    fun perDay(cents: Long, key: String): String {
        val days = all.firstOrNull { it.key == key }?.days ?: 0
        // Per-day cost is integer cents rounded down. For example, 3000 cents over month_price's
        // 30 days passes 100 to money. Keys with 0 days, including onetime_price and unknown keys,
        // skip the division.
        return if (days == 0) "不限时间" else "约 " + GiftCardFormat.money(cents / days) + "/天"
    }
}

// 订单状态：0 待支付 1 开通中 2 已取消 3 已完成 4 已折抵
fun orderStatusText(status: Int?): String = when (status) {
    // Status 4, null and every other value fall through to else.
    0 -> "待支付"
    1 -> "开通中"
    2 -> "已取消"
    3 -> "已完成"
    else -> "已折抵"
}
