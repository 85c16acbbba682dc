/*
 * Builds explicit intents from a class alone, using this app's BuildConfig id as the package and
 * the class's Java name as the component class.
 */
package com.github.kr328.clash.common.util

import android.content.ComponentName
import android.content.Intent
import com.github.kr328.clash.BuildConfig
import kotlin.reflect.KClass

val KClass<*>.intent: Intent
    get() = Intent().setComponent(ComponentName(BuildConfig.APPLICATION_ID, java.name))

// 不需要 Context：在协程里也可调用
@JvmName("intentOf")
fun getIntent(target: KClass<*>): Intent = target.intent
