/*
 * Wraps a coupon check as a suspend function of a coroutine scope, which it ignores. The plan and
 * period are read from the design on each invocation, not at construction, so the check uses
 * whatever is selected when it runs.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.CouponCheckResponse
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Checks a coupon code against the currently selected plan and period.
internal class ConfigOrderDesignApplyCouponRespClosure1x1(
    private val apiService: ApiService,
    private val code: String,
    private val design: ConfigOrderDesign
) : suspend (CoroutineScope) -> Response<CouponCheckResponse>? {
    override suspend fun invoke(scope: CoroutineScope): Response<CouponCheckResponse>? = safeApiRequestCall {
        // A missing plan or period is sent as an empty string instead of dropping the key; the
        // nullable result type leaves callers to handle an absent response.
        apiService.checkCoupon(
            PreferenceManager.getLoginauthData(),
            mapOf(
                "code" to code,
                "plan_id" to (design.currentPlan?.id?.toString() ?: ""),
                "period" to (design.currentPeriodKey() ?: "")
            )
        )
    }
}
