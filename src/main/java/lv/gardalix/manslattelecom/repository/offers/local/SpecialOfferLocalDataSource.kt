/*
 * Caches special-offer responses in a local table as Gson JSON, keyed by customer number and offer
 * type, and serves them back while they are fresh. Reads and writes share the key format,
 * customerNr_type or guest_type, so a null customer number falls back to the guest entry. Each
 * read passes the stored row through validateEntity, which hands rows older than TimeToLive to
 * deleteOffer and fails instead of returning them.
 */
package lv.gardalix.manslattelecom.repository.offers.local

import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.database.specialoffers.SpecialOffersDao
import lv.gardalix.manslattelecom.data.database.specialoffers.entities.SpecialOffersEntity
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferResponse
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager

class SpecialOfferLocalDataSource(
    private val dao: SpecialOffersDao
) : SpecialOfferDataManager.ApiSpecialOfferProvider {

    private val gson: Gson by lazy { Gson() }

    /**
     * For customer 42 and type 1 the key is 42_1; with no customer number the guest key guest_1 is
     * read instead.
     */
    override fun getSpecialOfferList(type: Int, customerNr: Long?): Single<SpecialOfferResponse> {
        return customerNr?.let {
            dao.getOffers("${customerNr}_$type").flatMap {
                validateEntity(it)
            }
        } ?: getGuestSpecialOfferList(type)
    }

    override fun getGuestSpecialOfferList(type: Int): Single<SpecialOfferResponse> {
        return dao.getOffers("guest_$type").flatMap {
            validateEntity(it)
        }
    }

    /**
     * Stamps the entry with getNow() so validateEntity can measure its age later; the key matches
     * the one getSpecialOfferList reads.
     */
    override fun storeOffers(customerNr: Long?, type: Int, data: SpecialOfferResponse) {
        customerNr?.let {
            dao.insertOffer(
                SpecialOffersEntity(
                    "${customerNr}_$type",
                    getNow(),
                    gson.toJson(data)
                )
            )
        } ?: storeGuestOffers(type, data)
    }

    override fun storeGuestOffers(type: Int, data: SpecialOfferResponse) {
        dao.insertOffer(
            SpecialOffersEntity(
                "guest_$type",
                getNow(),
                gson.toJson(data)
            )
        )
    }

    override fun postCreditLimitConsent(customerNr: Long): Completable {
        return Completable.error(Throwable("Not implemented"))
    }

    override fun getCreditLimit(customerNr: Long): Single<CreditLimitResponse> {
        return Single.error(Throwable("Not implemented"))
    }

    private fun validateEntity(entity: SpecialOffersEntity): Single<SpecialOfferResponse> {
        // Age is getNow() minus the stored creation time, so both must use the same unit. An age
        // of exactly TimeToLive already counts as stale.
        return if (getNow() - entity.created < TimeToLive) {
            Single.just(gson.fromJson(entity.data, SpecialOfferResponse::class.java))
        } else {
            // The stale row is passed to deleteOffer before the error is emitted, so callers get
            // an error rather than the old data.
            dao.deleteOffer(entity)
            Single.error(Throwable("Cache was stale"))
        }
    }

    companion object {
        /**
         * Equals 43200, in whatever unit getNow() returns.
         */
        private const val TimeToLive = 60 * 60 * 12
    }

}
