/*
 * Initialises Global with this application once, when the process starts.
 */
package com.github.kr328.clash

import android.app.Application
import com.github.kr328.clash.common.Global

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        Global.init(this)
    }
}
