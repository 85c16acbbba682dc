package com.github.kr328.clash
class ProxyActivity : android.app.Activity()
class ProfilesActivity : android.app.Activity()
class ProvidersActivity : android.app.Activity()
class LogsActivity : android.app.Activity()
class SettingsActivity : android.app.Activity()
class HelpActivity : android.app.Activity()
class GongdanActivity : android.app.Activity()
class H5WebActivity : android.app.Activity()
class AboutActivity : android.app.Activity()
suspend fun checkAppUpdate(activity: android.app.Activity) {}
