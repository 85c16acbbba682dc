package com.github.kr328.clash

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.kr328.clash.design.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private val panel: PanelServer = startPanelLoggedIn()

    @After
    fun tearDown() = panel.stop()

    private fun checkUpdate() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.about_version)?.text == "版本 1.0.1" }
        activity.findViewById<TextView>(R.id.about_check_update)!!.performClick()
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        panel.setAppVersion("1.2.0", panel.baseUrl() + "download/app.apk")
        checkUpdate()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("发现新版本 1.2.0", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
    }

    @Test
    fun sameVersionIsUpToDate() {
        checkUpdate()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
