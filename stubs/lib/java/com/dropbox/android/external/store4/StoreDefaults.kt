// Stand-in for store4 4.0.5's StoreDefaults (the jar's copy calls Duration.hours(Int), which the
// Kotlin 2 standard library no longer has, so every StoreBuilder failed with NoSuchMethodError).
// Same defaults: entries live 24 hours, at most 100 of them. This class comes first on the class path.
@file:OptIn(kotlin.time.ExperimentalTime::class)

package com.dropbox.android.external.store4

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

object StoreDefaults {
    val cacheTTL: Duration = 24.hours
    val cacheSize: Long = 100
    val memoryPolicy: MemoryPolicy<Any, Any> = MemoryPolicy.builder<Any, Any>()
        .setMaxSize(cacheSize)
        .setExpireAfterWrite(cacheTTL)
        .build()
}
