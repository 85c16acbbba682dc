package com.github.kr328.clash.network

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeoutException

suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): T? {
    try {
        val response = withTimeout(13000) {
            apiCall()
        }

        return if (response.isSuccessful) {
            response.body()
        } else {
            println("请求失败，错误码: ${response.code()}")
            null
        }
    } catch (e: TimeoutCancellationException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: TimeoutException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: IOException) {
        println("网络错误，请检查网络连接: ${e.message}")
    } catch (e: Exception) {
        println("未知错误: ${e.message}")
    }

    return null
}

suspend fun <T> safeApiRequestCall(apiCall: suspend () -> Response<T>): Response<T>? {
    try {
        val response = withTimeout(13000) {
            apiCall()
        }

        if (!response.isSuccessful) {
            println("请求失败，错误码: ${response.code()}")
        }

        return response
    } catch (e: TimeoutCancellationException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: TimeoutException) {
        println("请求超时，请检查网络连接: ${e.message}")
    } catch (e: IOException) {
        println("网络错误，请检查网络连接: ${e.message}")
    } catch (e: Exception) {
        println("未知错误: ${e.message}")
    }

    return null
}
