/*
 * Shows the about screen. It reads the app version off the main thread and displays it, then loops
 * over user requests from the design until the coroutine is cancelled. Each request either
 * launches an update check or opens one of three fixed pages in a browser.
 */
package com.github.kr328.clash

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.github.kr328.clash.design.AboutDesign
import com.github.kr328.clash.design.PreferenceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.selects.select

class AboutActivity : BaseActivity<AboutDesign>() {


    companion object {
        private const val WEBSITE_URL = "https://portal.example/welcome"
        private const val USER_AGREEMENT_URL = "https://docs.example:19443/files/privacy_policy.pdf"
        private const val PRIVACY_POLICY_URL = "https://portal.example/icon/PRIVACY_POLICY.pdf"
    }

    override suspend fun main() {
        PreferenceManager.init(this)
        val design = AboutDesign(this)
        setContentDesign(design)


        // The package lookup runs on the IO dispatcher; a missing version name becomes an empty
        // string.
        val version = withContext(Dispatchers.IO) {
            (packageManager.getPackageInfo(packageName, 0)?.versionName ?: "")
        }
        design.setVersion(version)

        while (isActive) {
            select<Unit> {
                // Activity events are received and ignored, so they are drained without ending the
                // loop.
                events.onReceive {

                }
                design.requests.onReceive {
                    when (it) {
                        AboutDesign.Request.CheckUpdate -> {
                            // Launched as a child coroutine so the loop keeps handling requests
                            // while the check runs.
                            launch {
                                AppUpdateChecker.check(this@AboutActivity, true)
                            }
                        }
                        AboutDesign.Request.OpenWebsite -> {
                            openUrl(WEBSITE_URL)
                        }
                        AboutDesign.Request.OpenUserAgreement -> {
                            openUrl(USER_AGREEMENT_URL)
                        }
                        AboutDesign.Request.OpenPrivacyPolicy -> {
                            openUrl(PRIVACY_POLICY_URL)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun openUrl(url: String) {
        // startActivity throws when no app can handle the intent, so a short toast is shown
        // instead of crashing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
            })
        } catch (e: Exception) {
            Toast.makeText(this, "无法打开链接", Toast.LENGTH_SHORT).show()
        }
    }

}
