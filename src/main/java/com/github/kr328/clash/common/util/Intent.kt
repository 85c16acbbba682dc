package com.github.kr328.clash.common.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.github.kr328.clash.BuildConfig
import kotlin.reflect.KClass

val KClass<*>.intent: Intent
    get() = Intent().setComponent(ComponentName(BuildConfig.APPLICATION_ID, java.name))

fun Context.getIntent(target: KClass<*>): Intent = Intent(this, target.java)
