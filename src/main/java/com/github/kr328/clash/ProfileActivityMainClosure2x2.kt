/*
 * Handles account page requests. Each navigation request maps to an activity class, which is then
 * started. Logout instead shows a confirm dialog, hands its two buttons to their callbacks, and
 * starts nothing here.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.design.ProfileDesign
import com.github.kr328.clash.design.util.showCustomDialog

// 处理账户页的请求：打开各页面，或确认后退出登录
internal class ProfileActivityMainClosure2x2(
    private val activity: ProfileActivity,
    private val design: ProfileDesign,
) : suspend (ProfileDesign.Request) -> Unit {
    override suspend fun invoke(request: ProfileDesign.Request) {
        // Each branch yields a class, so adding a request type means adding a branch with its
        // target.
        val target = when (request) {
            ProfileDesign.Request.OpenPlans -> PlansActivity::class
            ProfileDesign.Request.OpenGiftCards -> GiftCardActivity::class
            ProfileDesign.Request.OpenInvitation -> InvitationActivity::class
            ProfileDesign.Request.OpenTickets -> GongdanActivity::class
            ProfileDesign.Request.OpenService -> H5WebActivity::class
            ProfileDesign.Request.OpenHelp -> HelpActivity::class
            ProfileDesign.Request.OpenAbout -> AboutActivity::class
            ProfileDesign.Request.OpenSettings -> SettingsActivity::class
            ProfileDesign.Request.Logout -> {
                // The dialog is given the design's context, so it shows over the account page.
                showCustomDialog(
                    design.context, "退出登录", "确定要退出当前账号吗？", "退出", "取消",
                    ProfileActivityMainClosure2x2x1(activity), ProfileActivityMainClosure2x2x2
                )
                // Returns early so logout never reaches the startActivity below.
                return
            }
        }
        // The intent is built from the chosen class and started from the owning activity.
        activity.startActivity(target.intent)
    }
}
