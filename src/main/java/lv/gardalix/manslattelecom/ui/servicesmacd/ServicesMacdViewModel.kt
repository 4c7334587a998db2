/*
 * Drives the services MACD screen by merging five flows (options, translations, authorized web
 * URL, web-process state and a loader counter) into one view state that is shared while the screen
 * subscribes and kept for five seconds after the last subscriber leaves. Public methods launch
 * interactors that push new values into those flows instead of returning data. At creation it
 * starts the translation lookup, calls the web-state interactor and starts a collector that turns
 * each web-process state into a URL action.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.domain.interactors.authorizedweburl.ObserveAuthorizedWebUrlInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdOptionsInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.ObserveMacdWebStateInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetInitialMacdWebStateInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetMacdStateOpenUrlInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.SetSelectedMacdOrderInteractor
import lv.gardalix.manslattelecom.domain.interactors.servicesmacd.UpdateMacdOptionsInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.domain.models.services.MacdWebViewProcessState
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage

class ServicesMacdViewModel @Inject constructor(
    private val observeMacdOptions: ObserveMacdOptionsInteractor,
    private val observeTranslations: ObserveTranslationsInteractor,
    private val observeAuthorizedWebUrl: ObserveAuthorizedWebUrlInteractor,

    private val updateMacdOptions: UpdateMacdOptionsInteractor,
    private val updateTranslations: UpdateTranslationsInteractor,
    private val setSelectedMacdOrder: SetSelectedMacdOrderInteractor,
    private val setMacdOpenUrl: SetMacdStateOpenUrlInteractor,

    private val observeMacdWebState: ObserveMacdWebStateInteractor,
    private val resetWebState: SetInitialMacdWebStateInteractor
) : StateViewModel<ServicesMacdViewState>() {
    /**
     * Both refresh coroutines use this counter, so the loader flag reflects them together.
     */
    private val loadingState = ObservableLoaderCounter()

    /**
     * combine emits only after all five flows have produced a value, so until then subscribers
     * receive ServicesMacdViewState.Empty.
     */
    override val state: StateFlow<ServicesMacdViewState> = combine(
        observeMacdOptions.flow,
        observeTranslations.flow,
        observeAuthorizedWebUrl.flow,
        observeMacdWebState.flow,
        loadingState.value
    ) { macdOptions, translations, authorizedWebUrl, macdWebState, loadingListener ->
        val isLoading = loadingListener || macdOptions is ServicesMacdOptionsModel.Loading

        // The loader shows if either source reports loading; for example, a false counter with
        // options still Loading gives isLoading true.
        ServicesMacdViewState(
            isLoading = isLoading,
            macdOptions = macdOptions,
            translations = translations.translationsOrEmpty(),
            webViewUrl = authorizedWebUrl,
            webViewProcessState = macdWebState
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ServicesMacdViewState.Empty
    )

    /**
     * The order matters: the web state is set before the collector in observeWebState starts
     * reacting to it.
     */
    init {
        loadTranslations()
        initWebState()
        observeWebState()
    }

    /**
     * The translations come back through observeTranslations.flow, not from this call.
     */
    private fun loadTranslations() {
        viewModelScope.launch {
            observeTranslations(
                ObserveTranslationsInteractor.Params(TranslationsGroup.MACD, getSelectedLanguage())
            )
        }
    }

    /**
     * The options arrive through observeMacdOptions.flow and reach the view state through the
     * combine above.
     */
    fun loadMacdOptionsFor(assetId: String) {
        viewModelScope.launch {
            observeMacdOptions(ObserveMacdOptionsInteractor.Params(id = assetId))
        }
    }

    /**
     * This only records the choice; any URL handling happens later in the web-state collector.
     */
    fun onOptionSelected(macdOrder: MacdOrderType) {
        viewModelScope.launch {
            setSelectedMacdOrder(params = SetSelectedMacdOrderInteractor.Params(macdOrder))
        }
    }

    /**
     * The two updates run as separate coroutines, so one finishing or failing does not wait on the
     * other.
     */
    fun refreshFor(assetId: String) {
        viewModelScope.launch { updateMacdOptions(params = assetId, withLoader = loadingState) }
        viewModelScope.launch {
            updateTranslations(
                params = UpdateTranslationsInteractor.Params(TranslationsGroup.MACD, getSelectedLanguage(), true),
                withLoader = loadingState
            )
        }
    }

    /**
     * The URL interactor is invoked with a null parameter for every web state that is neither an
     * option selection nor a Chrome tab.
     */
    private fun setNoAuthorizedUrlState() {
        observeAuthorizedWebUrl(ObserveAuthorizedWebUrlInteractor.Params(null))
    }

    private fun initWebState() {
        observeMacdWebState()
    }

    /**
     * The reset is a new web-state value, so the collector in observeWebState handles it through
     * its else branch or a matching case.
     */
    fun onViewProcessDoneAfterWebViewClosed() {
        viewModelScope.launch {
            resetWebState()
        }
    }

    private fun observeWebState() {
        viewModelScope.launch {
            // The collector runs for the life of viewModelScope and handles states one at a time,
            // so the 200 ms delay postpones the handling of the next state.
            observeMacdWebState.flow.collect { macdWebState ->
                when (macdWebState) {
                    is MacdWebViewProcessState.MacdOptionSelected -> {
                        // If the selected order has no redirect URL, nothing is set and the state
                        // stays as it is.
                        macdWebState.macdOrder.availability.redirectUrl?.let { url ->
                            setMacdOpenUrl(params = SetMacdStateOpenUrlInteractor.Params(url))
                        }
                    }
                    is MacdWebViewProcessState.InChromeTab -> {
                        // short pause before requesting the authorized URL
                        delay(200)
                        // The URL to authorize comes from the Chrome-tab state itself, and the
                        // result reaches the view as webViewUrl.
                        observeAuthorizedWebUrl(ObserveAuthorizedWebUrlInteractor.Params(macdWebState.urlToAuthorize))
                    }
                    else -> {
                        // Every other process state clears the authorized URL request.
                        setNoAuthorizedUrlState()
                    }
                }
            }
        }
    }
}
