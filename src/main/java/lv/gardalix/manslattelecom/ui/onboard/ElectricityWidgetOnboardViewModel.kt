/*
 * Drives the electricity widget onboarding screen by fetching texts by key and an instruction list
 * through two interactors and exposing each as its own LiveData, while the screen mode changes
 * through newState from BaseViewModel. The view calls onViewLoaded first to fill the main page,
 * then onShowMoreInfoEvent when details are opened, which switches the state to MoreInformation
 * and loads the detail texts. closeMoreInfoEvent and onCloseOnboardEvent only change the state;
 * they fetch nothing and clear no LiveData.
 */
package lv.gardalix.manslattelecom.ui.onboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.core.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardInstructionsListInteractor
import lv.gardalix.manslattelecom.interactors.onboard.GetElectricityWidgetOnboardTextInteractor
import lv.gardalix.manslattelecom.repository.onboarding.WidgetOnboardRepositoryTextKey
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class ElectricityWidgetOnboardViewModel @Inject constructor(
    private val getElectricityWidgetOnboardTextInteractor: GetElectricityWidgetOnboardTextInteractor,
    private val getElectricityWidgetOnboardInstructionsListInteractor: GetElectricityWidgetOnboardInstructionsListInteractor,
    private val analytics: FirebaseLogUtils
) : BaseViewModel<ElectricityWidgetOnboardViewData>() {

    /**
     * Each text LiveData holds no value until its setup method posts the interactor result, so
     * observers receive nothing before that.
     */
    private val _titleText: MutableLiveData<String?> = MutableLiveData()
    val titleText: LiveData<String?> = _titleText

    private val _descriptionText: MutableLiveData<String?> = MutableLiveData()
    val descriptionText: LiveData<String?> = _descriptionText

    private val _infoButtonTitle: MutableLiveData<String?> = MutableLiveData()
    val infoButtonTitle: LiveData<String?> = _infoButtonTitle

    private val _moreInfoTitle: MutableLiveData<String?> = MutableLiveData()
    val moreInfoTitle: LiveData<String?> = _moreInfoTitle

    private val _moreInfoDescription: MutableLiveData<String?> = MutableLiveData()
    val moreInfoDescription: LiveData<String?> = _moreInfoDescription

    private val _moreInfoNotaBene: MutableLiveData<String?> = MutableLiveData()
    val moreInfoNotaBene: LiveData<String?> = _moreInfoNotaBene

    /**
     * Filled only by setupInstructions, so it stays without a value until onShowMoreInfoEvent has
     * run once.
     */
    private val _instructionList: MutableLiveData<List<String>?> = MutableLiveData()
    val instructionList: LiveData<List<String>?> = _instructionList

    override fun defaultState(): ElectricityWidgetOnboardViewData =
        ElectricityWidgetOnboardViewData(ElectricityWidgetOnboardState.DefaultState)

    /**
     * The three fetches run one after another in a single coroutine bound to the view model's
     * lifetime, so clearing the view model cancels pending ones; an exception in one step stops
     * the steps after it.
     */
    fun onViewLoaded() {
        viewModelScope.launch {
            setupTitle()
            setupDescription()
            setupMoreInfoButton()
        }
    }

    /**
     * launch returns at once, so the state switch and analytics event below happen before any
     * detail text arrives; every call fetches all four values again.
     */
    fun onShowMoreInfoEvent() {
        viewModelScope.launch {
            setupMoreInfoTitle()
            setupMoreInfoDescription()
            setupInstructions()
            setupMoreInfoNotaBene()
        }

        // copy replaces the state that defaultState passes as the first constructor argument.
        newState { copy(ElectricityWidgetOnboardState.MoreInformation) }
        analytics.logEvent("ele_prices_widget_onb_details")
    }

    fun onCloseOnboardEvent() {
        newState { copy(ElectricityWidgetOnboardState.CloseOnboard) }
    }

    /**
     * The detail LiveData keep their last values, so reopening details shows them until the new
     * fetch posts.
     */
    fun closeMoreInfoEvent() {
        newState { copy(ElectricityWidgetOnboardState.DefaultState) }
    }

    private suspend fun setupTitle() {
        val param = GetElectricityWidgetOnboardTextInteractor.Params(WidgetOnboardRepositoryTextKey.MainTitle)
        val title = getElectricityWidgetOnboardTextInteractor.invoke(params = param)
        // postValue hands the value over to the main thread, so it works whatever thread the
        // interactor resumes on.
        _titleText.postValue(title)
    }

    private suspend fun setupDescription() {
        val param = GetElectricityWidgetOnboardTextInteractor.Params(WidgetOnboardRepositoryTextKey.MainDescription)
        val description = getElectricityWidgetOnboardTextInteractor.invoke(params = param)
        _descriptionText.postValue(description)
    }

    private suspend fun setupMoreInfoButton() {
        val param = GetElectricityWidgetOnboardTextInteractor.Params(WidgetOnboardRepositoryTextKey.ButtonTitleToMoreInfo)
        val buttonTitle = getElectricityWidgetOnboardTextInteractor.invoke(params = param)
        _infoButtonTitle.postValue(buttonTitle)
    }

    private suspend fun setupMoreInfoTitle() {
        val param = GetElectricityWidgetOnboardTextInteractor.Params(WidgetOnboardRepositoryTextKey.MoreInfoTitle)
        val moreInfoTitle = getElectricityWidgetOnboardTextInteractor.invoke(params = param)
        _moreInfoTitle.postValue(moreInfoTitle)
    }

    private suspend fun setupMoreInfoDescription() {
        val param = GetElectricityWidgetOnboardTextInteractor.Params(WidgetOnboardRepositoryTextKey.MoreInfoDescription)
        val description = getElectricityWidgetOnboardTextInteractor.invoke(params = param)
        _moreInfoDescription.postValue(description)
    }

    private suspend fun setupMoreInfoNotaBene() {
        val param = GetElectricityWidgetOnboardTextInteractor.Params(WidgetOnboardRepositoryTextKey.MoreInfoNotaBene)
        val notaBene = getElectricityWidgetOnboardTextInteractor.invoke(params = param)
        _moreInfoNotaBene.postValue(notaBene)
    }

    private suspend fun setupInstructions() {
        val instructions = getElectricityWidgetOnboardInstructionsListInteractor.invoke()
        _instructionList.postValue(instructions)
    }
}
