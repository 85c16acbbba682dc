/*
 * Plain JUnit checks of GiftCardFormat's pure helpers: coupon applicability, discount amounts in
 * cents, money text, reward descriptions, wheel segments and the random-reward pool. The coupon
 * builder fixes every MyCouponItem field except plan ids, periods and the not-started flag, so
 * each assertion changes just one input. Amounts are in cents, as the money and reward examples
 * show.
 */
package com.github.kr328.clash.design.util

import com.github.kr328.clash.network.MyCouponItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GiftCardFormatTest {
    /**
     * Defaults give a coupon with no plan or period limits that has already started, the case that
     * applies everywhere.
     */
    private fun coupon(planIds: List<Int>? = null, periods: List<String>? = null, notStarted: Boolean? = false) =
        MyCouponItem(
            id = 1, name = "c", code = "C", discount = null, type = 1, value = 100, plan_ids = planIds,
            plans = null, periods = periods, not_started = notStarted, started_at = null, ended_at = null,
            remaining = 1, is_new = false
        )

    @Test
    fun couponApplicability() {
        // The unrestricted coupon applies to plan 3 on "year_price".
        assertTrue(GiftCardFormat.couponApplicable(coupon(), 3, "year_price"))
        // A coupon that has not started never applies.
        assertFalse(GiftCardFormat.couponApplicable(coupon(notStarted = true), 3, "year_price"))
        // Plan ids 1 and 2 exclude plan 3.
        assertFalse(GiftCardFormat.couponApplicable(coupon(planIds = listOf(1, 2)), 3, "year_price"))
        // Periods given as labels are matched against price keys.
        assertTrue(GiftCardFormat.couponApplicable(coupon(listOf(3), listOf("月付")), 3, "month_price"))
        // The same label must not match "year_price".
        assertFalse(GiftCardFormat.couponApplicable(coupon(listOf(3), listOf("月付")), 3, "year_price"))
        // With a null price key, a period list does not block the coupon.
        assertTrue(GiftCardFormat.couponApplicable(coupon(periods = listOf("year_price")), 3, null))
    }

    @Test
    fun discountIsPercentOrFixedAndClamped() {
        // Type 2 is a percentage: 15 % of 3000 is 450.
        assertEquals(450L, GiftCardFormat.discountCents(2, 15, 3000))
        // Type 1 is a fixed 500.
        assertEquals(500L, GiftCardFormat.discountCents(1, 500, 3000))
        // A fixed 5000 is clamped to the 3000 price.
        assertEquals(3000L, GiftCardFormat.discountCents(1, 5000, 3000))
        // A null value gives no discount.
        assertEquals(0L, GiftCardFormat.discountCents(1, null, 3000))
        // 2550 cents is shown as "¥ 25.50".
        assertEquals("¥ 25.50", GiftCardFormat.money(2550))
    }

    @Test
    fun rewardText() {
        // No reward map gives an empty string.
        assertEquals("", GiftCardFormat.rewardText(null))
        assertEquals(
            "套餐：标准（30 天）、流量 +1.5 GB、余额 +¥12.5",
            GiftCardFormat.rewardText(
                mapOf("plan_id" to 2.0, "plan_validity_days" to 30.0, "transfer_enable" to 1610612736.0, "balance" to 1250.0),
                "标准"
            )
        )
        // Integer values work as well as doubles; 536870912 is 512 × 2^20, hence "512 MB"; with no
        // plan name the plan is shown as "#2".
        assertEquals("套餐：#2、流量 +512 MB、流量重置一次",
            GiftCardFormat.rewardText(mapOf("plan_id" to 2, "transfer_enable" to 536870912, "reset_package" to true)))
    }

    @Test
    fun poolSegmentsHitAndTier() {
        // Three entries are repeated to six segments, one entry fills four, and five entries are
        // used once each.
        assertEquals(listOf(0, 1, 2, 0, 1, 2), GiftCardFormat.wheelSegments(3))
        assertEquals(listOf(0, 0, 0, 0), GiftCardFormat.wheelSegments(1))
        assertEquals(listOf(0, 1, 2, 3, 4), GiftCardFormat.wheelSegments(5))

        val pool = listOf(
            mapOf("balance" to 100.0, "weight" to 70.0),
            mapOf("balance" to 1000.0, "weight" to 25.0),
            mapOf("balance" to 10000.0, "weight" to 5.0),
        )
        val reward = mapOf("balance" to 10000.0, "random_rewards" to pool)
        // The pool is the reward's random_rewards list as given.
        assertEquals(pool, GiftCardFormat.poolOf(reward))
        // The reward's balance of 10000 matches the third pool entry, index 2.
        assertEquals(2, GiftCardFormat.hitIndex(pool, reward))
        assertEquals("幸运大奖", GiftCardFormat.tierLabel(pool, 2))
        assertEquals("谢谢参与", GiftCardFormat.tierLabel(pool, 0))
        // An index of -1 gives an empty label.
        assertEquals("", GiftCardFormat.tierLabel(pool, -1))
        // The hit's 10000 cents is shown as "¥100" after the tier label.
        assertEquals("抽中幸运大奖：余额 +¥100", GiftCardFormat.historyRewardText(reward))
        assertEquals(listOf("¥100"), GiftCardFormat.shortParts(pool[2]))
    }
}
