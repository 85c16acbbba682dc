package com.github.kr328.clash.service.remote

import com.github.kr328.clash.core.model.LogMessage

fun interface ILogObserver {
    fun newItem(log: LogMessage)
}
