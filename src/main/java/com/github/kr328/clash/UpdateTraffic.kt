/*
 * Pushes traffic into the design by calling queryTrafficTotal twice, once for the uploaded value
 * and once for the downloaded value.
 */
package com.github.kr328.clash

import com.github.kr328.clash.design.MainDesign
import com.github.kr328.clash.service.remote.IClashManager

suspend fun IClashManager.updateTraffic(design: MainDesign) {
    design.setUploadedSeep(queryTrafficTotal()  )
    design.setDownloadedSeep(queryTrafficTotal()  )
}
