/*
 * Deferred action that, when invoked, redeems the captured code through the design.
 */
package com.github.kr328.clash.design

internal class GiftCardDesignConfirmAndRedeemClosure1x2(
    private val design: GiftCardDesign,
    private val code: String
) : () -> Unit {
    override fun invoke() {
        design.redeem(code)
    }
}
