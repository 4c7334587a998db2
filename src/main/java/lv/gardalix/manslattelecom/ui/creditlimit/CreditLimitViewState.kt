/*
 * Defines the closed set of states a credit-limit screen can take, each a singleton object or,
 * where response details are needed, a data class wrapping a CreditLimitResponseData. Because the
 * class is sealed, a when over these states can be exhaustive without an else branch.
 */
package lv.gardalix.manslattelecom.ui.creditlimit

import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponseData

sealed class CreditLimitViewState {

    object ButtonLoading : CreditLimitViewState()

    object CheckBoxChecked : CreditLimitViewState()

    object NotLoggedIn : CreditLimitViewState()

    object BusinessClient : CreditLimitViewState()

    object LimitedPermissions : CreditLimitViewState()

    object ResetViews : CreditLimitViewState()

    object CreditLimitResultCode0 : CreditLimitViewState()

    /**
     * Result-code variants that carry data are data classes, so two instances holding equal data
     * compare equal; variants without data are shared singletons.
     */
    data class CreditLimitResultCode10(val data: CreditLimitResponseData) : CreditLimitViewState()

    data class CreditLimitResultCode12(val data: CreditLimitResponseData) : CreditLimitViewState()

    data class CreditLimitResultCode14(val data: CreditLimitResponseData) : CreditLimitViewState()

    data class CreditLimitResultCode16(val data: CreditLimitResponseData) : CreditLimitViewState()

    object CreditLimitResultCode20 : CreditLimitViewState()

    object CreditLimitResultCode22 : CreditLimitViewState()

    object CreditLimitResultCode24 : CreditLimitViewState()

    object CreditLimitResultCode26 : CreditLimitViewState()

    data class CreditLimitResultCode30(val data: CreditLimitResponseData) : CreditLimitViewState()

    data class CreditLimitResultCode32(val data: CreditLimitResponseData) : CreditLimitViewState()

    object CreditLimitResultCode50 : CreditLimitViewState()

    object CreditLimitResultCode52 : CreditLimitViewState()

    object CreditLimitResultCode54 : CreditLimitViewState()

    /**
     * Both codes default to null, so this state can be built with either code, both or neither.
     */
    data class ShowErrorDialog(val apiErrorCode: Int? = null, val resultErrorCode: Int? = null) : CreditLimitViewState()

    object CheckBoxWaiting : CreditLimitViewState()
}
