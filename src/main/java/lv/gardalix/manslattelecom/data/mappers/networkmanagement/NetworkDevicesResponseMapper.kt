/*
 * Converts a network-devices API response into the domain model, copying the customer, its
 * services and each service's devices field by field into the domain classes of the same names.
 * Only a Success status keeps the data, and every other status yields a model whose data is null.
 * Each call stamps the model with the current UTC time at the moment of mapping, not a time taken
 * from the response.
 */
package lv.gardalix.manslattelecom.data.mappers.networkmanagement

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDevice
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDevicesResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDevicesResponseData
import lv.gardalix.manslattelecom.data.responses.networkmanagement.ServiceNetworkDevices
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevicesData
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevicesModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevice as DomainNetworkDevice
import lv.gardalix.manslattelecom.domain.models.networkmanagement.ServiceNetworkDevices as DomainServiceNetworkDevices

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

internal fun NetworkDevicesResponse.toNetworkDevicesModel(): NetworkDevicesModel {
    // A Success with null data also gives null data, so callers cannot tell it from a failed
    // status by data alone. Both branches set the timestamp.
    return when (status) {
        ResponseStatus.Success -> {
            NetworkDevicesModel(
                data = data?.toNetworkDevicesData(),
                timestamp = DateTime(DateTimeZone.UTC).toString()
            )
        }
        else -> {
            NetworkDevicesModel(
                data = null,
                timestamp = DateTime(DateTimeZone.UTC).toString()
            )
        }
    }
}

/**
 * Services and their devices keep the order in which they were received, because each list is
 * turned into a new list with map.
 */
private fun NetworkDevicesResponseData.toNetworkDevicesData(): NetworkDevicesData {
    return NetworkDevicesData(
        customerNo = customerNo,
        services = services.map { it.toDomainServiceNetworkDevices() }
    )
}

private fun ServiceNetworkDevices.toDomainServiceNetworkDevices(): DomainServiceNetworkDevices {
    return DomainServiceNetworkDevices(
        serviceNo = serviceNo,
        devices = devices.map { it.toDomainNetworkDevice() }
    )
}

private fun NetworkDevice.toDomainNetworkDevice(): DomainNetworkDevice {
    return DomainNetworkDevice(
        deviceId = deviceId,
        serviceName = serviceName,
        macAddress = macAddress
    )
}
