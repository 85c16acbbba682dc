/*
 * Keeps looping while the coroutine is active, waiting on both activity events and design
 * requests. Each request opens one of three screens: GongdanActivity, H5WebActivity without a URL,
 * or the about screen.
 */
package com.github.kr328.clash

import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.design.HelpDesign
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

class HelpActivity : BaseActivity<HelpDesign>() {
    override suspend fun main() {
        val design = HelpDesign(this)
        setContentDesign(design)

        while (isActive) {
            select<Unit> {
                // Events are received and discarded. Only design requests lead to navigation.
                events.onReceive { }
                design.requests.onReceive {
                    when (it) {
                        HelpDesign.Request.OpenTickets -> startActivity(GongdanActivity::class.intent)
                        HelpDesign.Request.OpenCustomerService -> startActivity(H5WebActivity::class.intent)
                        HelpDesign.Request.OpenAbout -> startActivity(AboutActivity::class.intent)
                    }
                }
            }
        }
    }
}
