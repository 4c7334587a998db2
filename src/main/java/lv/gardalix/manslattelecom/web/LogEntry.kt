/*
 * Holds one action record: active customer number, action type and string values.
 */
package lv.gardalix.manslattelecom.web

data class LogEntry (
    val activeCustomerNr: Long,
    val actionType: String,
    val values: Map<String, String>
)
