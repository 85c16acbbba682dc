/*
 * Shows the profile list and loops on two channels, activity events and requests from
 * ProfilesDesign. Start and profile-change events re-query all profiles into the design. Each
 * request runs through withProfile, and an Exception it throws becomes a long toast with its
 * message or the fallback text. The list is reloaded after the try/catch, so the screen follows
 * stored state even when a request fails.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.getIntent
import com.github.kr328.clash.design.ProfilesDesign
import com.github.kr328.clash.design.ui.ToastDuration
import com.github.kr328.clash.util.withProfile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

// 配置列表
class ProfilesActivity : BaseActivity<ProfilesDesign>() {
    override suspend fun main() {
        val design = ProfilesDesign(this)
        setContentDesign(design)

        // select takes whichever channel is ready first; the loop stops only when the coroutine is
        // cancelled.
        while (isActive) {
            select<Unit> {
                events.onReceive {
                    when (it) {
                        Event.ActivityStart, Event.ProfileChanged -> reload(design)
                        else -> Unit
                    }
                }
                design.requests.onReceive {
                    try {
                        when (it) {
                            ProfilesDesign.Request.Create -> startActivity(getIntent(NewProfileActivity::class))
                            ProfilesDesign.Request.UpdateAll -> {
                                // 只更新导入过的配置
                                withProfile { queryAll().filter { p -> p.updatedAt > 0 }.forEach { p -> update(p.uuid) } }
                                design.showToast("已全部更新", ToastDuration.Short)
                            }
                            is ProfilesDesign.Request.Active -> withProfile { setActive(it.profile) }
                            is ProfilesDesign.Request.Update -> withProfile { update(it.profile.uuid) }
                            is ProfilesDesign.Request.Delete -> withProfile { delete(it.profile.uuid) }
                        }
                    } catch (e: Exception) {
                        design.showToast(e.message ?: "操作失败", ToastDuration.Long)
                    }
                    // Runs after the catch too, so a failed update or delete still redraws the
                    // list from the store.
                    reload(design)
                }
            }
        }
    }

    private suspend fun reload(design: ProfilesDesign) {
        design.patchProfiles(withProfile { queryAll() })
    }
}
