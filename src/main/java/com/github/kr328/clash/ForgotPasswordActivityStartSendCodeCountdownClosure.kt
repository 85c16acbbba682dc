/*
 * Counts the send-code button label down from 60s to 1s, one step per second. It then restores the
 * original label and re-enables the button.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.databinding.ActivityForgotPasswordBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ForgotPasswordActivityStartSendCodeCountdownClosure(
    private val binding: ActivityForgotPasswordBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var i = 60
        while (i > 0) {
            binding.loginSendCodeButton.text = "${i}s后重新发送"
            // Cancelling the scope during this delay stops the loop and leaves the button
            // disabled.
            delay(1000)
            i--
        }

        binding.loginSendCodeButton.text = "发送验证码"
        binding.loginSendCodeButton.isEnabled = true
    }
}
