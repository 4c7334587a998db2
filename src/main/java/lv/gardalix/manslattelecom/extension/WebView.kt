/*
 * Turns on DOM storage, JavaScript, database storage, automatic image loading and a 10 MB app
 * cache.
 */
package lv.gardalix.manslattelecom.extension

import android.webkit.WebView

fun WebView.applyDefaultSettings() {
    settings.apply {
        domStorageEnabled = true
        setAppCacheEnabled(true)
        javaScriptEnabled = true
        databaseEnabled = true
        loadsImagesAutomatically = true
        setAppCacheMaxSize(1024L * 1024 * 10) // 10 mb
    }
}
