/*
 * Shows the installed apps with the stored access-control packages already ticked, and writes each
 * new selection straight back to the service store.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.AppSettingsDesign
import com.github.kr328.clash.design.model.AppInfo
import com.github.kr328.clash.service.store.ServiceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

// 应用访问控制：勾选的应用存入服务的设置，由网络页的模式决定如何使用
class AppSettingsActivity : BaseActivity<AppSettingsDesign>() {
    override suspend fun main() {
        val store = ServiceStore(this)
        val design = AppSettingsDesign(this, store.accessControlPackages)
        setContentDesign(design)

        // The package scan runs on the IO dispatcher after the design is on screen, so the page
        // appears before the list is filled.
        design.patchApps(withContext(Dispatchers.IO) { installedApps() })

        while (isActive) {
            select<Unit> {
                // Page and service events are drained and ignored here.
                events.onReceive {}
                design.requests.onReceive {
                    store.accessControlPackages = it.selected
                }
            }
        }
    }

    /**
     * Leaves out this app's own package and sorts by visible label; flag 0 asks for no extra
     * metadata.
     */
    private fun installedApps(): List<AppInfo> = packageManager.getInstalledApplications(0)
        .filter { it.packageName != packageName }
        .map { AppInfo(it.packageName, it.loadLabel(packageManager).toString(), it.loadIcon(packageManager)) }
        .sortedBy { it.label }
}
