/*
 * Holds login state, credentials, the panel address, mode and node selection in one private
 * SharedPreferences file, with typed getters and setters over string and boolean keys. init must
 * run before any other call, since prefs is lateinit. Missing strings read as "" and missing
 * booleans as false. clearData removes only the session keys, so the email, remember-password
 * choice, saved password and base URL survive logout.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.content.SharedPreferences

/**
 * 本地保存的登录信息和设置（SharedPreferences），使用前先 init。
 */
object PreferenceManager {
    private const val NAME = "clash_user_data"

    private const val KEY_LOGIN_TOKEN = "login_token"
    private const val KEY_LOGIN_AUTH_DATA = "login_auth_data"
    private const val KEY_LOGIN_EMAIL = "login_email"
    private const val KEY_LOGIN_IN = "login_in"
    private const val KEY_REMEMBER_PASSWORD = "remember_password"
    private const val KEY_SAVED_PASSWORD = "saved_password"
    private const val KEY_SUBSCRIBE_CACHE = "cached_user_subscribe_data"
    private const val KEY_BASE_URL = "base_url"
    private const val KEY_MODE_NAME = "mode_name"
    private const val KEY_SELECT_NODE_NAME = "select_node_name"

    // 退出登录时清除的键；邮箱、记住密码和面板地址保留
    private val sessionKeys = listOf(
        KEY_LOGIN_TOKEN, KEY_LOGIN_AUTH_DATA, KEY_LOGIN_IN,
        KEY_SUBSCRIBE_CACHE, KEY_MODE_NAME, KEY_SELECT_NODE_NAME
    )

    /**
     * Reading this before init throws UninitializedPropertyAccessException; only init can assign
     * it.
     */
    internal lateinit var prefs: SharedPreferences
        private set

    fun init(context: Context) {
        // Uses the application context, so holding prefs does not keep an Activity alive; repeated
        // calls just reopen the same file.
        prefs = context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    }

    /**
     * An absent key reads as "", so "" is how callers should detect an unset value.
     */
    private fun getString(key: String): String = prefs.getString(key, "") ?: ""

    private fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    /**
     * apply writes to disk in the background; reads in this process see the new value immediately.
     */
    private fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    // --- 登录凭据（auth_data，请求时放在 Authorization 头里）---

    @get:JvmName("getLoginauthDataProperty")
    @set:JvmName("setLoginauthDataProperty")
    var loginauthData: String
        get() = getLoginauthData()
        set(value) = setLoginauthData(value)

    /**
     * The loginauthData property above has its JVM accessors renamed because they would otherwise
     * clash with this pair of functions.
     */
    fun getLoginauthData(): String = getString(KEY_LOGIN_AUTH_DATA)

    fun setLoginauthData(value: String) = put(KEY_LOGIN_AUTH_DATA, value)

    // 订阅 token
    fun getLoginToken(): String = getString(KEY_LOGIN_TOKEN)

    fun setLoginToken(value: String) = put(KEY_LOGIN_TOKEN, value)

    fun getLoginemail(): String = getString(KEY_LOGIN_EMAIL)

    fun setLoginemail(value: String) = put(KEY_LOGIN_EMAIL, value)

    fun getLoginin(): Boolean = getBoolean(KEY_LOGIN_IN)

    fun setLoginin(value: Boolean) = put(KEY_LOGIN_IN, value)

    fun getRememberPassword(): Boolean = getBoolean(KEY_REMEMBER_PASSWORD)

    fun setRememberPassword(value: Boolean) = put(KEY_REMEMBER_PASSWORD, value)

    fun getSavedPassword(): String = getString(KEY_SAVED_PASSWORD)

    fun setSavedPassword(value: String) = put(KEY_SAVED_PASSWORD, value)

    // 缓存的订阅信息（SubscribeResponse 的 JSON），没有时为 ""
    var cached_userSubscritedata: String
        get() = getString(KEY_SUBSCRIBE_CACHE)
        set(value) = put(KEY_SUBSCRIBE_CACHE, value)

    // --- 面板地址（为空时 ApiClient 使用默认地址）---

    fun getBaseURL(): String = getString(KEY_BASE_URL)

    fun setBaseURL(value: String) = put(KEY_BASE_URL, value)

    // --- 代理模式 / 选中的节点 ---

    fun getModeName(): String = getString(KEY_MODE_NAME)

    fun setModeName(value: String) = put(KEY_MODE_NAME, value)

    fun getSelectnodeName(): String = getString(KEY_SELECT_NODE_NAME)

    fun setSelectnodeName(value: String) = put(KEY_SELECT_NODE_NAME, value)

    // 退出登录：清除登录状态、订阅缓存和模式/节点选择
    fun clearData() {
        // All removals share one editor, so they are committed together in a single apply.
        val editor = prefs.edit()
        sessionKeys.forEach { editor.remove(it) }
        editor.apply()
    }
}
