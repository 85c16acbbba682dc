/*
 * Rebuilds the invitation code list by clearing the container, inflating one row per code and
 * storing the first code in design.firstCode. The row frame and its copy button each launch a
 * coroutine that copies that row's code.
 */
package com.github.kr328.clash.design

import com.github.kr328.clash.design.databinding.ActivityInviteItemBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.network.InviteCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 重建邀请码列表；第一个邀请码作为分享链接，点击条目或复制按钮会复制邀请码。
 */
internal class InvitationDesignRequestdataDisibleClosure1x2x3(
    private val design: InvitationDesign,
    private val codes: List<InviteCode>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing first keeps repeated calls from stacking duplicate rows; a null list leaves the
        // container empty and firstCode unchanged.
        design.binding.container.removeAllViews()
        codes?.forEachIndexed { index, code ->
            if (index == 0) {
                // A null code is stored as an empty string.
                design.firstCode = code.code ?: ""
            }
            val itemBinding = ActivityInviteItemBinding.inflate(
                design.context.layoutInflater,
                design.context.root,
                false
            )
            itemBinding.nameTextView.text = code.code
            itemBinding.planitemFrameLayout.setOnClickListener {
                println("click $code")
                GlobalScope.launch {
                    design.copytoSys(code.code ?: "")
                }
            }

            itemBinding.copyInvitecodeButton.setOnClickListener {
                GlobalScope.launch {
                    design.copytoSys(code.code ?: "")
                }
            }

            design.binding.container.addView(itemBinding.root)
        }
    }
}
