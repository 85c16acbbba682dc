/*
 * Turns loosely typed reward maps, whose JSON values may be numbers, strings or booleans, into
 * display text for a gift-card draw. It also supplies helpers for the wheel and the purchase page.
 * rewardText and shortParts read the same reward keys. poolOf, hitIndex and tierLabel find a won
 * reward in its random_rewards pool, so historyRewardText can add a tier prefix. couponApplicable,
 * discountCents and money handle coupon filtering and amounts in cents; the object keeps only
 * fixed lookup lists.
 */
package com.github.kr328.clash.design.util

import com.github.kr328.clash.network.MyCouponItem
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Response

/**
 * 礼品卡抽奖的纯文本 / 纯逻辑工具：奖励文案、档位判定、轮盘段数、接口错误提取、
 * 购买页优惠券可用性计算等。
 */
object GiftCardFormat {

    /**
     * Null, other types and non-numeric strings all become 0.0, so a missing key fails every > 0
     * check below.
     */
    fun num(v: Any?): Double = when (v) {
        is Number -> v.toDouble()
        is String -> v.toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    /**
     * Whole values lose the decimal (3.0 → "3"); others round to two places and drop trailing
     * zeros (1.5 → "1.50" → "1.5").
     */
    fun trim(d: Double): String =
        if (d == Math.floor(d)) d.toLong().toString()
        else String.format(java.util.Locale.US, "%.2f", d).trimEnd('0').trimEnd('.')

    /**
     * n is in bytes: 1073741824 gives "1 GB", while 536870912 is 0.5 GB and falls to "512 MB".
     */
    fun bytes(n: Double): String {
        val gb = n / (1024.0 * 1024.0 * 1024.0)
        return if (gb >= 1) "${trim(gb)} GB" else "${trim(n / (1024.0 * 1024.0))} MB"
    }

    // 奖励文本（可传入套餐名）
    fun rewardText(rewards: Map<String, Any?>?, planName: String? = null): String {
        if (rewards == null) return ""
        val parts = mutableListOf<String>()
        if (num(rewards["plan_id"]) > 0) {
            val days = num(rewards["plan_validity_days"]).toInt()
            // Without planName, plan_id 7 shows as "#7"; the day suffix appears only for positive
            // validity days.
            parts += "套餐：${planName ?: "#${trim(num(rewards["plan_id"]))}"}" + if (days > 0) "（$days 天）" else ""
        }
        if (num(rewards["expire_days"]) > 0) parts += "订阅延长 ${num(rewards["expire_days"]).toInt()} 天"
        if (num(rewards["transfer_enable"]) > 0) parts += "流量 +${bytes(num(rewards["transfer_enable"]))}"
        // balance is in cents: 1250 → "¥12.5".
        if (num(rewards["balance"]) > 0) parts += "余额 +¥${trim(num(rewards["balance"]) / 100)}"
        if (num(rewards["device_limit"]) > 0) parts += "设备数 +${num(rewards["device_limit"]).toInt()}"
        // reset_package may arrive as boolean true or as a positive number.
        if (rewards["reset_package"] == true || num(rewards["reset_package"]) > 0) parts += "流量重置一次"
        return parts.joinToString("、")
    }

    fun poolOf(rewards: Map<String, Any?>?): List<Map<String, Any?>>? {
        val randomRewards = rewards?.get("random_rewards") as? List<*> ?: return null
        // Entries that are not maps are dropped, and an empty result becomes null, the same as a
        // missing list.
        val pool = randomRewards.mapNotNull { it as? Map<String, Any?> }
        return pool.takeIf { it.isNotEmpty() }
    }

    private val rewardKeys = listOf(
        "balance", "transfer_enable", "expire_days", "device_limit",
        "reset_package", "plan_id", "plan_validity_days",
    )

    /**
     * Unlike num, turns booleans into 1/0, so reset_package true and 1 compare equal.
     */
    private fun numOf(v: Any?): Double = when (v) {
        is Boolean -> if (v) 1.0 else 0.0; else -> num(v)
    }

    /**
     * Compares only rewardKeys; weight and other extra keys are ignored, and absent keys count as
     * zero.
     */
    private fun sameReward(a: Map<String, Any?>, b: Map<String, Any?>): Boolean =
        rewardKeys.all { numOf(a[it]) == numOf(b[it]) }

    /**
     * Returns -1 when nothing matches; with duplicate entries the first one wins.
     */
    fun hitIndex(pool: List<Map<String, Any?>>, rewards: Map<String, Any?>?): Int =
        pool.indexOfFirst { sameReward(it, rewards ?: emptyMap()) }

    /**
     * Lowest weight is the jackpot tier and highest weight is "thanks for participating". For
     * weights [1,5,10], index 0 gets 幸运大奖, index 2 gets 谢谢参与, and index 1 goes to the empty-reward
     * check.
     */
    fun tierLabel(pool: List<Map<String, Any?>>, index: Int): String {
        // Also covers the -1 that hitIndex returns.
        if (index !in pool.indices) return ""
        val weights = pool.map { num(it["weight"]) }
        val min = weights.minOrNull() ?: 0.0
        val max = weights.maxOrNull() ?: 0.0
        val mine = weights[index]
        return when {
            min != max && mine == min -> "幸运大奖"
            min != max && mine == max -> "谢谢参与"
            rewardText(pool[index]).isEmpty() -> "谢谢参与"
            else -> ""
        }
    }

    // 奖池区的短文本
    fun shortParts(rewards: Map<String, Any?>): List<String> {
        val parts = mutableListOf<String>()
        if (num(rewards["expire_days"]) > 0) parts += "${num(rewards["expire_days"]).toInt()}天"
        if (num(rewards["transfer_enable"]) > 0) parts += bytes(num(rewards["transfer_enable"])).replace(" ", "")
        if (num(rewards["balance"]) > 0) parts += "¥${trim(num(rewards["balance"]) / 100)}"
        if (num(rewards["device_limit"]) > 0) parts += "设备+${num(rewards["device_limit"]).toInt()}"
        // numOf here lets a boolean true count.
        if (numOf(rewards["reset_package"]) > 0) parts += "流量重置"
        if (num(rewards["plan_id"]) > 0) parts += "套餐"
        return parts
    }

    // 至少 4 段，且段数为奖池大小的整数倍，保证每档出现次数一致
    fun wheelSegments(poolSize: Int): List<Int> {
        val list = ArrayList<Int>()
        var i = 0
        // poolSize 3 gives 0,1,2,0,1,2, and poolSize 5 gives 0..4. poolSize must be positive,
        // because 0 throws on the modulo.
        while (list.size < 4 || list.size % poolSize != 0) { list += i % poolSize; i++ }
        return list
    }

    fun poolHasBalance(pool: List<Map<String, Any?>>): Boolean = pool.any { num(it["balance"]) > 0 }

    // 历史记录：根据命中档位给出一行文案
    fun historyRewardText(rewards: Map<String, Any?>?): String {
        // Without a pool, returns the plain reward text with no tier prefix.
        val pool = poolOf(rewards) ?: return rewardText(rewards)
        val index = hitIndex(pool, rewards)
        val label = tierLabel(pool, index)
        val reward = rewardText(rewards)
        // The 谢谢参与 tier or an empty reward gives that label, with any reward added after a colon.
        return if (label == "谢谢参与" || reward.isEmpty()) "谢谢参与" + if (reward.isNotEmpty()) "：$reward" else ""
        else "抽中" + (if (label.isNotEmpty()) label else "") + "：$reward"
    }

    fun formatTime(seconds: Long?): String {
        // Input is epoch seconds, formatted in the device's default locale and time zone.
        if (seconds == null || seconds <= 0) return ""
        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return fmt.format(Date(seconds * 1000))
    }

    // 从 Retrofit Response errorBody 提取服务端 message，取不到用默认文案
    fun errorMessage(resp: Response<*>?, fallback: String): String {
        // A null response gives the network-error text, not the caller's fallback.
        if (resp == null) return "网络异常，请稍后重试"
        val msg = try {
            // A non-JSON or empty body lands in the catch or yields null, so the fallback is used.
            val body = Gson().fromJson(resp.errorBody()?.string(), Map::class.java)
            body?.get("message") as? String
        } catch (e: Exception) {
            null
        }
        return msg?.takeIf { it.isNotBlank() } ?: fallback
    }

    /**
     * Unknown labels in coupon.periods pass through unchanged, so raw price keys also match.
     */
    private val periodLabelToKey = mapOf(
        "月付" to "month_price", "季付" to "quarter_price", "半年付" to "half_year_price",
        "年付" to "year_price", "两年付" to "two_year_price", "三年付" to "three_year_price",
        "一次性" to "onetime_price"
    )

    // 优惠券是否可用于「该套餐 + 周期」
    fun couponApplicable(coupon: MyCouponItem, planId: Int, periodKey: String?): Boolean {
        // Null or empty plan_ids or periods mean no restriction, and a null periodKey skips the
        // period check.
        if (coupon.not_started == true) return false
        val planIds = coupon.plan_ids
        if (!planIds.isNullOrEmpty() && planId !in planIds) return false
        val periods = coupon.periods
        if (!periods.isNullOrEmpty() && periodKey != null) {
            val keys = periods.map { periodLabelToKey[it] ?: it }
            if (periodKey !in keys) return false
        }
        return true
    }

    // 优惠金额（分）：type=2 为百分比，否则为固定金额
    fun discountCents(type: Int?, value: Long?, amountCents: Long): Long {
        val amount = value ?: 0L
        // For type 2, amountCents 5000 with value 20 gives 1000. Otherwise value is cents, and the
        // clamp turns a 6000 fixed coupon on 5000 into 5000.
        val discount = if (type == 2) amountCents * amount / 100 else amount
        return discount.coerceIn(0, amountCents)
    }

    // 分 → ¥ 显示
    fun money(cents: Long): String = "¥ " + String.format(java.util.Locale.US, "%.2f", cents / 100.0)
}
