/*
 * One provider of the loaded configuration. ProvidersActivity identifies a provider by type and
 * name together and updates only HTTP ones.
 */
package com.github.kr328.clash.core.model

data class Provider(
    val name: String,
    val type: Type,
    val vehicleType: VehicleType,
    val updatedAt: Long,
) : JsonParcelable() {
    enum class Type { Proxy, Rule }
    enum class VehicleType { HTTP, File, Compatible }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(Provider::class.java)
    }
}
