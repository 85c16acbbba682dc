/*
 * Suspend function over a profile manager that, when the activity's subscription data has a URL,
 * plan name and plan id, launches a coroutine on the design. That coroutine creates a URL-type
 * profile named after the plan, patches in the subscription URL, and then commits that profile
 * inside activity.withProcessing. The uuid returned by the first withProfile block is the one the
 * second block commits. Without that data, it calls performSubscrite instead.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.MainDesign
import com.github.kr328.clash.design.util.showExceptionToast
import com.github.kr328.clash.service.model.Profile
import com.github.kr328.clash.service.remote.IProfileManager
import com.github.kr328.clash.util.withProfile
import com.github.kr328.clash.utity.LoadingDialog
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class MainActivityStartClashClosure3(
    private val activity: MainActivity,
    private val design: MainDesign
) : suspend (IProfileManager) -> Any {
    override suspend fun invoke(manager: IProfileManager): Any {
        // All three fields must be non-null, otherwise the else branch runs.
        if (activity.subData?.subscribe_url != null && activity.subData?.plan?.name != null && activity.subData?.plan?.id != null) {
            val subscribeUrl = activity.subData?.subscribe_url ?: ""
            // The launched Job is returned, which is why the result type is Any.
            return design.launch {
                val uuid = withProfile {
                    // subData is read again here, so a null plan name falls back to "VPN".
                    val name = activity.subData?.plan?.name ?: "VPN"
                    val createdUuid = create(Profile.Type.Url, name)

                    patch(createdUuid, name, subscribeUrl, 0)
                    return@withProfile createdUuid
                }
                /// 开始使用新增的
                activity.withProcessing { updateFetchStatus ->
                    withProfile {
                        // If commit throws, the loading dialog is hidden and a toast is shown, and
                        // the exception goes no further.
                        try {
                            this.commit(uuid) {
                                launch(block = MainActivityStartClashClosure3x1x1x1x1x1(activity, updateFetchStatus, it))
                            }
                        } catch (e: Exception) {
                            // hidden loading dialog
                            LoadingDialog.hide()
                            design.showExceptionToast("初始化节点数据失败，请检查网络重试")
                        }
                        coroutineScope { }
                    }
                }
            }
        } else {
            activity.performSubscrite()
            return Unit
        }
    }
}
