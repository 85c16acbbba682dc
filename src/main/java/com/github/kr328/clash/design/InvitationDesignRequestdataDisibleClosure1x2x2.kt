/*
 * Writes the invitation statistics to the page bindings by position in the list, skipping any
 * index the list lacks.
 */
package com.github.kr328.clash.design

import kotlinx.coroutines.CoroutineScope

/**
 * 将邀请统计数据（人数、累计金额、确认中金额、佣金比例）显示到页面上。
 */
internal class InvitationDesignRequestdataDisibleClosure1x2x2(
    private val stat: List<Double>,
    private val design: InvitationDesign,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Counts are truncated by toLong, so 3.9 shows as "3人".
        stat.getOrNull(0)?.let { design.binding.inviteZhucenum = "${it.toLong()}人" }
        stat.getOrNull(1)?.let { design.binding.inviteZhucenumleiji = "¥${design.formatYuan(it)}" }
        stat.getOrNull(2)?.let { design.binding.inviteQuerenzhong = "¥${design.formatYuan(it)}" }
        stat.getOrNull(3)?.let {
            // The rate is truncated, not rounded, so 12.5 becomes 12 in both the rate label and
            // the description text.
            val commissionPercent = it.toLong()
            design.binding.inviteBili = "${commissionPercent}%"
            design.binding.description.text = "好友通过您的邀请链接注册并付费后，您可获得订单金额 ${commissionPercent}% 的佣金。"
        }
    }
}
