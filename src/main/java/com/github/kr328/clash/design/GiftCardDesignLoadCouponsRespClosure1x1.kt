/*
 * Suspend lambda that fetches the user's coupons from the design's API, passing the design's auth
 * value.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.network.MyCouponsResponse

internal class GiftCardDesignLoadCouponsRespClosure1x1(private val design: GiftCardDesign) : suspend () -> retrofit2.Response<MyCouponsResponse> {
        override suspend fun invoke(): retrofit2.Response<MyCouponsResponse> = design.api.getMyCoupons(design.auth)
    }
