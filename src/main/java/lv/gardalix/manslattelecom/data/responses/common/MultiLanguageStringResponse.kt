/*
 * Holds one text in three languages, where only lv is non-null.
 */
package lv.gardalix.manslattelecom.data.responses.common

data class MultiLanguageStringResponse(val lv: String, val en: String?, val ru: String?)
