/*
 * Builds one card per payment method in the payment list response and adds it to the design's
 * container. The first method starts as the design's current choice and is drawn highlighted.
 * Tapping any card stores its index in the shared reference, makes that method the current choice
 * and redraws every child of the container. Every card's listener shares that one reference, so
 * the last tap decides which card is highlighted.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.databinding.ActivityPaymentItemBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.PaymentResponse

import androidx.core.content.ContextCompat

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

import retrofit2.Response

internal class SubmitOrderViewDesignFetchTradeInfoClosure1x2x3x1(
    private val response: Response<PaymentResponse>,
    private val design: SubmitOrderViewDesign,
    private val selectedIndex: AtomicReference<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null body or null data list adds no cards and leaves currentChoose unchanged.
        response.body()?.data?.forEachIndexed { index, paymentData ->
            val itemBinding = ActivityPaymentItemBinding.inflate(
                design.context.layoutInflater,
                design.context.root,
                false
            )
            itemBinding.typeTextView.text = paymentData.name
            // A null fee shows as 0.00; for example, a fee of 1.5 gives a label ending in 1.5%.
            itemBinding.amountTextView.text =
                "手续费：" + (paymentData.handling_fee_percent ?: "0.00") + "%"
            itemBinding.planitemFrameLayout.setOnClickListener {
                selectedIndex.set(index)
                design.currentChoose = paymentData
                // Highlight only the selected payment item
                for (i in 0 until design.binding.container.childCount) {
                    val child = design.binding.container.getChildAt(i)
                    println("selectedIndex: ${selectedIndex.get()}  ${child.background} ")
                    // Child positions line up with payment indexes only when the container held
                    // nothing else before these cards; for example, tapping index 2 highlights
                    // child 2 and resets every other child.
                    child.background = ContextCompat.getDrawable(
                        design.context,
                        if (i == selectedIndex.get())
                            R.drawable.card_border_selected
                        else
                            R.drawable.card_border
                    )
                }
            }
            design.binding.container.addView(itemBinding.root)
            // The first card becomes the choice here, but selectedIndex keeps its incoming value
            // until a card is tapped.
            if (index == 0) {
                design.currentChoose = paymentData
                itemBinding.planitemFrameLayout.background = ContextCompat.getDrawable(
                    design.context,
                    R.drawable.card_border_selected
                )
            }
        }
    }
}
