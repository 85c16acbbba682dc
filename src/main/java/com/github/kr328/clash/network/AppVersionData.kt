/*
 * Holds a nullable Android version string and download URL; either may be absent.
 */
package com.github.kr328.clash.network

data class AppVersionData(
    val android_version: String?,
    val android_download_url: String?
)
