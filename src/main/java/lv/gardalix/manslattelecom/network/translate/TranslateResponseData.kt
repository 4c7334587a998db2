/*
 * One translation entry; key and value are both nullable and default to null.
 */
package lv.gardalix.manslattelecom.network.translate

data class TranslateResponseData(
    val key: String? = null,
    val value: String? = null
)
