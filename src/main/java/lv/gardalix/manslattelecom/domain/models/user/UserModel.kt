package lv.gardalix.manslattelecom.domain.models.user

data class UserModel(
    var activeCustomerNr: Long = -1L,
    var id: Long = -1L,
    var name: String = "",
    var surname: String = "",
    var email: String? = null,
    var username: String? = null,
    var customerList: List<CustomerModel> = listOf(),
    var isGuest: Boolean = true, // unauthorised user
) {
    val customerNrList: List<Long>
        get() = this.customerList.map { customer -> customer.customerNr }

    /**
     * Falls back to the first customer when activeCustomerNr matches none, such as the default -1.
     * Throws NoSuchElementException if customerList is empty.
     */
    val activeCustomer: CustomerModel
        get() = this.getCustomerByNr(this.activeCustomerNr)
            ?: this.customerList.first()

    /**
     * Same fallback, but gives null instead of throwing when customerList is empty.
     */
    val activeCustomerOrNull: CustomerModel?
        get() = this.getCustomerByNr(this.activeCustomerNr)
            ?: this.customerList.firstOrNull()

    val isLoggedIn: Boolean
        get() = isGuest.not()

    val isActiveUserBusiness: Boolean
        get() = activeCustomerOrNull?.isBusinessType ?: false

    /** Bills are loaded for a logged-in user with a customer that is not a business customer. */
    fun isEligibleForBilling(): Boolean = isLoggedIn && activeCustomerOrNull != null && !isActiveUserBusiness

    /** Changes when the user logs in or out or switches the active customer. */
    val activeCustomerKey: String
        get() = if (isGuest) "guest" else "${activeCustomerOrNull?.customerNr}"

    private fun getCustomerByNr(customerNr: Long): CustomerModel? =
        this.customerList.firstOrNull { it: CustomerModel -> it.customerNr == customerNr }
}
