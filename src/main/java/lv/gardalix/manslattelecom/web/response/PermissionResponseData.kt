/*
 * Holds one permission record: a string id and a numeric customer number.
 */
package lv.gardalix.manslattelecom.web.response

data class PermissionResponseData(val id: String,
                                  val customerNo: Long )
