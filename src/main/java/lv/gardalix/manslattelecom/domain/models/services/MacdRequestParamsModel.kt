/*
 * Data class, not marked serializable, holding a required String id and Long customerNr.
 */
package lv.gardalix.manslattelecom.domain.models.services

data class MacdRequestParamsModel(
    val id: String,
    val customerNr: Long
)
