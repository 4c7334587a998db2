/*
 * Loads the customer's network devices from the repository and keeps only the devices that belong
 * to one service. It returns them with the response timestamp converted to the device's default
 * time zone. Only customerNr and forced go to the repository; serviceId is applied locally when
 * the services are filtered.
 */
package lv.gardalix.manslattelecom.interactors.networkmanagement

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDeviceListModel

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class GetNetworkDevicesInteractor @Inject constructor(private val networkManagementRepository: NetworkManagementDataRepository) :
    ReturnParameterizedInteractor<GetNetworkDevicesInteractor.Params, NetworkDeviceListModel>() {

    data class Params(val customerNr: Long, val serviceId: String, val forced: Boolean)

    override val coroutineDispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun doWork(params: Params): NetworkDeviceListModel {
        val serviceResult =
            networkManagementRepository.getNetworkDevices(params.customerNr, params.forced)
        return when {
            // The response status is not checked here; only the presence of data decides between
            // building a result and throwing IllegalStateException.
            serviceResult.data != null -> {
                // Services whose serviceNo equals serviceId are flattened into one device list.
                // Devices with a null deviceId are dropped, and for repeated ids the first
                // occurrence is kept: ids A, B, A across matching services give A, B.
                val deviceList =
                    serviceResult.data!!.services.filter { it.serviceNo == params.serviceId }
                        .flatMap { service ->
                            service.devices
                        }.filter { device -> device.deviceId != null }
                        .distinctBy { device -> device.deviceId }
                // DateTime.parse throws if the timestamp is not in a format it accepts, so a bad
                // timestamp fails the call even when devices were found.
                return NetworkDeviceListModel(
                    deviceList,
                    DateTime.parse(serviceResult.timestamp).withZone(DateTimeZone.getDefault())
                )
            }
            else -> throw IllegalStateException()
        }
    }

}
