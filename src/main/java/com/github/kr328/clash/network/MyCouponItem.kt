/*
 * Holds one coupon entry; every property is nullable, so callers must null-check each one,
 * including the id, time and list fields.
 */
package com.github.kr328.clash.network

data class MyCouponItem(
    val id: Int?,
    val name: String?,
    val code: String?,
    val discount: String?,
    val type: Int?,
    val value: Long?,
    val plan_ids: List<Int>?,
    val plans: List<String>?,
    val periods: List<String>?,
    val not_started: Boolean?,
    val started_at: Long?,
    val ended_at: Long?,
    val remaining: Int?,
    val is_new: Boolean?
)
