/*
 * Contact entry where Gson fills the raw isPrimary text, and the Boolean isPrimary is recomputed
 * from it on each access.
 */
package lv.gardalix.manslattelecom.model.contract

import com.google.gson.annotations.SerializedName

import lv.gardalix.manslattelecom.model.common.Yn

data class ContactInfo(
  var contactId: String = "",

  @SerializedName("isPrimary")
  private var isPrimaryRaw: String = ""
) {
    val isPrimary: Boolean get() = Yn(isPrimaryRaw).value
}
