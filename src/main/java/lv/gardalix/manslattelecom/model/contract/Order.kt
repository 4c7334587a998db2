/*
 * Holds one order's details read from JSON; isChangeable comes from the key spelled isChangable,
 * and duration, finish, notes and start may be null.
 */
package lv.gardalix.manslattelecom.model.contract

import com.google.gson.annotations.SerializedName

data class Order(
    @SerializedName("isChangable")
    val isChangeable: Boolean,
    val contactPhoneNumber: String,
    val duration: String?,
    val finish: String?,
    val installationAddress: String,
    val notes: String?,
    val orderNumber: String,
    val start: String?,
)
