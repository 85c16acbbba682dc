/*
 * One engine log line, sent as JSON, with four levels from Debug to Error.
 */
package com.github.kr328.clash.core.model

// 内核的一行日志，time 为毫秒时间戳
data class LogMessage(val level: Level, val message: String, val time: Long) : JsonParcelable() {
    enum class Level { Debug, Info, Warning, Error }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(LogMessage::class.java)
    }
}
