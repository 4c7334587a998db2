/*
 * Turns the services API response into a ServicesModel. The status decides between data, no
 * services or an error, and on success the private extension functions map the tree of addresses,
 * offers, child products, items and attributes from the top down. Each address's offers become
 * sections that carry the address text, and some section and product fields are pulled out of
 * attribute lists by name. Notifications without a title or a description are dropped, and a
 * button is left out when ServicesButtonType.from gives no type for it.
 */
package lv.gardalix.manslattelecom.data.mappers.services

import lv.gardalix.manslattelecom.data.mappers.common.toMultiLanguageStringModel
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponse
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseAddress
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseAttribute
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseButton
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseChildProduct
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseData
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseDescription
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseIcon
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseLabel
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseNotification
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseOffer
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseProduct
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponseSummary
import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress
import lv.gardalix.manslattelecom.domain.models.services.ServicesAttribute
import lv.gardalix.manslattelecom.domain.models.services.ServicesButton
import lv.gardalix.manslattelecom.domain.models.services.ServicesButtonType
import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesDescription
import lv.gardalix.manslattelecom.domain.models.services.ServicesIconType
import lv.gardalix.manslattelecom.domain.models.services.ServicesIconUrl
import lv.gardalix.manslattelecom.domain.models.services.ServicesLabel
import lv.gardalix.manslattelecom.domain.models.services.ServicesLabelState
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.domain.models.services.ServicesSummary
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarning
import lv.gardalix.manslattelecom.domain.models.services.ServicesWarningType
import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel

/**
 * The when has no else branch, so any new ResponseStatus value must be given a case here before
 * this compiles.
 */
internal fun ServicesResponse.toServicesModel() = when (status) {
    // A Success with no data body is treated the same as Empty.
    ResponseStatus.Success -> data?.toServicesModelData() ?: ServicesModel.NoServices

    ResponseStatus.RequestDuplicate,
    ResponseStatus.LegalReasons,
    ResponseStatus.ServerError,
    ResponseStatus.Error -> ServicesModel.Error

    ResponseStatus.Empty -> ServicesModel.NoServices
}

/**
 * Top-level notifications stay null when they are absent, while an offer's missing notifications
 * become an empty list in toServicesSection.
 */
private fun ServicesResponseData.toServicesModelData() = ServicesModel.Data(
    customerNumber = customerNumber,
    recurringCharge = recurringCharge,
    addresses = addresses.map { it.toServicesAddress(addresses.size) },
    infoNotice = infoNotice,
    newProvideButton = newProvideButton?.toServicesButton(),
    notifications = notifications?.toServicesWarnings(),
)

/**
 * expanded is true only when the response holds exactly one address. With zero addresses this
 * mapper is never called.
 */
private fun ServicesResponseAddress.toServicesAddress(addressCount: Int) = ServicesAddress(
    fullAddress = fullAddress,
    addressKey = addressKey,
    recurringCharge = recurringCharge,
    chargeDescription = chargeDescription,
    sections = offers.map { offer ->
        offer.toServicesSection(fullAddress = fullAddress)
    },
    expanded = addressCount == 1,
)

/**
 * fullAddress is copied from the enclosing address into every section, so each section holds its
 * own address. childProducts stays null when the offer has no products, but warnings become an
 * empty list, and a null isNewPortfolio counts as false.
 */
private fun ServicesResponseOffer.toServicesSection(fullAddress: String): ServicesSection {
    return ServicesSection(
        id = id,
        name = name.toMultiLanguageStringModel(),
        recurringCharge = recurringCharge,
        chargeByConsumption = chargeByConsumption,
        iconType = ServicesIconType.from(iconType),
        label = label?.toServicesLabel(),
        summary = summary?.toServicesSummary(),
        childProducts = products?.map { it.toServicesChildProduct() },
        warnings = notifications?.toServicesWarnings() ?: emptyList(),
        iconUrl = icons?.toServicesIconUrl(),
        fullAddress = fullAddress,
        internetServiceId = products?.findAttributeValue("internetServiceId"),
        relatedServiceId = products?.findAttributeValue("relatedServiceId"),
        isNewPortfolio = isNewPortfolio ?: false
    )
}

/**
 * Searches every attribute of every item of every child product in list order and returns the
 * value of the first one whose name matches exactly, or null if none does. For example, if two
 * items both carry internetServiceId, the first item's value wins.
 */
private fun List<ServicesResponseChildProduct>.findAttributeValue(name: String): String? {
    return flatMap { it.items }
        .flatMap { it.attributes }
        .firstOrNull { it.name == name }
        ?.value
}

private fun ServicesResponseLabel.toServicesLabel() = ServicesLabel(
    state = ServicesLabelState.from(state),
    suspendCharge = suspendCharge,
    totalSuspendCharge = totalSuspendCharge,
    description = description?.toServicesDescription()
)

private fun ServicesResponseSummary.toServicesSummary() = ServicesSummary(
    name = name,
    charge = charge
)

private fun ServicesResponseChildProduct.toServicesChildProduct() = ServicesChildProduct(
    name = name,
    description = description,
    button = button?.toServicesButton(),
    items = items.map { product -> product.toServicesProduct() }
)

private fun ServicesResponseDescription.toServicesDescription() = ServicesDescription(
    key = key,
    attributes = attributes
)

/**
 * Returns null instead of a button when ServicesButtonType.from gives no type for the raw value,
 * so such buttons disappear both from the data level and from child products.
 */
private fun ServicesResponseButton.toServicesButton() = ServicesButtonType.from(type)?.let { type ->
    ServicesButton(
        label = label,
        type = type,
        notification = notification,
        url = url
    )
}

/**
 * channelCount and tvPackageId are read from the same attribute list that is also mapped in full.
 * Each takes the first attribute with that name, or null if there is none.
 */
private fun ServicesResponseProduct.toServicesProduct() = ServicesProduct(
    id = id,
    name = name.toMultiLanguageStringModel(),
    recurringCharge = recurringCharge,
    replacementName = replacementName?.toServicesDescription(),
    attributes = attributes.map { attribute -> attribute.toServicesAttribute() },
    channelCount = attributes.firstOrNull { it.name == "channelCount" }?.value,
    tvPackageId = attributes.firstOrNull { it.name == "tvPackageId" }?.value,
)

private fun ServicesResponseAttribute.toServicesAttribute() = ServicesAttribute(
    name = name,
    value = value,
)

/**
 * Uses mapNotNull, so a notification missing its title or its description is skipped rather than
 * failing, and the remaining ones keep their order.
 */
private fun List<ServicesResponseNotification>.toServicesWarnings(): List<ServicesWarning> {
    return mapNotNull { notification ->
        if (notification.title == null || notification.description == null) {
            return@mapNotNull null
        }

        // The null check above lets title and description be passed as non-null values, while
        // level and type go through their from converters.
        ServicesWarning(
            title = notification.title,
            description = notification.description,
            level = WarningLevel.from(notification.level),
            type = ServicesWarningType.from(notification.type),
        )
    }
}

/**
 * Each scale takes the path of the first icon whose type equals the given text exactly, including
 * case. An empty list still yields an object with all three paths null, unlike a null icon list,
 * which gives a null iconUrl.
 */
private fun List<ServicesResponseIcon>.toServicesIconUrl(): ServicesIconUrl {
    return ServicesIconUrl(
        scale1x = firstOrNull { it.type == "original" }?.path,
        scale2x = firstOrNull { it.type == "2X" }?.path,
        scale4x = firstOrNull { it.type == "4X" }?.path,
    )
}
