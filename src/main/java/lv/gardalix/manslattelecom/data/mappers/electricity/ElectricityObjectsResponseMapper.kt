/*
 * Turns the electricity-objects response into its domain model. The status picks the result case,
 * and only a successful response with data is mapped further, through each object and then its
 * tariff, counters and pricing. Each nested mapper is private and copies fields one to one under
 * the same names, so a field added to a response class and its model must also be added in the
 * matching function here.
 */
package lv.gardalix.manslattelecom.data.mappers.electricity

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityCounterResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityObjectResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityObjectsResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityObjectsResponseData
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityPricingResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityTariffResponse
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityCounter
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObject
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityPricing
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityTariff

//region Electricity objects response mapper
internal fun ElectricityObjectsResponse.toElectricityObjectsModel(): ElectricityObjectsModel {
    // The when has no else branch and lists every ResponseStatus value, so a new status value
    // stops this from compiling until it gets a case here.
    return when (status) {
        // Success with null data falls back to Empty rather than Error.
        ResponseStatus.Success -> data?.toElectricityObjectsModelData()
            ?: ElectricityObjectsModel.Empty

        ResponseStatus.Empty -> ElectricityObjectsModel.Empty
        ResponseStatus.ServerError -> ElectricityObjectsModel.ServerError
        // These three statuses share the generic Error case, so the model cannot tell them apart;
        // only ServerError keeps its own case.
        ResponseStatus.Error, ResponseStatus.LegalReasons, ResponseStatus.RequestDuplicate -> ElectricityObjectsModel.Error
    }
}

private fun ElectricityObjectsResponseData.toElectricityObjectsModelData(): ElectricityObjectsModel.Data {
    // The third argument is positional after two named ones, which Kotlin accepts only while the
    // named arguments stay in their declared parameter positions.
    return ElectricityObjectsModel.Data(
        customerEIC = customerEIC,
        electricityObjects = electricityObjects.map { it.toElectricityObject() },
        "",
    )
}

/**
 * Tariff and pricing are mapped as single nested objects, and counters element by element, so the
 * order of counters is kept.
 */
private fun ElectricityObjectResponse.toElectricityObject(): ElectricityObject {
    return ElectricityObject(
        objectEIC = objectEIC,
        objectName = objectName,
        objectStatus = objectStatus,
        displayAddress = displayAddress,
        averageYearlyConsumption = averageYearlyConsumption,
        averageMonthlyConsumption = averageMonthlyConsumption,
        isPGP = isPGP,
        previousMonthConsumption = previousMonthConsumption,
        tariff = tariff.toElectricityTariff(),
        counters = counters.map { it.toElectricityCounter() },
        pricing = pricing.toElectricityPricing()
    )
}

/**
 * Copies every tariff field unchanged; no value is converted or defaulted.
 */
private fun ElectricityTariffResponse.toElectricityTariff(): ElectricityTariff {
    return ElectricityTariff(
        tariffPlanName = tariffPlanName,
        paymentMethod = paymentMethod,
        billType = billType,
        ltEndDate = ltEndDate,
        ltPenaltyAmt = ltPenaltyAmt,
        tariffName = tariffName,
        phases = phases,
        totalAmperage = totalAmperage,
        voltage = voltage,
        canChangeBillType = canChangeBillType,
        generator = generator,
        producerType = producerType,
        generationPower = generationPower
    )
}

/**
 * Readings and consumption pass through as received, with no recalculation.
 */
private fun ElectricityCounterResponse.toElectricityCounter(): ElectricityCounter {
    return ElectricityCounter(
        counterNumber = counterNumber,
        counterId = counterId,
        isConnected = isConnected,
        lastReadingDate = lastReadingDate,
        lastBilledReadingValue = lastBilledReadingValue,
        lastReading = lastReading,
        currentReading = currentReading,
        zone = zone,
        consumption = consumption,
        readingSubmission = readingSubmission
    )
}

private fun ElectricityPricingResponse.toElectricityPricing(): ElectricityPricing {
    return ElectricityPricing(
        priceCombinedLtcKwh = priceCombinedLtcKwh,
        priceFixedMpn = priceFixedMpn,
        priceFixedSpi = priceFixedSpi,
        priceStKwhDayNightAvg = priceStKwhDayNightAvg,
        priceTotal = priceTotal,
        tax = tax,
        priceFixedFee = priceFixedFee
    )
}
//endregion
