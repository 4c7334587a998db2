/*
 * Serves the services repository from storage through ServicesDao, saving each response as a Gson
 * JSON string with a getNow() timestamp, keyed by customer number, service number, TV package id
 * or device id. Each age-checked getter loads the row and returns the decoded response if it is
 * younger than its lifetime; otherwise it deletes the row and emits a "Cache was stale" error.
 * getServicesListAllowStale skips that check. Split payments and device actions throw
 * IllegalAccessException. saveEnabledState reads cached device networks, changes the enabled flag
 * on matching bands and stores the result again.
 */
package lv.gardalix.manslattelecom.repository.services.local

import com.google.gson.Gson

import io.reactivex.Single

import lv.gardalix.manslattelecom.model.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.model.networkmanagement.NetworkDevicesModel
import lv.gardalix.manslattelecom.repository.services.ServicesDataSource
import lv.gardalix.manslattelecom.storage.getNow
import lv.gardalix.manslattelecom.storage.services.ServicesDao
import lv.gardalix.manslattelecom.storage.services.entities.NetworkDeviceInfoEntity
import lv.gardalix.manslattelecom.storage.services.entities.NetworkDevicesEntity
import lv.gardalix.manslattelecom.storage.services.entities.ServiceNetworkDevicesEntity
import lv.gardalix.manslattelecom.storage.services.entities.ServicesEntity
import lv.gardalix.manslattelecom.storage.services.entities.TvChannelEntity
import lv.gardalix.manslattelecom.storage.services.entities.TvPackageEntity
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse

class LocalServicesDataSource(private val servicesDao: ServicesDao) : ServicesDataSource {

    /**
     * All three lifetimes are 1,440 × 60 = 86,400, labelled seconds, so the age check assumes
     * getNow() and the stored timestamps use that same unit.
     */
    companion object {
        private const val SERVICES_CACHE_LIFETIME = 1_440 * 60 /* seconds */
        private const val TV_PACKAGES_CACHE_LIFETIME = 1_440 * 60 /* seconds */
        private const val NETWORK_DEVICES_CACHE_LIFETIME = 1_440 * 60 /* seconds */
    }

    /**
     * Built on first use and reused for every encode and decode in this instance.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * flatMap runs only when the DAO Single succeeds, so whatever the DAO emits for a missing row
     * passes through unchanged.
     */
    override fun getServicesList(customerNr: Long): Single<GetAddressServicesListResponse> {
        return servicesDao.getServiceResponse(customerNr)
            .flatMap {
                // Strict comparison: a row created at 1,000 is still served at now 87,399 (age
                // 86,399), but at 87,400 (age exactly 86,400) it is deleted.
                if ((getNow() - it.created) < SERVICES_CACHE_LIFETIME) {
                    Single.just(gson.fromJson(it.data, GetAddressServicesListResponse::class.java))
                } else {
                    // The delete runs synchronously inside flatMap before the error is emitted, so
                    // the next lookup for this customer no longer finds the expired row.
                    servicesDao.deleteService(it)
                    Single.error(Throwable("Cache was stale"))
                }
            }
    }

    /**
     * No age check and no delete, so an expired row is decoded and returned just like a fresh one.
     */
    override fun getServicesListAllowStale(customerNr: Long): Single<GetAddressServicesListResponse> {
        return servicesDao.getServiceResponse(customerNr).map {
            gson.fromJson(it.data, GetAddressServicesListResponse::class.java)
        }
    }

    @Throws(IllegalAccessException::class)
    override fun getSplitPaymentList(customerNr: Long): Single<SplitPaymentResponse> {
        throw IllegalAccessException("getSplitPaymentList called on a local data source")
    }

    /**
     * The timestamp is taken at insert time, so the lifetime counts from when the response was
     * stored.
     */
    override fun storeServicesData(customerNr: Long, response: GetAddressServicesListResponse) {
        servicesDao.insertService(
            ServicesEntity(
                customerNr,
                getNow(),
                gson.toJson(response)
            )
        )
    }

    override fun getTvPackages(serviceNr: String): Single<TvPackageResponse> {
        return servicesDao.getTvPackages(serviceNr)
            .flatMap {
                // Same fresh-or-delete pattern as getServicesList, applied to the row stored for
                // this service number.
                if ((getNow() - it.createdAt) < TV_PACKAGES_CACHE_LIFETIME) {
                    Single.just(gson.fromJson(it.data, TvPackageResponse::class.java))
                } else {
                    servicesDao.deleteTvPackages(it)
                    Single.error(Throwable("Cache was stale"))
                }
            }
    }

    override fun storeTvPackages(serviceNr: String, response: TvPackageResponse) {
        servicesDao.insertTvPackages(
            TvPackageEntity(
                serviceNr,
                getNow(),
                gson.toJson(response)
            )
        )
    }

    override fun getTvChannels(tvPackageId: Long): Single<TvChannelResponse> {
        return servicesDao.getTvChannels(tvPackageId)
            .flatMap {
                // TV channels share the TV package lifetime, so both expire after the same 86,400
                // units.
                if ((getNow() - it.createdAt) < TV_PACKAGES_CACHE_LIFETIME) {
                    Single.just(gson.fromJson(it.data, TvChannelResponse::class.java))
                } else {
                    servicesDao.deleteTvChannels(it)
                    Single.error(Throwable("Cache was stale"))
                }
            }
    }

    override fun storeTvChannels(tvPackageId: Long, response: TvChannelResponse) {
        servicesDao.insertTvChannels(
            TvChannelEntity(
                tvPackageId,
                getNow(),
                gson.toJson(response)
            )
        )
    }

    override fun getNetworkDevices(customerNr: Long): Single<NetworkDevicesModel> {
        return servicesDao.getNetworkDevices(customerNr)
            .flatMap {
                // Uses the network device lifetime, as do the other two network device getters.
                if ((getNow() - it.createdAt) < NETWORK_DEVICES_CACHE_LIFETIME) {
                    Single.just(gson.fromJson(it.data, NetworkDevicesModel::class.java))
                } else {
                    servicesDao.deleteNetworkDevices(it)
                    Single.error(Throwable("Cache was stale"))
                }
            }
    }

    override fun getServiceNetworkDevices(serviceNr: String): Single<ServiceNetworkDevicesResponse> {
        return servicesDao.getServiceNetworkDevices(serviceNr)
            .flatMap {
                if ((getNow() - it.createdAt) < NETWORK_DEVICES_CACHE_LIFETIME) {
                    Single.just(gson.fromJson(it.data, ServiceNetworkDevicesResponse::class.java))
                } else {
                    servicesDao.deleteServiceNetworkDevices(it)
                    Single.error(Throwable("Cache was stale"))
                }
            }
    }
    /**
     * customerNr is not used: rows are looked up by deviceId only, which is why saveEnabledState
     * can pass 0.
     */
    override fun getDeviceNetworks(customerNr: Long, deviceId: String): Single<NetworkDeviceInfoResponse> {
        return servicesDao.getDeviceNetworks(deviceId)
            .flatMap {
                if ((getNow() - it.createdAt) < NETWORK_DEVICES_CACHE_LIFETIME) {
                    Single.just(gson.fromJson(it.data, NetworkDeviceInfoResponse::class.java))
                } else {
                    servicesDao.deleteDeviceNetworks(it)
                    Single.error(Throwable("Cache was stale"))
                }
            }
    }

    override fun storeNetworkDevices(customerNr: Long, model: NetworkDevicesModel) {
        servicesDao.insertNetworkDevices(
            NetworkDevicesEntity(
                customerNr,
                getNow(),
                gson.toJson(model)
            )
        )
    }

    override fun storeServiceNetworkDevices(serviceNr: String, response: ServiceNetworkDevicesResponse) {
        servicesDao.insertServiceNetworkDevices(
            ServiceNetworkDevicesEntity(
                serviceNr,
                getNow(),
                gson.toJson(response)
            )
        )
    }

    override fun storeDeviceNetworks(deviceId: String, response: NetworkDeviceInfoResponse) {
        servicesDao.insertDeviceNetworks(
            NetworkDeviceInfoEntity(
                deviceId,
                getNow(),
                gson.toJson(response)
            )
        )
    }

    /**
     * Device actions cannot be answered from storage; each of these throws as soon as it runs in
     * the calling coroutine.
     */
    override suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse {
        throw IllegalAccessException("syncDevice called on a local data source")
    }

    override suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse {
        throw IllegalAccessException("getDeviceSyncStatus called on a local data source")
    }

    override suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 {
        throw IllegalAccessException("rebootDevice called on a local data source")
    }

    override suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 {
        throw IllegalAccessException("factoryResetDevice called on a local data source")
    }

    override suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 {
        throw IllegalAccessException("editDeviceData called on a local data source")
    }

    override suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean) {
        // blockingGet blocks the coroutine's thread until the DAO answers; if the row is missing
        // or stale (and so just deleted), the error is thrown out of this method and nothing is
        // stored.
        val response = getDeviceNetworks(customerNr = 0, deviceId = deviceId).blockingGet()

        val data = response.data

        // With no data in the cached response there is nothing to change, and the stored row keeps
        // its old timestamp.
        if (data != null) {

            // "combined" toggles every network of the device
            val newNetworks = data.networks.mapNotNull { network ->
                if (network.band == networkBand || networkBand == "combined") {
                    // copy changes only isEnabled and keeps every other field of the network.
                    network.copy(isEnabled = isEnabled)
                } else {
                    network
                }
            }

            // Storing again gives the row a new getNow() timestamp, so its 86,400 lifetime
            // restarts from this toggle.
            storeDeviceNetworks(
                deviceId = deviceId,
                response = response.copy(
                    data = data.copy(
                        networks = newNetworks
                    )
                )
            )
        }
    }
}
