/*
 * Help page whose three entries each send one Request to the activity; the view itself only raises
 * requests.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.padByInsets
import com.github.kr328.clash.design.util.root

// 帮助页（design_help）：我的工单、在线客服、关于
class HelpDesign(context: Context) : Design<HelpDesign.Request>(context) {
    enum class Request {
        OpenTickets, OpenCustomerService, OpenAbout
    }

    override val root: View = context.layoutInflater.inflate(R.layout.design_help, context.root, false)

    init {
        padByInsets(root)
        // The !! on each lookup makes a missing id in design_help fail at construction.
        root.findViewById<View>(R.id.help_tickets)!!.setOnClickListener { request(Request.OpenTickets) }
        root.findViewById<View>(R.id.help_customer_service)!!.setOnClickListener { request(Request.OpenCustomerService) }
        root.findViewById<View>(R.id.help_about)!!.setOnClickListener { request(Request.OpenAbout) }
    }
}
