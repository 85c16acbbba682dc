/*
 * Turns a profile type or a provider's type into a localized label from string resources. A null
 * value, or any type without a branch (such as Profile.Type.External), gives an empty string.
 */
@file:JvmName("I18nKt")
@file:JvmMultifileClass

package com.github.kr328.clash.design.util

import android.content.Context
import com.github.kr328.clash.core.model.Provider
import com.github.kr328.clash.design.R
import com.github.kr328.clash.service.model.Profile

fun Profile.Type?.toString(context: Context): String {
    return when (this) {
        Profile.Type.Url -> context.getString(R.string.profile_type_url)
        Profile.Type.File -> context.getString(R.string.profile_type_file)
        else -> ""
    }
}

fun Provider?.type(context: Context): String {
    return when (this?.type) {
        Provider.Type.Proxy -> context.getString(R.string.provider_type_proxy)
        Provider.Type.Rule -> context.getString(R.string.provider_type_rule)
        else -> ""
    }
}
