/*
 * Ticket form with subject and message inputs and a submit button. The button only sends Submit,
 * and the handler then reads subject and message from this design.
 */
package com.github.kr328.clash.design

import android.content.Context
import android.view.View
import com.github.kr328.clash.design.databinding.DesignSettingsCommonBinding
import com.github.kr328.clash.design.util.layoutInflater
import com.github.kr328.clash.design.util.root

// 新建工单（design_settings_common）：主题、内容、提交
class NewTicketDesign(context: Context) : Design<NewTicketDesign.Request>(context) {
    enum class Request {
        Submit
    }

    private val binding = DesignSettingsCommonBinding
        .inflate(context.layoutInflater, context.root, false)

    override val root: View
        get() = binding.root

    /**
     * Read from the input on every access, so the value is current; whitespace-only input gives
     * "".
     */
    val subject: String
        get() = binding.gondanSubText.text.toString().trim()

    val message: String
        get() = binding.gondanSubContent.text.toString().trim()

    init {
        // The binding receives surface rather than self.
        binding.surface = surface
        binding.gongdanButton.setOnClickListener { request(Request.Submit) }
    }
}
