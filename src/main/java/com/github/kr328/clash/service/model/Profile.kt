/*
 * A profile's stored and transferred state. CREATOR is the JsonCreator for this class, and
 * @JvmField exposes it as the static field that Android's Parcelable lookup requires.
 */
package com.github.kr328.clash.service.model

import com.github.kr328.clash.core.model.JsonCreator
import com.github.kr328.clash.core.model.JsonParcelable
import java.util.UUID

// 一个配置：source 为订阅地址；upload/download/total 为订阅的流量字节数，expire 为到期时间（毫秒，0 为无），
// updatedAt 为上次导入的时间（毫秒）；pending 为有未提交（commit）的修改
data class Profile(
    val uuid: UUID,
    val name: String,
    val type: Type,
    val source: String,
    val active: Boolean,
    val interval: Long,
    val upload: Long,
    val download: Long,
    val total: Long,
    val expire: Long,
    val updatedAt: Long,
    val pending: Boolean,
) : JsonParcelable() {
    enum class Type { File, Url, External }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(Profile::class.java)
    }
}
