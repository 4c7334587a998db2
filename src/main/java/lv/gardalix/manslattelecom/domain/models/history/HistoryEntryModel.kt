/*
 * Carries one history record: customer number, action type and string key-value values.
 */
package lv.gardalix.manslattelecom.domain.models.history

data class HistoryEntryModel (
    val activeCustomerNr: Long,
    val actionType: String,
    val values: Map<String, String>
)
