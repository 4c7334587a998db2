/*
 * Serves service, TV, network-device and split-payment data from two sources of the same
 * ServicesDataSource type. Most reads try localData first and fall back to remoteData, while a
 * forced read goes straight to remoteData. Each remote read helper writes the response back into
 * localData only when its status is SUCCESS, and reports any error to Crashlytics before passing
 * it on. Device commands (sync, reboot, factory reset, edit) are suspend calls that go to
 * remoteData only. Mutable Pair fields keyed by device id hold per-device flags that syncDevice
 * and clearNetworkDeviceFlags set for callers to read.
 */
package lv.gardalix.manslattelecom.repository.services

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import lv.gardalix.manslattelecom.model.addressservices.AddressServices
import lv.gardalix.manslattelecom.model.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.model.networkmanagement.NetworkDevicesModel
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.SyncLoadingType
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse

class ServicesRepository(
    private val localData: ServicesDataSource,
    private val remoteData: ServicesDataSource
) {
    /**
     * Holds the device id with the dataChanged value from the latest syncDevice call;
     * clearNetworkDeviceFlags resets it to false for the given id.
     */
    var networkDeviceDataChanged: Pair<String, Boolean>? = null
    /**
     * Public per-device state paired with a device id; nothing in this class writes or reads it.
     */
    var networkDeviceStatus: Pair<String, Boolean>? = null
    /**
     * Cleared to null by clearNetworkDeviceFlags; nothing in this class assigns a value.
     */
    var networkDeviceLoadingType: Pair<String, SyncLoadingType>? = null

    fun getServicesList(customerNr: Long, forced: Boolean): Single<GetAddressServicesListResponse> {
        return if (forced) {
            getServicesListRemote(customerNr)
        } else {
            // The remote fallback Single is built here every time the method runs, but it is only
            // subscribed to if the local read errors. A successful remote read then refills the
            // cache.
            localData.getServicesList(customerNr)
                .onErrorResumeNext(getServicesListRemote(customerNr))
        }
    }

    /**
     * Unlike getServicesList, the remote Single here is only created inside the error handler,
     * after all local attempts have failed.
     */
    fun getServicesListAllowStale(customerNr: Long): Single<GetAddressServicesListResponse> {
        // Retries the local read once per second before falling back to the remote source
        return localData.getServicesListAllowStale(customerNr)
            .retryWhen { errors ->
                errors.zipWith(
                    Flowable.range(1, 15),
                    BiFunction { error: Throwable, retryCount: Int ->
                        if (retryCount >= 15) {
                            // With Flowable.range(1, 15), the 15th local error reaches this
                            // branch. Each of the first 14 errors waits one second and
                            // resubscribes, so the local read runs up to 15 times over about 14
                            // seconds. The rethrown error then hands over to the remote read.
                            throw error
                        } else {
                            // The value itself is ignored; only its emission matters, because it
                            // triggers the one-second timer before the next resubscription.
                            true
                        }
                    }
                ).flatMap { Flowable.timer(1, TimeUnit.SECONDS) }
            }
            .onErrorResumeNext { getServicesListRemote(customerNr) }
    }

    /**
     * Split payments have no local copy, so every call hits remoteData. A failure is logged to
     * Crashlytics and still reaches the subscriber.
     */
    fun getSplitPaymentList(customerNr: Long): Single<SplitPaymentResponse> {
        return remoteData.getSplitPaymentList(customerNr)
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    /**
     * Reuses the cache-first services list, so when forced is false, a cached list decides the
     * result without a network call.
     */
    fun getCampaignTypes(customerNr: Long, forced: Boolean): Single<List<Int>> {
        return getServicesList(customerNr, forced)
            .map { determineCampaignTypes(it.data) }
    }

    /**
     * Guests get the same [8, 9] list as a signed-in customer with neither tracked product.
     */
    fun getGuestCampaignTypes(): Single<List<Int>> {
        return Single.just(listOf(CAMPAIGN_TYPE_8, CAMPAIGN_TYPE_9))
    }

    /**
     * Always reads cache-first, and only product 5599 counts here. A customer with product 4960
     * alone gets false, even though determineCampaignTypes treats that product as a subscription.
     */
    fun isHelioTetPlusSubscriber(customerNr: Long): Single<Boolean> {
        return getServicesList(customerNr, false)
            .map { hasHelioTetPlusPackage(it.data) }
    }

    fun getTvPackages(serviceNr: String, forced: Boolean): Single<TvPackageResponse> {
        return if (forced) {
            getRemoteTvPackages(serviceNr)
        } else {
            localData.getTvPackages(serviceNr)
                .onErrorResumeNext(getRemoteTvPackages(serviceNr))
        }
    }

    fun getTvChannels(tvPackageId: Long, forced: Boolean): Single<TvChannelResponse> {
        return if (forced) {
            getRemoteTvChannels(tvPackageId)
        } else {
            localData.getTvChannels(tvPackageId)
                .onErrorResumeNext(getRemoteTvChannels(tvPackageId))
        }
    }

    /**
     * NetworkDevicesModel carries its status in a nested response, which getNetworkDevicesRemote
     * checks before caching.
     */
    fun getNetworkDevices(customerNr: Long, forced: Boolean): Single<NetworkDevicesModel> {
        return if (forced) {
            getNetworkDevicesRemote(customerNr)
        } else {
            localData.getNetworkDevices(customerNr)
                .onErrorResumeNext(getNetworkDevicesRemote(customerNr))
        }
    }

    fun getServiceNetworkDevices(serviceNr: String, forced: Boolean): Single<ServiceNetworkDevicesResponse> {
        return if (forced) {
            getServiceNetworkDevicesRemote(serviceNr)
        } else {
            localData.getServiceNetworkDevices(serviceNr)
                .onErrorResumeNext(getServiceNetworkDevicesRemote(serviceNr))
        }
    }

    /**
     * Both ids go to the local and remote reads, but getDeviceNetworksRemote stores the response
     * under deviceId alone.
     */
    fun getDeviceNetworks(customerNr: Long, deviceId: String, forced: Boolean): Single<NetworkDeviceInfoResponse> {
        return if (forced) {
            getDeviceNetworksRemote(customerNr, deviceId)
        } else {
            localData.getDeviceNetworks(customerNr, deviceId)
                .onErrorResumeNext(getDeviceNetworksRemote(customerNr, deviceId))
        }
    }

    /**
     * Sets the data-changed flag for this device to false rather than null. It also drops the
     * loading type, whichever device that value belonged to.
     */
    fun clearNetworkDeviceFlags(deviceId: String) {
        networkDeviceDataChanged = Pair(deviceId, false)
        networkDeviceLoadingType = null
    }

    /**
     * The flag is stored before the remote call, so it stays set even when the remote sync throws.
     */
    suspend fun syncDevice(customerNr: Long, deviceId: String, dataChanged: Boolean): NetworkDeviceSyncResponse {
        networkDeviceDataChanged = Pair(deviceId, dataChanged)
        return remoteData.syncDevice(customerNr, deviceId)
    }

    suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse =
        remoteData.getDeviceSyncStatus(customerNr, deviceId)

    suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 =
        remoteData.rebootDevice(customerNr, deviceId)

    suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 =
        remoteData.factoryResetDevice(customerNr, deviceId)

    suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 =
        remoteData.editDeviceData(requestModel)

    /**
     * Writes to localData only; this call does not send anything to remoteData.
     */
    suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean) {
        localData.saveEnabledState(deviceId, networkBand, isEnabled)
    }

    /**
     * doOnSuccess and doOnError only observe, so the response or error reaches the caller
     * unchanged. Only SUCCESS responses are written to localData; other statuses are still
     * returned.
     */
    private fun getServicesListRemote(customerNr: Long): Single<GetAddressServicesListResponse> {
        return remoteData.getServicesList(customerNr)
            .doOnSuccess { if (it.status == ResponseStatus.SUCCESS) localData.storeServicesData(customerNr, it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getRemoteTvPackages(serviceNr: String): Single<TvPackageResponse> {
        return remoteData.getTvPackages(serviceNr)
            .doOnSuccess { if (it.status == ResponseStatus.SUCCESS) localData.storeTvPackages(serviceNr, it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getRemoteTvChannels(tvPackageId: Long): Single<TvChannelResponse> {
        return remoteData.getTvChannels(tvPackageId)
            .doOnSuccess { if (it.status == ResponseStatus.SUCCESS) localData.storeTvChannels(tvPackageId, it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    /**
     * Status is read from it.response, not from the model itself.
     */
    private fun getNetworkDevicesRemote(customerNr: Long): Single<NetworkDevicesModel> {
        return remoteData.getNetworkDevices(customerNr)
            .doOnSuccess { if (it.response.status == ResponseStatus.SUCCESS) localData.storeNetworkDevices(customerNr, it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getServiceNetworkDevicesRemote(serviceNr: String): Single<ServiceNetworkDevicesResponse> {
        return remoteData.getServiceNetworkDevices(serviceNr)
            .doOnSuccess { if (it.status == ResponseStatus.SUCCESS) localData.storeServiceNetworkDevices(serviceNr, it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getDeviceNetworksRemote(customerNr: Long, deviceId: String): Single<NetworkDeviceInfoResponse> {
        return remoteData.getDeviceNetworks(customerNr, deviceId)
            .doOnSuccess { if (it.status == ResponseStatus.SUCCESS) localData.storeDeviceNetworks(deviceId, it) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    /**
     * For example, a customer with a charge whose productId is 4960 gets [7, 9]. A customer whose
     * charges only carry other ids, or who has an empty list, gets [8, 9]. Type 9 is in every
     * result.
     */
    private fun determineCampaignTypes(services: List<AddressServices>): List<Int> {
        return if (hasTetPlusSubscription(services)) {
            listOf(CAMPAIGN_TYPE_7, CAMPAIGN_TYPE_9)
        } else {
            listOf(CAMPAIGN_TYPE_8, CAMPAIGN_TYPE_9)
        }
    }

    /**
     * Walks addresses, packages, services and charges, and stops at the first charge whose
     * productId is 5599 or 4960. Empty lists at any level give false for that branch.
     */
    private fun hasTetPlusSubscription(services: List<AddressServices>): Boolean {
        return services.any { address ->
            address.packages.any { pkg ->
                pkg.services.any { service ->
                    service.charges.any {
                        it.productId == HELIO_TET_PLUS_FILMS || it.productId == TET_PLUS_POST_PAY
                    }
                }
            }
        }
    }

    /**
     * Same walk as hasTetPlusSubscription, but it matches only product 4960.
     */
    private fun hasTetPlusPostPay(services: List<AddressServices>): Boolean {
        return services.any { address ->
            address.packages.any { pkg ->
                pkg.services.any { service ->
                    service.charges.any { it.productId == TET_PLUS_POST_PAY }
                }
            }
        }
    }

    /**
     * Same walk, but it matches only product 5599, so this check is narrower than
     * hasTetPlusSubscription.
     */
    private fun hasHelioTetPlusPackage(services: List<AddressServices>): Boolean {
        return services.any { address ->
            address.packages.any { pkg ->
                pkg.services.any { service ->
                    service.charges.any { it.productId == HELIO_TET_PLUS_FILMS }
                }
            }
        }
    }

    companion object {
        private const val CAMPAIGN_TYPE_7 = 7
        private const val CAMPAIGN_TYPE_8 = 8
        private const val CAMPAIGN_TYPE_9 = 9
        private const val CAMPAIGN_TYPE_10 = 10
        private const val CAMPAIGN_TYPE_11 = 11
        /**
         * Product ids compared with each charge's productId in the subscription checks above.
         */
        private const val HELIO_TET_PLUS_FILMS = 5599
        private const val TET_PLUS_POST_PAY = 4960
    }
}
