/*
 * Checks the first plan the panel stub lists. Only its priced periods may be visible, and its
 * monthly price and per-day figure must be shown. Tapping a period must open ConfigOrderActivity
 * with that period's key.
 */
package com.github.kr328.clash

import android.view.View
import android.widget.TextView
import com.github.kr328.clash.design.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlansActivityTest {
    private val panel = startPanelLoggedIn()

    @After
    fun tearDown() = panel.stop()

    @Test
    fun planShowsItsPricedPeriodsOnly() {
        val activity = Robolectric.buildActivity(PlansActivity::class.java).setup().get()
        val list = activity.getMainBinding()!!.baseRecyclerView
        // Three plans are expected. childCount > 0 makes sure the first row is laid out before it
        // is read.
        waitUntil { list.adapter!!.itemCount == 3 && list.childCount > 0 }

        // 基础套餐: month 1500, quarter 4200, year 15000
        val row = list.getChildAt(0)
        val shown = listOf(R.id.grouponemohtthtest, R.id.groupquitytthtest, R.id.grouphelfyear, R.id.grouponeyear,
            R.id.grouptwoyear, R.id.groupthreeyear, R.id.grouponetime).map { row.findViewById<View>(it)!!.visibility }
        // Only the month, quarter and year groups are visible; the other four are gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE), shown)
        assertEquals("¥ 15.00", row.findViewById<TextView>(R.id.onemonthprice)!!.text)
        // 1500 is shown as ¥ 15.00, and 15.00 / 0.50 per day = 30 days.
        assertEquals("约 ¥ 0.50/天", row.findViewById<TextView>(R.id.onemonthpriceday)!!.text)

        row.findViewById<View>(R.id.grouponeyear)!!.performClick()
        // The click starts the activity synchronously, so the intent is read without a wait.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConfigOrderActivity::class.java.name, started.component!!.className)
        assertEquals("year_price", started.getStringExtra("period"))
    }
}
