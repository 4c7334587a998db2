/*
 * Pairs a nullable key with a nullable string-to-string attribute map.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseDescription(
    val key: String?,
    val attributes: Map<String, String>?
)
