/*
 * Creates a profile from one of two sources. For a URL profile it asks for a name and address; for
 * a file profile it copies the chosen document into files/imports. import() then creates, patches
 * and commits the profile through the profile service inside one withProfile block. If any step
 * fails, it releases the uncommitted profile and toasts the error. A successful import closes the
 * page.
 */
package com.github.kr328.clash

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.github.kr328.clash.design.NewProfileDesign
import com.github.kr328.clash.design.model.ProfileProvider
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.util.withProfile
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

// 新建配置：URL 配置问名称与地址后导入；文件配置把选中的文档复制到 files/imports 再导入
class NewProfileActivity : BaseActivity<NewProfileDesign>() {
    override suspend fun main() {
        val design = NewProfileDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                events.onReceive { }
                design.requests.onReceive {
                    // Only Create requests are handled; anything else is ignored.
                    if (it !is NewProfileDesign.Request.Create) return@onReceive
                    val imported = when (it.provider) {
                        is ProfileProvider.Url -> {
                            // A null result (the dialog was dismissed) ends this request without a
                            // message.
                            val (name, url) = design.requestUrl() ?: return@onReceive
                            if (name.isEmpty() || url.isEmpty()) {
                                design.showToast("名称和 URL 不能为空", ToastDuration.Short)
                                return@onReceive
                            }
                            import(design, Profile.Type.Url, name) { url }
                        }
                        is ProfileProvider.File -> {
                            // The user can pick any MIME type; cancelling returns null and ends
                            // the request.
                            val uri = startActivityForResult(ActivityResultContracts.GetContent(), "*/*") ?: return@onReceive
                            import(design, Profile.Type.File, uri.lastPathSegment ?: "文件配置") { uuid -> copy(uri, uuid) }
                        }
                    }
                    // On failure import() has already shown a toast, so the page stays open for
                    // another try.
                    if (imported) {
                        design.showToast("导入成功", ToastDuration.Short)
                        finish()
                    }
                }
            }
        }
    }

    // 新建、写入名称与来源、提交（下载并校验）；失败时撤下未提交的配置
    private suspend fun import(design: NewProfileDesign, type: Profile.Type, name: String, source: suspend (UUID) -> String): Boolean {
        LoadingDialog.show(this, "正在导入...")
        // Declared outside the block so the catch can release a profile that was created but not
        // committed.
        var uuid: UUID? = null
        return try {
            withProfile {
                uuid = create(type, name)
                // source runs inside the same block, so a copy failure is caught below like a
                // failing commit.
                patch(uuid!!, name, source(uuid!!), 0)
                commit(uuid!!)
            }
            true
        } catch (e: Exception) {
            // runCatching keeps a failing release from replacing the original error in the toast.
            uuid?.let { runCatching { withProfile { release(it) } } }
            design.showToast(e.message ?: "导入失败", ToastDuration.Long)
            false
        } finally {
            LoadingDialog.hide()
        }
    }

    private suspend fun copy(uri: Uri, uuid: UUID): String = withContext(Dispatchers.IO) {
        // Named by the profile uuid, for example imports/<uuid>.yaml, so each import gets its own
        // file.
        val file = File(filesDir, "imports/$uuid.yaml")
        file.parentFile!!.mkdirs()
        // !! throws when the resolver returns no stream; import() turns that into a toast.
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        // Returns a file: URI string, which is patched in as the profile source.
        file.toURI().toString()
    }
}
