/*
 * Returns the provider list from queryProviders unchanged, as an IClashManager extension.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.model.ProviderList
import com.github.kr328.clash.service.remote.IClashManager

fun IClashManager.fetchProviders(): ProviderList {
    return queryProviders()
}
