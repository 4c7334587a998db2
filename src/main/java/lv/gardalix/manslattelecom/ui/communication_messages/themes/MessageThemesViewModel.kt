/*
 * Loads the message themes once, when the view model is created, and exposes them as LiveData. The
 * repository call runs on the io scheduler, the response is flattened into adapter rows on that
 * same thread, and the result is posted on the main thread. On error the trace is only printed and
 * the LiveData keeps no value, so the list stays empty. The subscription is held until onCleared.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.themes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.ui.communication_messages.themes.viewholder.MessageThemeItem

class MessageThemesViewModel @Inject constructor(
    repository: CommunicationRepository
) : ViewModel() {

    private val disposable = CompositeDisposable()
    private val themesData = MutableLiveData<List<BaseAdapterItem>>()
    fun themesData(): LiveData<List<BaseAdapterItem>> = themesData

    init {
        repository.getThemes(false)
            .subscribeOn(Schedulers.io())
            .map { themesResponse -> toThemesAdapterItems(themesResponse) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                themesData.value = data
            }, { error -> error.printStackTrace() })
            .addTo(disposable)
    }

    /**
     * Flattens one level only: parent A with children A1 and A2, then B with null children, gives
     * rows A, A1, A2, B, all of the same row type.
     */
    private fun toThemesAdapterItems(themesResponse: CommunicationThemesResponse): List<BaseAdapterItem> {
        val items = ArrayList<BaseAdapterItem>()
        for (theme in themesResponse.data) {
            items.add(MessageThemeItem(theme.title, theme.theme))
            theme.children?.let {
                for (childTheme in it) {
                    items.add(MessageThemeItem(childTheme.title, childTheme.theme))
                }
            }
        }
        return items
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a late response from setting the value after the view model is gone.
        disposable.clear()
    }
}
