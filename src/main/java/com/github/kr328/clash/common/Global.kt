/*
 * Holds the process Application, set through init, the only writer. Reading application before
 * init throws UninitializedPropertyAccessException.
 */
package com.github.kr328.clash.common

import android.app.Application

// 进程里的 Application，供没有 Context 的代码（如 withProfile）使用
object Global {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
