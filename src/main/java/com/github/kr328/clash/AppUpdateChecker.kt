/*
 * Checks a server for a newer Android build of the app and offers to open its download link. check
 * runs fetchLatest on the IO dispatcher. fetchLatest takes a token from the cached subscription
 * JSON, or requests the subscription if that yields none, then requests the app version and
 * download URL. Back on the main thread, isNewerVersion compares the remote version with the
 * installed versionName. The result is either an update dialog or, only for manual checks, a
 * toast.
 */
package com.github.kr328.clash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.github.kr328.clash.design.PreferenceManager
import com.github.kr328.clash.design.util.showCustomDialog
import com.github.kr328.clash.network.ApiClient
import com.github.kr328.clash.network.ApiService
import com.github.kr328.clash.network.safeApiRequestCall
import com.github.kr328.clash.network.SubscribeResponse
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AppUpdateChecker {

    private suspend fun fetchLatest(): Pair<String, String>? {
        val apiService = ApiClient.retrofit.create(ApiService::class.java)
        // Malformed cached JSON is caught and treated like a missing token, so it falls through to
        // the network request below.
        var token = if (PreferenceManager.cached_userSubscritedata.length > 0) {
            try {
                Gson().fromJson(
                    PreferenceManager.cached_userSubscritedata,
                    SubscribeResponse::class.java
                )?.data?.token
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }

        // No usable cached token: ask the server for the subscription
        if (token.isNullOrEmpty()) {
            token = safeApiRequestCall { apiService.getSubscribe(PreferenceManager.loginauthData) }
                ?.body()?.data?.token
        }

        // Without a token the version request is never made, and check sees this null the same way
        // as a failed request.
        if (token.isNullOrEmpty()) return null

        val response = safeApiRequestCall { apiService.getAppVersion(token) }
        val data = response?.body()?.data ?: return null
        val version = data.android_version ?: return null
        val url = data.android_download_url
        // Both a version and a non-empty URL are required; if either is missing the result is
        // null, just like a network failure.
        if (url.isNullOrEmpty()) return null
        return version to url
    }

    /**
     * Compares dot-separated parts as numbers from left to right, counting missing or non-numeric
     * parts as 0. For example, "1.2.10" against "1.2.9" reaches 10 > 9 and returns true, while
     * "1.2" against "1.2.0" finds every part equal and returns false.
     */
    private fun isNewerVersion(remote: String, local: String): Boolean {
        val r = remote.split(".")
        val l = local.split(".")
        val n = maxOf(r.size, l.size)
        for (i in 0 until n) {
            val rv = r.getOrNull(i)?.toIntOrNull() ?: 0
            val lv = l.getOrNull(i)?.toIntOrNull() ?: 0
            if (rv != lv) return rv > lv
        }
        return false
    }

    suspend fun check(activity: Activity, manual: Boolean) {
        val result = withContext(Dispatchers.IO) {
            fetchLatest()
        }
        withContext(Dispatchers.Main) {
            // Skips all UI work if the activity started finishing while the request was running.
            if (activity.isFinishing) return@withContext
            // A null versionName becomes "", which compares as 0, so any remote version with a
            // positive part counts as newer.
            val localVersion = activity.packageManager.getPackageInfo(
                activity.packageName, 0
            ).versionName ?: ""

            if (result == null) {
                // Automatic checks stay silent on failure; only a manual check reports it.
                if (manual) {
                    Toast.makeText(activity, "检查更新失败，请稍后重试", Toast.LENGTH_SHORT).show()
                }
                return@withContext
            }

            val (remoteVersion, downloadUrl) = result
            if (!isNewerVersion(remoteVersion, localVersion)) {
                if (manual) {
                    Toast.makeText(activity, "已经是最新版本", Toast.LENGTH_SHORT).show()
                }
                return@withContext
            }

            activity.showCustomDialog(
                title = "发现新版本 $remoteVersion",
                message = "检测到新版本，是否立即更新？",
                positiveText = "立即更新",
                negativeText = "稍后再说",
                onAnswer = {
                    try {
                        activity.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                // If no installed app can open the URL, startActivity throws and
                                // the catch shows a toast instead of crashing.
                                addCategory(Intent.CATEGORY_BROWSABLE)
                                data = Uri.parse(downloadUrl)
                            }
                        )
                    } catch (_: Exception) {
                        Toast.makeText(activity, "无法打开更新下载链接", Toast.LENGTH_LONG).show()
                    }
                },
                onCancelled = {},
            )
        }
    }
}
