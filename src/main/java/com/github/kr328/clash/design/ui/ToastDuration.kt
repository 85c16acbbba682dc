/*
 * Wraps Toast.LENGTH_SHORT and LENGTH_LONG in two named constants.
 */
package com.github.kr328.clash.design.ui

import android.widget.Toast

enum class ToastDuration(val length: Int) {
    Short(Toast.LENGTH_SHORT), Long(Toast.LENGTH_LONG)
}
