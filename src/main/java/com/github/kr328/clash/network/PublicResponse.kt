package com.github.kr328.clash.network

// 通用响应：成功时 data 多为 true，失败时（errorBody）只看 message
data class PublicResponse(
    val data: Any?,
    val message: String?,
    val status: String?
)
