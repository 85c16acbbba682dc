/*
 * Ticket creation page. It checks that subject and message are not empty, posts them with the
 * stored auth data, and on success sets RESULT_OK and finishes. GongdanActivity reloads its list
 * on that result.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.NewTicketDesign
import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 新建工单：主题和内容都不能为空，提交成功后回到（刷新后的）工单列表
class NewTicketActivity : BaseActivity<NewTicketDesign>() {
    override suspend fun main() {
        val design = NewTicketDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive { }
                design.requests.onReceive {
                    when (it) {
                        NewTicketDesign.Request.Submit -> submit(design)
                    }
                }
            }
        }
    }

    private suspend fun submit(design: NewTicketDesign) {
        val subject = design.subject
        val message = design.message
        // showToast returns Unit, so return ends submit after showing the hint; the subject is
        // checked before the message.
        if (subject.isEmpty()) return design.showToast("请输入工单主题", ToastDuration.Short)
        if (message.isEmpty()) return design.showToast("请输入工单内容", ToastDuration.Short)

        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        // The level is always sent as "0".
        val fields = mapOf("subject" to subject, "level" to "0", "message" to message)
        val response = safeApiRequestCall { apiService.saveTicket(PreferenceManager.loginauthData, fields) }

        if (response != null && response.isSuccessful) {
            design.showToast("工单已提交", ToastDuration.Short)
            // GongdanActivity reloads its list only on this result code.
            setResult(RESULT_OK)
            finish()
        } else {
            // The message comes from the response when there is one, with the fallback text
            // otherwise.
            design.showToast(GiftCardFormat.errorMessage(response, "提交失败"), ToastDuration.Short)
        }
    }
}
