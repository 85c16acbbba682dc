package com.github.kr328.clash.network

import com.google.gson.annotations.SerializedName

// --- 登录相关 ---

data class LoginData(
    val token: String?,
    @SerializedName("is_admin")
    val isAdmin: Boolean?,
    val auth_data: String?
)
