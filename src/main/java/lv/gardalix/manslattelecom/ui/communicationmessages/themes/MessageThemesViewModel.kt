/*
 * Loads message themes once, when the view model is created, and exposes them as a flat list of
 * adapter items. The repository call and the mapping both run on the io scheduler. The result is
 * then set on the main thread into the LiveData that the sheet observes. The subscription is
 * disposed when the view model is cleared.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.themes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.viewholder.MessageThemeItem

class MessageThemesViewModel @Inject constructor(
  repository: CommunicationDataRepository
) : ViewModel() {

  private val disposable = CompositeDisposable()

  private val themesData = MutableLiveData<List<BaseAdapterItem>>()
  fun themesData(): LiveData<List<BaseAdapterItem>> = themesData

  init {
    // On error the stack trace is only printed and themesData never gets a value, so the list
    // stays empty.
    repository.getThemes(false)
      .subscribeOn(Schedulers.io())
      .map { toThemesAdapterItems(it) }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
                   themesData.value = it
                 }, {
                   it.printStackTrace()
                 }).addTo(disposable)
  }

  // Skips deprecated themes; each theme's children follow right after it.
  private fun toThemesAdapterItems(themesResponse: CommunicationThemesResponse): List<BaseAdapterItem> {
    val adapterList = mutableListOf<BaseAdapterItem>()
    // Dropping a deprecated parent drops its children too: with A (children a1, a2) and a
    // deprecated B, the result is A, a1, a2.
    val filteredData = themesResponse.data.filter { !it.deprecated }
    filteredData.forEach {
      adapterList.add(
        MessageThemeItem(
          it.title,
          it.theme
        )
      )

      // A null children list adds nothing.
      it.children?.forEach { child ->
        adapterList.add(
          MessageThemeItem(
            child.title,
            child.theme
          )
        )
      }
    }

    return adapterList
  }

  override fun onCleared() {
    // clear disposes the load if it is still running, so no value is set after the view model is
    // gone.
    disposable.clear()
    super.onCleared()
  }

}
