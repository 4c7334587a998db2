/*
 * Turns requested offer parameters into a stream of content offers paired with translation maps,
 * then republishes that stream to Rx subscribers. Callers push parameters through getContentOffer.
 * A flatMap sends them to the offer data manager, and the result is converted to a coroutine Flow
 * and combined with the translations flow. A coroutine launched at construction on the IO
 * dispatcher requests translations, then collects the combined flow and forwards each pair into
 * contentOfferData. onCleared cancels that scope, which ends the collection.
 */
package lv.gardalix.manslattelecom.ui.contentoffers

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOffer

class ContentOffersViewModel @Inject constructor(
    private val specialOfferDataManager: SpecialOfferDataManager,
    private val observeTranslations: ObserveTranslationsInteractor
) : ViewModel() {

    companion object {
        private const val TAG = "ContentOffersViewModel"
    }

    private val disposables = CompositeDisposable()
    /**
     * Keeps the latest parameters, so a request made before the collector subscribes is still
     * replayed to it.
     */
    private val getContentOffer: BehaviorSubject<ContentOfferParams> = BehaviorSubject.create()
    /**
     * Has no replay, so subscribers see only pairs emitted after they subscribe, and these arrive
     * on an IO thread.
     */
    internal val contentOfferData: PublishSubject<Pair<ContentOffer, Map<String, String>>> =
        PublishSubject.create()

    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * flatMap keeps earlier requests' streams open, so offers from several parameter sets can
     * interleave. combine emits nothing until both sides have produced a value, then emits again
     * on each new value from either side.
     */
    private val flow: Flow<Pair<ContentOffer, Map<String, String>>> = getContentOffer.subscribeOn(Schedulers.io()).flatMap {
        specialOfferDataManager.getContentOffer(
            it.offerId, it.campaignType, it.customerNr
        )
    }.asFlow().combine(observeTranslations.flow) { contentOffer, translations ->
        Pair(contentOffer, translations.translationsOrEmpty())
    }

    init {
        coroutineScope.launch {
            // Runs before collection starts, inside the same coroutine.
            loadTranslations()
            getFlow().collect {
                contentOfferData.onNext(it)
            }
        }
    }

    fun contentOfferData(): Observable<Pair<ContentOffer, Map<String, String>>> {
        return contentOfferData
    }

    fun getFlow() = flow

    override fun onCleared() {
        disposables.clear()
        coroutineScope.cancel()
        super.onCleared()
    }

    /**
     * Returns nothing; the resulting offer arrives later through contentOfferData.
     */
    fun getContentOffer(offerId: String, campaignType: Int, customerNr: Long) {
        getContentOffer.onNext(
            ContentOfferParams(
                offerId, campaignType, customerNr
            )
        )
    }

    private fun loadTranslations() {
        val params = ObserveTranslationsInteractor.Params(
            TranslationsGroup.Dashboard, getSelectedLanguage()
        )
        observeTranslations(params)
    }
}
