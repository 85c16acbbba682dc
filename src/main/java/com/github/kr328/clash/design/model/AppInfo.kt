/*
 * Immutable value holding package name, label and icon; data class equality compares all three.
 */
package com.github.kr328.clash.design.model

import android.graphics.drawable.Drawable

data class AppInfo(
    val packageName: String,
    val label: String,
    val icon: Drawable,
)
