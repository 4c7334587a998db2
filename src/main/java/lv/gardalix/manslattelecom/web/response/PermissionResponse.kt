/*
 * Response wrapper whose optional data carries a permission id and customer number.
 */
package lv.gardalix.manslattelecom.web.response

data class PermissionResponse(val data: PermissionResponseData?=null): BaseRetrofitResponseV2()
