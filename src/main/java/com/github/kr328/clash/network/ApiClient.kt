/*
 * Builds Retrofit instances for the panel backend on one shared OkHttp client whose logging
 * interceptor records full bodies only in debug builds. The base URL is read again from
 * PreferenceManager on every access of retrofit or retrofitLongTimeout, and each access builds a
 * new Retrofit, so a changed address applies to the next call without a restart. The long-timeout
 * variant derives from the shared client, keeping its interceptor, and raises the read timeout to
 * 30 seconds.
 */
package com.github.kr328.clash.network

import com.github.kr328.clash.BuildConfig
import com.github.kr328.clash.design.PreferenceManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiClient {
    private val okHttpClient: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor()
        // 正文里有密码和 auth_data：只在调试版记进日志
        loggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        okHttpClient = builder.addInterceptor(loggingInterceptor).build()
    }

    private val baseURL: String?
        get() {
            var url = PreferenceManager.getBaseURL()
            if (url.isNullOrEmpty()) {
                url = "https://backend.example/"
            } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://$url"
            }
            return url
        }

    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

    // 读取超时延长至 30 秒的客户端
    private val longTimeoutClient: OkHttpClient by lazy {
        okHttpClient.newBuilder()
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    val retrofitLongTimeout: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(longTimeoutClient)
            .build()
}
