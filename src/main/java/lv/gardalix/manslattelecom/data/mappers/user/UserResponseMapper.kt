/*
 * Maps a user API reply into the domain UserModel, descending through its customers and their
 * accounts. Each level has its own mapper, and lists keep their order.
 */
package lv.gardalix.manslattelecom.data.mappers.user

import lv.gardalix.manslattelecom.data.responses.user.AccountResponse
import lv.gardalix.manslattelecom.data.responses.user.CustomerResponse
import lv.gardalix.manslattelecom.data.responses.user.User
import lv.gardalix.manslattelecom.domain.models.user.AccountAccessModel
import lv.gardalix.manslattelecom.domain.models.user.AccountModel
import lv.gardalix.manslattelecom.domain.models.user.CustomerModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel

/**
 * Renames activeClientNo to activeCustomerNr; every other field keeps its name.
 */
fun User.toUserModel(): UserModel = UserModel(
    activeCustomerNr = activeClientNo,
    id = id,
    name = name,
    surname = surname,
    email = email,
    username = username,
    customerList = customerList.map { it.toCustomerModel() },
    isGuest = isGuest,
)

/**
 * A null companyName becomes an empty string, so CustomerModel never holds null there. clientNo
 * and persCode are renamed to customerNr and personalCode.
 */
private fun CustomerResponse.toCustomerModel() = CustomerModel(
    id = id,
    name = name,
    surname = surname,
    companyName = companyName ?: "",
    clientType = clientType,
    customerNr = clientNo,
    personalCode = persCode,
    accountList = accounts.map { it.toAccountModel() },
)

/**
 * Of the access object, only accessTypeId is carried over.
 */
private fun AccountResponse.toAccountModel() = AccountModel(accountNo, AccountAccessModel(access.accessTypeId))
