/*
 * Holds the state of a multi-step service installation booking that several screens share: the
 * order and address, the loaded time table, the chosen slot, the phone number, the notes and the
 * reservation result. Every method replaces one immutable view data object through newState and
 * copy, and its state field tells the UI which step or outcome to show. setOrderNumberAndAddress
 * must run first, because the loaders read orderNumber with !!. makeReservation also needs
 * lowestLvlId from getTimeTable and start and finish from setTimeSlotSelection, or it ends in
 * MAKE_RESERVATION_ERROR. After a successful reservation, notifications and contracts are
 * refreshed while the confirmation page loads.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.shared

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor
import lv.gardalix.manslattelecom.domain.interactors.contracts.UpdateContractsInteractor
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderNotesInteractor
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetOrderPhoneNumberInteractor
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.GetTimeTableInteractor
import lv.gardalix.manslattelecom.domain.interactors.serviceinstallation.MakeReservationInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.interactors.serviceinstallation.UpdateNotificationsInteractor
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageViewModel

class ServiceInstallationSharedViewModel @Inject constructor(
    private val getTimeTable: GetTimeTableInteractor,
    private val getOrderNotes: GetOrderNotesInteractor,
    private val getOrderPhoneNumber: GetOrderPhoneNumberInteractor,
    private val getUser: GetUserInteractor,
    private val makeReservation: MakeReservationInteractor,
    private val updateNotificationsInteractor: UpdateNotificationsInteractor,
    private val updateContractsInteractor: UpdateContractsInteractor,
    private val getConfirmationPage: GetConfirmationPageInteractor
) : BaseViewModel<ServiceInstallationSharedViewData>() {

    /**
     * Lets only one getTimeTable load run at a time. A call made while a load is pending returns
     * without touching state, so its startDate is dropped. Both the success path and the failure
     * path set it back to true.
     */
    private var canMakeRequest = true
    /**
     * Read only when the confirmation page is requested: any value other than ContractAccept
     * passes true as the third Params argument.
     */
    var actionSource: ServiceInstallationActionSource = ServiceInstallationActionSource.ContractAccept

    /**
     * Set only when the confirmation page data loads, just before MAKE_RESERVATION_SUCCESS.
     * clearViewState does not reset it.
     */
    var confirmationPageViewModel: ConfirmationPageViewModel? = null

    /**
     * EMPTY with every field null. clearViewState returns to this value, while
     * revertToInitialState keeps all data and only sets INITIAL.
     */
    override fun defaultState(): ServiceInstallationSharedViewData {
        return ServiceInstallationSharedViewData(
            state = ServiceInstallationSharedViewState.EMPTY,
            orderNumber = null,
            timeTableAddress = null,
            lowestLvlId = null,
            start = null,
            finish = null,
            phoneNumber = null,
            notes = null,
            address = null
        )
    }

    fun revertToInitialState() {
        changeState(ServiceInstallationSharedViewState.INITIAL)
    }

    fun clearViewState() {
        newState { defaultState() }
    }

    /**
     * Only these three fields change, so a slot, notes or phone number from an earlier run stay in
     * place.
     */
    fun setOrderNumberAndAddress(orderNumber: String, address: String?) {
        newState {
            copy(
                state = ServiceInstallationSharedViewState.INITIAL,
                orderNumber = orderNumber,
                address = address
            )
        }
    }

    /**
     * The user is fetched before orderNumber is read. A missing order number throws inside the
     * try, and the error is swallowed like any other.
     */
    fun getNotes() {
        viewModelScope.launch {
            try {
                val activeCustomerNr = getUser.invoke().activeCustomerNr
                val orderNumber = viewState.value!!.orderNumber!!
                val notes = getOrderNotes.invoke(params = Pair(activeCustomerNr, orderNumber))
                newState { copy(notes = notes) }
            } catch (e: Exception) {
                // Failures leave the notes unchanged
            }
        }
    }

    fun setTimeSlotSelection(startTime: String, finishTime: String) {
        newState {
            copy(
                state = ServiceInstallationSharedViewState.TIME_SLOT_SELECTED,
                start = startTime,
                finish = finishTime
            )
        }
    }

    /**
     * Retries once on failure. The first failure resets the guard and calls itself with isRetrying
     * true, which shows TIME_SLOTS_LOADING again. TIME_SLOTS_ERROR appears only if that second
     * attempt also fails.
     */
    fun getTimeTable(startDate: String, isRetrying: Boolean = false) {
        viewModelScope.launch {
            if (!canMakeRequest) {
                return@launch
            }
            canMakeRequest = false
            changeState(ServiceInstallationSharedViewState.TIME_SLOTS_LOADING)
            try {
                val orderNumber = viewState.value!!.orderNumber!!
                val timetableModel =
                    getTimeTable.invoke(params = GetTimeTableInteractor.Params(orderNumber, startDate))
                // Reset before the state update, so the UI can ask for another week as soon as it
                // sees TIME_SLOTS_SUCCESS.
                canMakeRequest = true
                newState {
                    copy(
                        state = ServiceInstallationSharedViewState.TIME_SLOTS_SUCCESS,
                        timeTableAddress = timetableModel,
                        lowestLvlId = timetableModel.lowestLvlId
                    )
                }
            } catch (e: Exception) {
                canMakeRequest = true
                if (isRetrying) {
                    changeState(ServiceInstallationSharedViewState.TIME_SLOTS_ERROR)
                } else {
                    getTimeTable(startDate, true)
                }
            }
        }
    }

    /**
     * These notes replace any notes loaded by getNotes, including with null, and makeReservation
     * sends whatever notes are stored.
     */
    fun navigateToOverview(notes: String?) {
        newState {
            copy(state = ServiceInstallationSharedViewState.NAVIGATE_TO_OVERVIEW, notes = notes)
        }
    }

    fun getReservationOverview() {
        changeState(ServiceInstallationSharedViewState.RESERVATION_OVERVIEW)
    }

    fun getPhoneNumber() {
        viewModelScope.launch {
            try {
                val activeCustomerNr = getUser.invoke().activeCustomerNr
                val orderNumber = viewState.value!!.orderNumber!!
                val phoneNumber =
                    getOrderPhoneNumber.invoke(params = Pair(activeCustomerNr, orderNumber))
                // Stored unchanged. The +371 prefix is stripped only when the reservation is sent.
                val formattedPhoneNumber = phoneNumber
                newState {
                    copy(
                        state = ServiceInstallationSharedViewState.PHONE_NUMBER_SUCCESS,
                        phoneNumber = formattedPhoneNumber
                    )
                }
            } catch (e: Exception) {
                changeState(ServiceInstallationSharedViewState.PHONE_NUMBER_ERROR)
            }
        }
    }

    fun makeReservation(phoneNumber: String?) {
        viewModelScope.launch {
            // The phone number is saved before any check, so it is kept when the reservation ends
            // in an error or a taken slot.
            newState {
                copy(
                    state = ServiceInstallationSharedViewState.MAKE_RESERVATION_LOADING,
                    phoneNumber = phoneNumber
                )
            }
            try {
                val activeCustomerNr = getUser.invoke().activeCustomerNr
                val data = viewState.value!!
                val orderNumber = data.orderNumber!!
                val lowestLvlId = data.lowestLvlId!!
                val start = data.start!!
                val finish = data.finish!!
                // A null phoneNumber throws here and ends in MAKE_RESERVATION_ERROR. A value
                // starting with +371 loses those four characters, and any other value is sent as
                // is.
                val phoneNumberFormatted = phoneNumber!!.removePrefix("+371")
                val notes = data.notes
                val installationRequestModel = ServiceInstallationRequestModel(
                    customerNr = activeCustomerNr,
                    orderNumber = orderNumber,
                    lowestLvlId = lowestLvlId,
                    start = start,
                    finish = finish,
                    phoneNumber = phoneNumberFormatted,
                    notes = notes
                )

                val wasReservationSuccessful =
                    makeReservation.invoke(params = installationRequestModel)

                // false means the slot was taken. start and finish are cleared so a new slot must
                // be chosen, while lowestLvlId and the time table stay.
                if (wasReservationSuccessful) {
                    getConfirmationPage(installationRequestModel)
                } else {
                    newState {
                        copy(
                            state = ServiceInstallationSharedViewState.MAKE_RESERVATION_SLOT_TAKEN,
                            start = null,
                            finish = null
                        )
                    }
                }
            } catch (e: Exception) {
                // Covers interactor failures and any of the required fields above being null. The
                // slot is cleared in both failure branches.
                newState {
                    copy(
                        state = ServiceInstallationSharedViewState.MAKE_RESERVATION_ERROR,
                        start = null,
                        finish = null
                    )
                }
            }
        }
    }

    /**
     * Changes only the state field and keeps every other value.
     */
    private fun changeState(newState: ServiceInstallationSharedViewState) {
        newState { copy(state = newState) }
    }

    /**
     * The reservation has already succeeded, so both outcomes are success states. FALLBACK only
     * means no confirmation page data is available. The three calls run at the same time. The two
     * refreshes swallow their own errors, and a failed page fetch becomes null through
     * runCatching.
     */
    private fun getConfirmationPage(installationRequestModel: ServiceInstallationRequestModel) {
        viewModelScope.launch {
            try {
                val updateNotificationsDeferred = async { updateNotifications() }
                val updateContractsDeferred = async { updateContracts() }
                val getConfirmationPageDeferred = async {
                    runCatching {
                    getConfirmationPage.invoke(
                        params = GetConfirmationPageInteractor.Params(
                            installationRequestModel.customerNr.toString(),
                            installationRequestModel.orderNumber,
                            actionSource != ServiceInstallationActionSource.ContractAccept
                        )
                    )
                    }.getOrNull()
                }
                // All three are awaited before any state change, so the success screen appears
                // only after notifications and contracts have refreshed.
                updateNotificationsDeferred.await()
                updateContractsDeferred.await()
                val confirmationPageResult = getConfirmationPageDeferred.await()
                if (confirmationPageResult != null) {
                    // The address is read when the calls finish, so it reflects the latest
                    // setOrderNumberAndAddress.
                    val address = viewState.value!!.address
                    confirmationPageViewModel = ConfirmationPageViewModel(confirmationPageResult, address)
                    changeState(ServiceInstallationSharedViewState.MAKE_RESERVATION_SUCCESS)
                } else {
                    changeState(ServiceInstallationSharedViewState.MAKE_RESERVATION_SUCCESS_FALLBACK)
                }
            } catch (e: Exception) {
                // Reached if, for example, the view state is null when the address is read.
                changeState(ServiceInstallationSharedViewState.MAKE_RESERVATION_SUCCESS_FALLBACK)
            }
        }
    }

    /**
     * Failures are ignored so a refresh problem cannot change the reservation outcome shown to the
     * user.
     */
    private suspend fun updateNotifications() {
        try {
            updateNotificationsInteractor.invoke()
        } catch (e: Throwable) {
            return
        }
    }

    /**
     * Like updateNotifications, any error is dropped so the confirmation flow continues.
     */
    private suspend fun updateContracts() {
        try {
            updateContractsInteractor.invoke()
        } catch (e: Throwable) {
            return
        }
    }
}
