/*
 * Lists two profile providers, URL first and file second; tapping a row sends Create with that
 * provider. requestUrl suspends on an input dialog and resumes with a trimmed (name, url) pair, or
 * null when the user backs out. Cancelling the waiting coroutine dismisses the dialog.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.design.databinding.AdapterProfileProviderBinding
import com.github.kr328.clash.design.databinding.DesignNewProfileBinding
import com.github.kr328.clash.design.model.ProfileProvider
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// 新建配置：选 URL 或文件
class NewProfileDesign(context: Context) : Design<NewProfileDesign.Request>(context) {
    sealed class Request {
        data class Create(val provider: ProfileProvider) : Request()
    }

    private val binding = DesignNewProfileBinding.inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    init {
        binding.self = this
        // Fixed two-item list, so row position 0 is always the URL provider.
        binding.mainList.recyclerList.adapter = ProviderAdapter(listOf(ProfileProvider.Url(context), ProfileProvider.File(context)))
    }

    // 询问名称与 URL（输入框 id 为 android.R.id.text1 / text2）；取消时为 null
    suspend fun requestUrl(): Pair<String, String>? = suspendCancellableCoroutine { cont ->
        val name = EditText(context).apply { id = android.R.id.text1; hint = "名称"; setSingleLine() }
        // Both fields are single-line; their text is trimmed on confirm, so "  my  " becomes "my".
        val url = EditText(context).apply { id = android.R.id.text2; hint = "配置 URL"; setSingleLine() }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 16, 48, 0)
            addView(name)
            addView(url)
        }
        // Confirm resumes with the pair and the negative button with null; the cancel listener
        // (back key or tapping outside) checks isActive so it does not resume a coroutine that is
        // already finished or cancelled.
        val dialog = AlertDialog.Builder(context)
            .setTitle("从 URL 导入")
            .setView(content)
            .setPositiveButton("确定") { _, _ -> cont.resume(name.text.toString().trim() to url.text.toString().trim()) }
            .setNegativeButton("取消") { _, _ -> cont.resume(null) }
            .setOnCancelListener { if (cont.isActive) cont.resume(null) }
            .show()
        // Ties the dialog to the coroutine, so a cancelled caller does not leave the dialog on
        // screen.
        cont.invokeOnCancellation { dialog.dismiss() }
    }

    private inner class ProviderAdapter(val providers: List<ProfileProvider>) : RecyclerView.Adapter<ProviderAdapter.Holder>() {
        inner class Holder(val binding: AdapterProfileProviderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AdapterProfileProviderBinding.inflate(context.layoutInflater, parent, false))

        override fun getItemCount() = providers.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.provider = providers[position]
            // The provider is looked up by position when tapped; safe here because the list never
            // changes.
            holder.binding.root.setOnClickListener { request(Request.Create(providers[position])) }
            // Applies the binding immediately, so a recycled row shows its new provider before it
            // is drawn.
            holder.binding.executePendingBindings()
        }
    }
}
