/*
 * Holds the UI state for one TV package's channel list and loads those channels through the
 * interactor. setInitialData stores the package id and both titles, and it must run before
 * getTvChannels, which reads the id from the current state. Each load moves to LOADING, then to
 * SUCCESS with the list or to ERROR. Every change copies the previous TvChannelViewData, so fields
 * that are not touched carry over.
 */
package lv.gardalix.manslattelecom.ui.tvchannels

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.base.viewmodel.BaseViewModel
import lv.gardalix.manslattelecom.interactors.services.GetTvChannelsInteractor

class TvChannelViewModel @Inject constructor(
    private val getTvChannelsInteractor: GetTvChannelsInteractor
) : BaseViewModel<TvChannelViewData>() {

    override fun defaultState() =
        TvChannelViewData(TvChannelViewState.DEFAULT_STATE, null, null, null, null, emptyList())

    fun setInitialData(tvPackageId: Long?, tvPackageTitleLv: String?, tvPackageTitleRu: String?, channelCount: Int?) {
        newState {
            it.copy(
                state = TvChannelViewState.INITIAL_DATA_SET,
                tvPackageId = tvPackageId,
                tvPackageTitleLv = tvPackageTitleLv,
                tvPackageTitleRu = tvPackageTitleRu,
                channelCount = channelCount
            )
        }
    }

    fun getTvChannels() {
        viewModelScope.launch {
            changeState(TvChannelViewState.TV_CHANNELS_LOADING)
            try {
                // A null state or a null package id throws here and is caught below, so calling
                // this before setInitialData ends in TV_CHANNELS_ERROR.
                val tvChannelList = getTvChannelsInteractor.invoke(params = viewState.value!!.tvPackageId!!)
                newState { it.copy(state = TvChannelViewState.TV_CHANNELS_SUCCESS, tvChannelList = tvChannelList) }
            } catch (ex: Exception) {
                changeState(TvChannelViewState.TV_CHANNELS_ERROR)
            }
        }
    }

    /**
     * Changes only state; package fields and the last channel list are kept.
     */
    private fun changeState(newState: TvChannelViewState) {
        newState { it.copy(state = newState) }
    }
}
