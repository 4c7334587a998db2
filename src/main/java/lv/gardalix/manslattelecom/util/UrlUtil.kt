package lv.gardalix.manslattelecom.util

import android.util.Patterns

object UrlUtil {

    /**
     * True for a web address, with or without its scheme.
     */
    fun isUrl(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url.trim()).matches()

    /**
     * Puts https:// in front of an address that has no scheme.
     */
    fun maybeFixUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.startsWith("http://", true) || trimmed.startsWith("https://", true)) trimmed else "https://$trimmed"
    }
}

/**
 * The address with https:// as its scheme: http:// is replaced, a missing scheme added.
 */
fun String.toHttpsPrefix(): String {
    val trimmed = trim()
    return when {
        trimmed.startsWith("https://", true) -> trimmed
        trimmed.startsWith("http://", true) -> "https://" + trimmed.substring("http://".length)
        else -> "https://$trimmed"
    }
}
