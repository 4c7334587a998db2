/*
 * Networking constants: two 60-unit timeouts and a 50 MiB (52,428,800-byte) named cache.
 */
package lv.gardalix.manslattelecom.data.api

object APISettings {
    const val ConnectTimeout = 60L
    const val ReadTimeout = 60L
    const val CacheSize = 50 * 1024 * 1024L
    const val CacheDirectory = "mansltc_okhttp_cache"
}
