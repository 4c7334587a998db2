/*
 * Gson-mapped user profile whose customer lookups each scan customerList for a matching
 * customerNr, with activeCustomerNr selecting the current customer.
 */
package lv.gardalix.manslattelecom.model.common

import com.google.gson.annotations.SerializedName

data class User(
  @SerializedName("activeClientNo")
  var activeCustomerNr: Long = -1,
  var id: Long = -1,
  var name: String = "",
  var surname: String = "",
  var email: String = "",
  var username: String? = null,
  var customerList: List<Customer> = listOf(),
  var isGuest: Boolean = true
) {

  fun getCustomerByNr(customerNr: Long): Customer? =
      customerList.firstOrNull { it.customerNr == customerNr }

  fun getCustomerNrList(): List<Long> = customerList.map { it.customerNr }

  /**
   * Falls back to the first customer when no customerNr matches, and throws NoSuchElementException
   * if customerList is empty.
   */
  fun getActiveCustomer(): Customer = getCustomerByNr(activeCustomerNr) ?: customerList.first()

  fun getActiveCustomerOrNull(): Customer? = getCustomerByNr(activeCustomerNr) ?: customerList.firstOrNull()
}
