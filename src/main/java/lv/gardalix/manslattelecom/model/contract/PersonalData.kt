/*
 * Wraps the contact list read from the JSON key listOfContact, defaulting to an empty list.
 */
package lv.gardalix.manslattelecom.model.contract

import com.google.gson.annotations.SerializedName

data class PersonalData(
    @SerializedName("listOfContact") val listOfContacts: List<ContactInfo> = listOf()
)
