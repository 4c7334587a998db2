/*
 * Turns the channel interactor's model stream into screen state, and restarts observation for the
 * current package id when the screen appears or refreshes. packageId must be set before either
 * call, because observation reads it at that moment.
 */
package lv.gardalix.manslattelecom.ui.serviceschannels

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveTVChannelsInteractor
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel

class TVChannelsViewModel @Inject constructor(
    private val observeTVChannels: ObserveTVChannelsInteractor
) : StateViewModel<TVChannelsViewState>() {

    var packageId: String? = null
    var packageTitle: String? = null

    /**
     * Loading and Error models become flags and channels come from channelsOrEmpty; the flow stays
     * shared 5000 ms after the last collector leaves and starts from TVChannelsViewState.empty.
     */
    override val state: StateFlow<TVChannelsViewState> =
        observeTVChannels.flow.map { model: TVChannelsModel ->
            TVChannelsViewState(
                isLoading = model is TVChannelsModel.Loading,
                channels = model.channelsOrEmpty(),
                isError = model is TVChannelsModel.Error
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            TVChannelsViewState.empty
        )

    private fun observeChannels() {

        // A null packageId is sent as an empty string via orEmpty.
        observeTVChannels(
            ObserveTVChannelsInteractor.Params(
                tvPackageId = packageId.orEmpty()
            )
        )
    }

    fun appeared() {
        observeChannels()
    }

    fun refresh() {
        observeChannels()
    }
}
