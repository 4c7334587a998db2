/*
 * Builds the services screen state by combining the authorized web URL, user, services data,
 * translations and a loader counter into one StateFlow, and drives the MACD order process. On
 * creation it starts the interactors, refreshes quietly on each user emission and keeps a
 * long-lived watcher on the MACD web state. Selecting an option starts a second, per-selection
 * watcher and then publishes the chosen order. That watcher opens the redirect URL or resets the
 * process, and in the Chrome tab state it authorizes the URL and stops. The decorative header's
 * dismissal is stored in SharedPreferences.
 */
package lv.gardalix.manslattelecom.ui.services

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.extensions.collectIn
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInteractor
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateAddressExpandedInteractor
import lv.gardalix.manslattelecom.domain.interactors.services.UpdateServicesInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetInitialMacdWebStateInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetMacdStateOpenUrlInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetSelectedMacdOrderInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor
import lv.gardalix.manslattelecom.domain.interactors.user.ObserveUserInteractor
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderAvailability
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress
import lv.gardalix.manslattelecom.domain.models.services.ServicesButton
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage

class ServicesViewModel @Inject constructor(
    private val observeUser: ObserveUserInteractor,
    private val observeServices: ObserveServicesInteractor,
    private val observeTranslations: ObserveTranslationsInteractor,
    private val setSelectedMacdOrder: SetSelectedMacdOrderInteractor,
    private val setMacdOpenUrl: SetMacdStateOpenUrlInteractor,
    private val observeMacdWebState: ObserveMacdWebStateInteractor,
    private val updateServices: UpdateServicesInteractor,
    private val updateTranslations: UpdateTranslationsInteractor,
    private val updateAddressExpanded: UpdateAddressExpandedInteractor,
    private val sharedPreferences: SharedPreferences,
    private val authorizeWebUrl: ObserveAuthorizedWebUrlInteractor,
    private val setInitialMacdWebState: SetInitialMacdWebStateInteractor,
) : StateViewModel<ServicesViewState>() {

    /**
     * Holds the per-selection collector so that the next selection, or that collector itself on
     * reaching InChromeTab, can cancel it; it is null until the first selection.
     */
    private var macdStateObservingJob: Job? = null

    /**
     * The upstream flows stay collected for 5000 ms after the last subscriber leaves, so a brief
     * unsubscribe such as a configuration change does not restart them.
     */
    private val sharingStrategy = SharingStarted.WhileSubscribed(5000L)

    /**
     * Shared with refresh: user-started updates pass it as withLoader, and its value flow is the
     * refreshing input that feeds isLoading.
     */
    private val loadingState: ObservableLoaderCounter = ObservableLoaderCounter()

    /**
     * combine emits only after all five flows have emitted once, so the screen sees
     * ServicesViewState.Empty until then; isLoading is true if either the loader is active or the
     * services model is Loading.
     */
    override val state: StateFlow<ServicesViewState> =
        combine(
            authorizeWebUrl.flow,
            observeUser.flow,
            observeServices.flow,
            observeTranslations.flow,
            loadingState.value
        ) { url, user, servicesModel, translations, refreshing ->
            ServicesViewState(
                isLoggedIn = user.isLoggedIn,
                isLoading = refreshing || servicesModel is ServicesModel.Loading,
                isError = servicesModel is ServicesModel.Error,
                noServices = servicesModel is ServicesModel.NoServices,
                showDecorativeHeader = shouldShowDecorativeHeader(servicesModel),
                addresses = servicesModel.addressesOrEmpty(),
                footerText = servicesModel.noticeOrNull(),
                translations = translations.translationsOrEmpty(),
                newProvideButton = servicesModel.newProvideButtonOrNull(),
                authorizedUrl = url.urlOrNull(),
                notifications = servicesModel.notificationsOrNull(),
                onOptionSelected = { button, isVisible -> onOptionSelected(button, isVisible) }
            )
        }.stateIn(viewModelScope, sharingStrategy, ServicesViewState.Empty)

    init {
        initInteractors()
        // Each user emission triggers refresh(false), so these updates neither force translations
        // nor drive loadingState.
        observeUser.flow.collectIn(viewModelScope) { refresh(false) }
    }

    private fun initInteractors() {
        observeUser()
        observeServices()
        // The language is read once here for observing, while refresh reads it again on every
        // update.
        observeTranslations(
            ObserveTranslationsInteractor.Params(
                group = TranslationsGroup.MACD,
                languageCode = getSelectedLanguage()
            )
        )
        observeMacdStateChanges()
    }

    private fun observeMacdStateChanges() {
        observeMacdWebState()
        viewModelScope.launch {
            // This collector lives as long as viewModelScope and runs alongside the per-selection
            // one, so both react to shouldRefresh while a selection is active.
            observeMacdWebState.flow.collect { macdState ->
                when {
                    macdState.shouldRefresh() -> {
                        refresh()
                    }
                }

                // NotHappening clears the authorized URL; MacdOptionSelected and InChromeTab are
                // left to the per-selection collector; any other state sends the process back to
                // its initial state.
                when (macdState) {
                    is MacdWebViewProcessState.NotHappening -> resetAuthorizedUrl()
                    is MacdWebViewProcessState.MacdOptionSelected,
                    is MacdWebViewProcessState.InChromeTab -> Unit // do nothing
                    else -> resetMacdState()
                }
            }
        }
    }

    private fun resetMacdState() {
        viewModelScope.launch {
            setInitialMacdWebState()
        }
    }

    /**
     * Launched in its own coroutine so the calling collector is not suspended by the delay.
     */
    private fun setMacdOpenUrl(url: String) {
        viewModelScope.launch {
            // Short pause before the url to open is published
            delay(200)
            setMacdOpenUrl.invoke(params = SetMacdStateOpenUrlInteractor.Params(url))
        }
    }

    /**
     * Launched in viewModelScope rather than in the caller's job, so it still completes when the
     * per-selection collector cancels itself right after calling it; null is what
     * resetAuthorizedUrl passes.
     */
    private fun authorizeUrl(url: String?) {
        viewModelScope.launch {
            authorizeWebUrl(ObserveAuthorizedWebUrlInteractor.Params(url))
        }
    }

    /**
     * For example, Data with no addresses gives false whatever the preference is, while Data with
     * addresses and no stored value gives true through the default.
     */
    private fun shouldShowDecorativeHeader(services: ServicesModel): Boolean {
        return when {
            services is ServicesModel.Data && services.addresses.isNotEmpty() ->
                sharedPreferences.getBoolean(ShowDecorativeHeaderPrefsKey, true)
            else -> false
        }
    }

    fun resetAuthorizedUrl() {
        authorizeUrl(null)
    }

    /**
     * Services and translations update in two independent coroutines. MACD-triggered calls use the
     * default true, so they force translations and show the loader.
     */
    fun refresh(fromUser: Boolean = true) {
        viewModelScope.launch {
            if (fromUser) updateServices(params = true, withLoader = loadingState) else updateServices(params = false)
        }
        viewModelScope.launch {
            if (fromUser) {
                updateTranslations(
                    params = UpdateTranslationsInteractor.Params(
                        group = TranslationsGroup.MACD,
                        languageCode = getSelectedLanguage(),
                        isForced = true
                    ), withLoader = loadingState
                )
            } else {
                // The positional arguments follow the same group, languageCode and isForced order
                // as the named call above.
                updateTranslations(
                    params = UpdateTranslationsInteractor.Params(
                        TranslationsGroup.MACD,
                        getSelectedLanguage(),
                        false
                    )
                )
            }
        }
    }

    /**
     * The interactor persists the expanded flag for the given address.
     */
    fun saveAddressExpanded(address: ServicesAddress, expanded: Boolean) {
        viewModelScope.launch {
            updateAddressExpanded(params = UpdateAddressExpandedInteractor.Params(address, expanded))
        }
    }

    /**
     * Once this is written, shouldShowDecorativeHeader returns false for all data; nothing in this
     * class sets the preference back to true.
     */
    fun saveDecorativeHeaderDismissed() {
        sharedPreferences.edit {
            putBoolean(ShowDecorativeHeaderPrefsKey, false)
        }
    }

    /**
     * The collector is started before the order is published, so that it is in place for the
     * MacdOptionSelected state that follows.
     */
    fun onOptionSelected(button: ServicesButton, isVisible: Boolean) {
        observeMacdProcessFlow()

        viewModelScope.launch {
            // The order has a null first field and the button label; button.url and isVisible go
            // into its availability, with the last two fields null.
            val macdOrder = MacdOrderType(
                null,
                button.label,
                MacdOrderAvailability(isVisible, button.url, null, null)
            )

            setSelectedMacdOrder(
                params = SetSelectedMacdOrderInteractor.Params(
                    order = macdOrder
                )
            )
        }
    }

    private fun observeMacdProcessFlow() {
        // Each call cancels the previous collector before launching a new one and keeps its job
        // here. The collector cancels itself once the state reaches InChromeTab.
        macdStateObservingJob?.cancel()
        macdStateObservingJob = viewModelScope.launch {
            observeMacdWebState.flow.collect { macdState ->
                when {
                    macdState.shouldRefresh() -> refresh()
                }

                when {
                    // A non-null redirect URL is published as the URL to open after the 200 ms
                    // pause; a null one returns the process to its initial state.
                    macdState is MacdWebViewProcessState.MacdOptionSelected -> {
                        val redirectUrl = macdState.macdOrder.availability.redirectUrl
                        if (redirectUrl != null) {
                            setMacdOpenUrl(redirectUrl)
                        } else {
                            resetMacdState()
                        }
                    }
                    // Later states after this are handled only by the long-lived collector started
                    // in observeMacdStateChanges.
                    macdState is MacdWebViewProcessState.InChromeTab -> {
                        authorizeUrl(macdState.urlToAuthorize)
                        macdStateObservingJob?.cancel()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Both the header check and the dismissal use this key, so renaming it would ignore
         * dismissals that are already stored.
         */
        private const val ShowDecorativeHeaderPrefsKey = "showServicesDecorativeHeader"

    }

}
