/*
 * Holds one tech-offer product whose fields are all nullable strings, apart from id and specList.
 * It resolves the localized name and link from the application's selected locale on each read. It
 * picks the 36 price variants when dmPrice36 is present, otherwise the 24 ones, and reports
 * whether the fields it needs are filled.
 */
package lv.gardalix.manslattelecom.model.specialoffer

import lv.gardalix.manslattelecom.MansGardalixApplication

data class TechOfferAsset(
    val id: Long,
    val accountingCode: String? = null,
    val brand: String? = null,
    val category: String? = null,
    val categoryRu: String? = null,
    val createdOn: String? = null,
    val dmPrice24: String? = null,
    val dmPrice36: String? = null,
    val fullName: String? = null,
    val fullNameRu: String? = null,
    val imageUrl: String? = null,
    val imageUrlSmall: String? = null,
    val msrpPrice: String? = null,
    val msrpPriceDm24: String? = null,
    val msrpPriceDm36: String? = null,
    val preOrder: String? = null,
    val price: String? = null,
    val productIdMain: String? = null,
    val sharedPaymentLimit: String? = null,
    val shortDescription: String? = null,
    val shortDescriptionRu: String? = null,
    val shortName: String? = null,
    val shortNameRu: String? = null,
    val specList: List<TechOfferSpecification> = listOf(),
    val status: String? = null,
    val url: String? = null,
    val urlRu: String? = null,
) {
    /**
     * Read again on every access, so a locale change shows at once; any language other than "ru"
     * falls back to fullName.
     */
    val name
        get() = when (MansGardalixApplication.instance.selectedLocale.language) {
            "ru" -> fullNameRu
            else -> fullName
        }

    val productUrl
        get() = when (MansGardalixApplication.instance.selectedLocale.language) {
            "ru" -> urlRu
            else -> url
        }

    /**
     * An empty dmPrice36 counts as missing, so "" yields dmPrice24.
     */
    val dmPriceForPeriod get() = if (dmPrice36.isNullOrEmpty()) dmPrice24 else dmPrice36
    /**
     * Keyed on dmPrice36, not msrpPriceDm36, so both prices switch together: with dmPrice36 empty
     * this returns msrpPriceDm24 even if msrpPriceDm36 is set.
     */
    val msrpPriceForPeriod get() = if (dmPrice36.isNullOrEmpty()) msrpPriceDm24 else msrpPriceDm36

    /**
     * True only if all ten fields are non-null and non-empty; the dm and msrp prices, brand and
     * specList are not checked.
     */
    fun hasRequiredFields() = !accountingCode.isNullOrEmpty() && !fullName.isNullOrEmpty() &&
        !fullNameRu.isNullOrEmpty() && !url.isNullOrEmpty() && !urlRu.isNullOrEmpty() &&
        !price.isNullOrEmpty() && !imageUrl.isNullOrEmpty() && !imageUrlSmall.isNullOrEmpty() &&
        !shortName.isNullOrEmpty() && !shortNameRu.isNullOrEmpty()
}
