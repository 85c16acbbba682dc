/*
 * Progress value passed to the report callback of ClashEngine.fetch, serialised as JSON like the
 * other models.
 */
package com.github.kr328.clash.core.model

// 导入配置的进度：action 为当前步骤，args 为其对象（地址或提供者名），progress/max 为提供者下载进度
data class FetchStatus(val action: Action, val args: List<String>, val progress: Int, val max: Int) : JsonParcelable() {
    enum class Action { FetchConfiguration, FetchProviders, Verifying }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(FetchStatus::class.java)
    }
}
