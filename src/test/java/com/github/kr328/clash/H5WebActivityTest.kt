/*
 * Opens H5WebActivity with no URL extra against a logged-in panel stub and checks that the
 * WebView's last loaded address is the stub's kefu page with a session query.
 */
package com.github.kr328.clash

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.panel.PanelServer

@RunWith(RobolectricTestRunner::class)
class H5WebActivityTest {
    private val panel: PanelServer = startPanelLoggedIn()

    @After
    fun tearDown() = panel.stop()

    @Test
    fun withoutUrlLoadsTheCustomerServiceSession() {
        val activity = Robolectric.buildActivity(H5WebActivity::class.java).setup().get()
        // design is created asynchronously, so the test polls for both the design and the loaded
        // URL.
        waitUntil { activity.design?.let { shadowOf(it.webView).lastLoadedUrl } != null }
        val url = shadowOf(activity.design!!.webView).lastLoadedUrl
        assertTrue(url, url.startsWith(panel.baseUrl() + "kefu?session="))
    }
}
