/*
 * Response wrapper whose data is the list of plans.
 */
package com.github.kr328.clash.network

data class PlansResponse(
    val data: List<PlanData>?,
    val message: String?,
    val status: String?
)
