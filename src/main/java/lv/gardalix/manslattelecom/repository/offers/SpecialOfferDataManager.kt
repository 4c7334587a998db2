/*
 * Loads special offers from the remote provider or the local store and turns them into
 * content-offer and technical-offer results, keeping an in-memory cache of credit-limit responses.
 * Content offers run one stream per campaign type and merge the mapped results with reduce.
 * Technical offers always use campaign type 4, and an outdated check picks the remote request or
 * the local copy. Each remote response with status Success or Empty is written back through the
 * local provider, so later non-forced reads can be served from the store. The only mutable state
 * is creditInfoCache, written by getCreditLimit and read by getCalculatedCreditLimit.
 */
package lv.gardalix.manslattelecom.repository.offers

import android.util.LongSparseArray
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import lv.gardalix.manslattelecom.data.api.providers.SpecialOfferProvider
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOffer
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferResponse
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOffer
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResult
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResultEmpty
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResultError
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResultServerError
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferResultSuccess
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOfferSetupProperties
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferData
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataEmpty
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataError
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataServerError
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataSuccess

class SpecialOfferDataManager(
    private val remote: SpecialOfferProvider,
    private val local: ApiSpecialOfferProvider
) {

    /**
     * Local store for offer lists: the get methods read what the matching store methods wrote,
     * keyed by campaign type and, for customers, customer number.
     */
    interface ApiSpecialOfferProvider {
        fun getCreditLimit(customerNr: Long): Single<CreditLimitResponse>
        fun postCreditLimitConsent(customerNr: Long): Completable
        fun getSpecialOfferList(type: Int, customerNr: Long?): Single<SpecialOfferResponse>
        fun storeOffers(customerNr: Long?, type: Int, data: SpecialOfferResponse)
        fun getGuestSpecialOfferList(type: Int): Single<SpecialOfferResponse>
        fun storeGuestOffers(type: Int, data: SpecialOfferResponse)
    }

    /**
     * Keyed by customer number and filled only inside getCreditLimit; nothing in this class
     * removes entries.
     */
    private val creditInfoCache = LongSparseArray<CreditLimitResponse>()

    /**
     * Returns null until getCreditLimit has succeeded for this customer with resultCode 10.
     */
    fun getCalculatedCreditLimit(customerNr: Long) = creditInfoCache.get(customerNr, null)

    fun postCreditLimitConsent(customerNr: Long): Completable =
        remote.postCreditLimitConsent(customerNr)

    fun getCreditLimit(customerNr: Long) =
        remote.getCreditLimit(customerNr).doOnSuccess {
            // Responses with null data or any other resultCode still reach the subscriber but are
            // not cached, and a failed request caches nothing; a later qualifying response for the
            // same customer replaces the earlier entry.
            if (it.data?.resultCode == 10) {
                creditInfoCache.append(customerNr, it)
            }
        }

    fun getContentOffers(
        setup: ContentOfferSetupProperties,
        forced: Boolean
    ): Observable<ContentOfferResult> {

        // flatMap merges the per-type streams in whatever order they finish, so the merged offers
        // are re-sorted below. With an empty campaignTypes list, reduce has nothing to combine and
        // the result is ContentOfferResultEmpty, so the last customer's offers are replaced.
        return Observable.fromIterable(setup.campaignTypes)
            .flatMap { campaignType ->
                if (forced) {
                    // Forced loads skip the store; a null customerNumber selects the guest
                    // endpoint, and any stream error here ends the whole merged result with that
                    // error.
                    setup.customerNumber?.let { customerNr ->
                        getContentOffersRemote(campaignType, customerNr)
                    } ?: getGuestContentOffersRemote(campaignType)
                } else {
                    // Only an error from the local read triggers the remote request; a stored
                    // Empty response is used as it is. The remote stream is built for every type
                    // but subscribed only on that error.
                    setup.customerNumber?.let { customerNr ->
                        getContentOffersLocal(campaignType, customerNr)
                            .onErrorResumeNext(getContentOffersRemote(campaignType, customerNr))
                    } ?: getGuestContentOffersLocal(campaignType)
                        .onErrorResumeNext(getGuestContentOffersRemote(campaignType))
                }
            }
            .map { toContentOfferResult(it, setup.helioPack, setup.translations) }
            .reduce { result, next ->
                if (result is ContentOfferResultSuccess || next is ContentOfferResultSuccess) {
                    // Example: types 1 and 2 where 2 finishes first with Success [B] and 1 with
                    // Success [A] give Success [A, B]. Error or Empty results are dropped once
                    // either side is a success.
                    val offers = arrayListOf<ContentOffer>()
                    if (result is ContentOfferResultSuccess) {
                        offers.addAll(result.offers)
                    }
                    if (next is ContentOfferResultSuccess) {
                        offers.addAll(next.offers)
                    }
                    ContentOfferResultSuccess(
                        offers.sortedBy { it.campaignType },
                        setup.helioPack,
                        setup.translations
                    )
                } else {
                    // With no success on either side, the later-arriving result wins, so Empty
                    // followed by Error gives Error.
                    next
                }
            }
            .defaultIfEmpty(ContentOfferResultEmpty())
            .toObservable()
            .doOnError { it.printStackTrace() }
    }

    fun getContentOffer(
        offerId: String,
        campaignType: Int,
        customerNr: Long,
        forced: Boolean = false
    ): Observable<ContentOffer> {
        // A customerNr of -1 loads guest offers; only the requested campaign type is fetched.
        val contentOffer = getContentOffers(
            ContentOfferSetupProperties(
                listOf(campaignType),
                if (customerNr != -1L) customerNr else null
            ), forced
        ).flatMap { contentOfferResult ->
            toGetContentOfferResult(contentOfferResult, offerId)
        }
        return contentOffer.doOnError { it.printStackTrace() }
    }

    private fun toGetContentOfferResult(
        result: ContentOfferResult,
        offerId: String
    ): Observable<ContentOffer> {
        // Example: Success holding ids "a" and "b" with offerId "c" emits the "Couldn't find
        // offer" error, and Empty, Error or ServerError emit the second error.
        return if (result is ContentOfferResultSuccess) {
            result.offers.firstOrNull {
                it.id == offerId
            }?.let {
                Observable.just(it)
            } ?: Observable.error(Throwable("Couldn't find offer"))
        } else {
            Observable.error(Throwable("Couldn't load data or was empty"))
        }
    }

    internal fun getContentOffersLocal(
        campaignType: Int,
        customerNr: Long
    ): Observable<SpecialOfferResponse> {
        // Errors are logged and still propagated, because getContentOffers relies on them to fall
        // back to the remote request.
        return local.getSpecialOfferList(campaignType, customerNr).toObservable()
            .doOnError { it.printStackTrace() }
    }

    internal fun getGuestContentOffersLocal(
        campaignType: Int
    ): Observable<SpecialOfferResponse> {
        return local.getGuestSpecialOfferList(campaignType).toObservable()
            .doOnError { it.printStackTrace() }
    }

    internal fun getContentOffersRemote(
        campaignType: Int,
        customerNr: Long
    ): Observable<SpecialOfferResponse> {
        return remote.getSpecialOffers(campaignType, customerNr)
            .toObservable()
            .doOnNext {
                // Error, ServerError, LegalReasons and RequestDuplicate responses are not stored,
                // so a failed refresh leaves the previous stored list in place.
                if (it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty) {
                    local.storeOffers(customerNr, campaignType, it)
                }
            }.doOnError { it.printStackTrace() }
    }

    internal fun getGuestContentOffersRemote(
        campaignType: Int
    ): Observable<SpecialOfferResponse> {
        return remote.getGuestSpecialOffers(campaignType)
            .toObservable()
            .doOnNext {
                if (it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty) {
                    // Same storing rule as for customers, written through the guest store method
                    // instead.
                    local.storeGuestOffers(campaignType, it)
                }
            }.doOnError { it.printStackTrace() }
    }

    private fun toContentOfferResult(
        response: SpecialOfferResponse,
        helioPack: Boolean,
        translations: Map<String, String>?
    ): ContentOfferResult {
        return when (response.status) {
            ResponseStatus.Success -> {
                // A Success response whose campaigns all have empty asset lists counts as Empty
                // here.
                if (hasOffers(response)) {
                    ContentOfferResultSuccess(parseOffers(response), helioPack, translations)
                } else {
                    ContentOfferResultEmpty()
                }
            }
            ResponseStatus.Error,
            ResponseStatus.LegalReasons,
            ResponseStatus.RequestDuplicate -> ContentOfferResultError()
            ResponseStatus.Empty -> ContentOfferResultEmpty()
            ResponseStatus.ServerError -> ContentOfferResultServerError()
        }
    }

    /**
     * True when at least one campaign in any SpecialOffer has a non-empty assetList.
     */
    private fun hasOffers(response: SpecialOfferResponse): Boolean =
        response.data.any {
            it.campaignList.any { campaign -> campaign.assetList.isNotEmpty() }
        }

    private fun parseOffers(response: SpecialOfferResponse): List<ContentOffer> {
        val offers = arrayListOf<ContentOffer>()
        response.data.forEach { specialOffer ->
            specialOffer.campaignList.forEach { campaign ->
                campaign.assetList.forEach { asset ->
                    ContentOffer.from(campaign.campaignType, asset)?.also {
                        offers.add(it)
                    }
                }
            }
        }
        return offers
    }

    /**
     * Returns the locally cached technical offers, or requests them from the backend
     * (and stores them locally) when the cached data is outdated.
     */
    fun getTechnicalOfferList(user: UserModel): Observable<TechOfferData> {
        // The result depends only on isSpecialOffersDataOutdated; getTechnicalOffersRemote updates
        // the download date and stores the data on success.
        return if (isSpecialOffersDataOutdated(user)) {
            remoteRequest(user)
        } else {
            localCache(user)
        }
    }

    private fun remoteRequest(user: UserModel): Observable<TechOfferData> {
        val remoteObservable = getTechnicalOffersRemote(user)
        return remoteObservable.map { response ->
            getSpecialOfferListFromResponse(response)
        }.doOnError { it.printStackTrace() }
    }

    private fun localCache(user: UserModel): Observable<TechOfferData> {
        // Guests read with a null customerNr through getSpecialOfferList, matching how
        // getTechnicalOffersRemote stores their data through storeOffers.
        val localCache = local.getSpecialOfferList(
            4,
            user.activeCustomerOrNull?.customerNr
        ).toObservable()
            .flatMap { data ->
                if (data.data.isEmpty()) {
                    // A stored response with an empty data list, including one stored from an
                    // Empty status, is treated as missing and requested again from the backend.
                    getTechnicalOffersRemote(user)
                } else {
                    Observable.just(data)
                }
            }
        return localCache.map { response ->
            getSpecialOfferListFromResponse(response)
        }.doOnError { it.printStackTrace() }
    }

    /**
     * Requests technical offers from the backend and stores successful responses locally.
     * Request errors are turned into a response with [ResponseStatus.Error].
     */
    private fun getTechnicalOffersRemote(user: UserModel?): Observable<SpecialOfferResponse> {
        // The guest request is the default and is replaced when the user has an active customer
        // with a number.
        var remoteSingle: Single<SpecialOfferResponse> = remote.getGuestSpecialOffers(4)
        user?.activeCustomerOrNull?.customerNr?.let {
            remoteSingle = remote.getSpecialOffers(4, it)
        }
        // Because failures become an Error response, the stream emits instead of failing, and
        // remoteRequest maps that response to TechOfferDataError.
        return remoteSingle.onErrorReturn {
            SpecialOfferResponse().apply {
                status = ResponseStatus.Error
            }
        }.toObservable()
            .doOnNext {
                if (it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty) {
                    // store last updated technical data date
                    updateTechDataDownloadDate(user)
                    // store received technical offers
                    val customerNr = user?.activeCustomerOrNull?.customerNr

                    // Stored under the same customerNr, possibly null, that localCache reads with.
                    local.storeOffers(customerNr, 4, it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    /**
     * Finds the first technical offer asset matching the given accounting code.
     */
    fun getTechOfferForUser(user: UserModel, accountingCode: String): Single<TechOfferAsset> =
        getTechnicalOfferList(user).subscribeOn(Schedulers.io()).map {
            // Any non-success result becomes an empty list, so the search below finds nothing for
            // it.
            if (it is TechOfferDataSuccess) {
                it.offers
            } else {
                emptyList()
            }
        }.flatMap { techOffers ->
            TechOfferHelper.findOfferAsset(techOffers, accountingCode)?.let {
                // Without a match nothing is emitted, and firstOrError then fails the Single with
                // NoSuchElementException.
                Observable.just(it)
            } ?: Observable.empty()
        }.take(1).firstOrError().doOnError { it.printStackTrace() }

    private fun getSpecialOfferListFromResponse(response: SpecialOfferResponse): TechOfferData {
        return when (response.status) {
            ResponseStatus.Success -> {
                // Unlike the content-offer path, only an empty data list makes a Success count as
                // empty; campaigns without assets are still passed on for mapping.
                if (response.data.isEmpty()) {
                    TechOfferDataEmpty()
                } else {
                    parseOfferResponse(response.data)
                }
            }
            ResponseStatus.Error,
            ResponseStatus.LegalReasons,
            ResponseStatus.RequestDuplicate -> TechOfferDataError()
            ResponseStatus.Empty -> TechOfferDataEmpty()
            ResponseStatus.ServerError -> TechOfferDataServerError()
        }
    }

    /**
     * Maps response data to tech offer data.
     */
    private fun parseOfferResponse(list: List<SpecialOffer>): TechOfferData {
        // All mapping of technical offers is left to TechOfferHelper.mapToTechOffers.
        return TechOfferHelper.mapToTechOffers(list)
    }
}
