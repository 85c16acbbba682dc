/*
 * Suspends on the activity's apiService.getConfig and returns its result, typed by getConfig
 * itself.
 */
package com.github.kr328.clash

@Suppress("unused")
suspend fun MainActivity.requestConfig() = apiService.getConfig()
