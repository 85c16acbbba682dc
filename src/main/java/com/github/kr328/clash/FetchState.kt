/*
 * Returns the current tunnel state from queryTunnelState unchanged, as an IClashManager extension.
 */
package com.github.kr328.clash

import com.github.kr328.clash.core.model.TunnelState
import com.github.kr328.clash.service.remote.IClashManager

fun IClashManager.fetchState(): TunnelState {
    return queryTunnelState()
}
