/*
 * Context extensions for getting an inflater, finding an Activity's content root and reading theme
 * attributes.
 */
package com.github.kr328.clash.design.util

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.AttrRes

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

// Activity 的内容容器，用作 inflate 的 parent
val Context.root: ViewGroup?
    get() = (this as? Activity)?.findViewById(android.R.id.content)

/**
 * Resolves references and then returns the raw data field, which for a colour attribute holds the
 * ARGB int.
 */
fun Context.resolveThemedColor(@AttrRes id: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return value.data
}

/**
 * Any nonzero data counts as true. If the theme lacks the attribute, data stays 0 and the result
 * is false.
 */
fun Context.resolveThemedBoolean(@AttrRes id: Int): Boolean {
    val value = TypedValue()
    theme.resolveAttribute(id, value, true)
    return value.data != 0
}
