/*
 * Backs the invitation screen through a data-binding layout that gets this design as its self
 * variable. requestdataDisible fetches invitation data on IO, then passes stats and codes to
 * main-thread closures, or shows an error toast. The create button starts generation on IO through
 * a closure object. The share button uses firstCode to build a link and confirm sharing in a
 * dialog.
 */
package com.github.kr328.clash.design

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.github.kr328.clash.design.databinding.ActivityInvitationBinding
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.design.util.GiftCardFormat
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import com.github.kr328.clash.design.util.showCustomDialog
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

// 邀请页：邀请统计、邀请码列表、复制与分享邀请链接、生成新邀请码
class InvitationDesign(context: Context) : Design<Unit>(context) {
    val binding = ActivityInvitationBinding.inflate(context.layoutInflater, context.root, false)

    /**
     * root reads the binding's root on every access, which is always the view inflated above.
     */
    override val root: View
        get() = binding.root

    // 第一个邀请码，分享时用它生成链接
    var firstCode: String = ""

    init {
        // Gives the layout's expressions access to this design's fields and methods.
        binding.self = this
        binding.shareLinkButton.setOnClickListener { showDiag() }
        binding.CreatenewInvitecodeButton.setOnClickListener {
            LoadingDialog.show(context, "正在生成邀请码...")
            // The loading dialog is shown on the caller's thread before the work moves to IO.
            launch(Dispatchers.IO, block = InvitationDesignClosure1x1(this, context))
        }
    }

    fun requestdataDisible() {
        LoadingDialog.show(context, "加载中...")
        // Runs on IO; each view or toast step is wrapped in withContext(Dispatchers.Main).
        launch(Dispatchers.IO) {
            val api = ApiClient.retrofit.create(ApiService::class.java)
            val response = safeApiRequestCall(InvitationDesignRequestdataDisibleClosure1x1(api))
            withContext(Dispatchers.Main, InvitationDesignRequestdataDisibleClosure1x2x1())
            val data = response?.body()?.data
            if (data != null) {
                // A null stat list becomes empty; codes are passed through unchanged.
                withContext(Dispatchers.Main, InvitationDesignRequestdataDisibleClosure1x2x2(data.stat ?: emptyList(), this@InvitationDesign))
                withContext(Dispatchers.Main, InvitationDesignRequestdataDisibleClosure1x2x3(this@InvitationDesign, data.codes))
            } else {
                val message = GiftCardFormat.errorMessage(response, "邀请数据加载失败")
                withContext(Dispatchers.Main) { showToast(message, ToastDuration.Long) }
            }
        }
    }

    // 金额单位为分
    fun formatYuan(cents: Double): String = String.format(Locale.US, "%.2f", cents / 100)

    /**
     * trimEnd drops every trailing slash, so exactly one slash comes before "register": base
     * "host/" and code "ab" give "host/register?code=ab".
     */
    fun inviteLink(code: String): String = PreferenceManager.getBaseURL().trimEnd('/') + "/register?code=" + code

    /**
     * The clipboard write and toast run on Main whatever dispatcher calls this.
     */
    suspend fun copytoSys(code: String) = withContext(Dispatchers.Main) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("邀请链接", inviteLink(code)))
        showToast("邀请链接已复制", ToastDuration.Short)
    }

    fun showDiag() {
        // With no code yet, only a toast is shown and no dialog opens.
        if (firstCode.isEmpty()) return showToast("暂无邀请码，请先生成邀请码", ToastDuration.Short)
        val message = "邀请你一起使用，通过我的链接注册：${inviteLink(firstCode)}"
        showCustomDialog(context, "分享邀请链接", message, "分享", "取消", {
            launch(block = InvitationDesignShowDiagClosure1x1(this, message))
        }, {})
    }
}
