/*
 * Holds one tech offer product with optional string fields and derives display values from them.
 * The price getters pick the longest period whose dmPrice field is set, so the monthly and MSRP
 * figures refer to the same period. The gift getter parses the raw gift JSON with Gson on every
 * access. It turns each gift into a localized entry with link buttons and a hidden flag taken from
 * its date window. hasRequiredFields checks that the fields needed for display are non-empty.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

import com.google.gson.Gson
import com.google.gson.JsonParseException
import lv.gardalix.manslattelecom.ui.components.button.LinkButtonData
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class TechOfferAsset(
    val id: Long,
    val accountingCode: String? = null,
    val mpn: String? = null,
    val brand: String? = null,
    val category: String? = null,
    val createdOn: String? = null,
    val dmPrice12: String? = null,
    val dmPrice18: String? = null,
    val dmPrice24: String? = null,
    val dmPrice36: String? = null,
    val giftDataRaw: String? = null,
    val fullName: String? = null,
    val imageUrl: String? = null,
    val imageUrlSmall: String? = null,
    val msrpPrice: String? = null,
    val msrpPriceDm12: String? = null,
    val msrpPriceDm18: String? = null,
    val msrpPriceDm24: String? = null,
    val msrpPriceDm36: String? = null,
    val preOrder: String? = null,
    val price: String? = null,
    val productIdMain: String? = null,
    val sharedPaymentLimit: String? = null,
    val shortDescription: String? = null,
    val shortName: String? = null,
    val specList: List<TechOfferSpecification> = emptyList(),
    val status: String? = null,
    val url: String? = null,
) {
    val name: String? get() {
        return fullName
    }

    val productUrl: String? get() {
        return url
    }

    /**
     * Checks periods from longest to shortest and treats an empty string as unset. For example,
     * dmPrice36 = "" and dmPrice24 = "19.99" gives "19.99".
     */
    val dmPriceForPeriod: String? get() {
        return when {
            dmPrice36.isNullOrEmpty().not() ->
                dmPrice36
            dmPrice24.isNullOrEmpty().not() ->
                dmPrice24
            dmPrice18.isNullOrEmpty().not() ->
                dmPrice18
            dmPrice12.isNullOrEmpty().not() ->
                dmPrice12
            else -> null
        }
    }

    /**
     * The MSRP tier is picked by which dmPrice field is set, not by which msrpPrice field is set.
     * This keeps it on the same period as dmPriceForPeriod. It can return null or empty if
     * that period's msrpPriceDm is missing.
     */
    val msrpPriceForPeriod: String? get() {
        return when {
            dmPrice36.isNullOrEmpty().not() ->
                msrpPriceDm36
            dmPrice24.isNullOrEmpty().not() ->
                msrpPriceDm24
            dmPrice18.isNullOrEmpty().not() ->
                msrpPriceDm18
            dmPrice12.isNullOrEmpty().not() ->
                msrpPriceDm12
            else -> null
        }
    }

    /**
     * Returns null when the raw data is null, is not a JSON object or array, or fails to map into
     * gifts. A failure on any one gift discards the whole list rather than skipping that entry.
     */
    val localizedGifts: LocalizedTechOfferGiftList? get() {
        val giftList: MutableList<LocalizedTechOfferGift>
        if (giftDataRaw != null) {
            giftList = mutableListOf()
            // If the raw data is not valid JSON, return null
            val validJson = isJSONValid(giftDataRaw)
            // A JSON object passes this check, but Gson then fails to read it as an array, so that
            // case reaches the JsonParseException catch.
            if (!validJson) return null
            // Parse JSON into array of Gift objects
            try {
                val giftListRaw = Gson().fromJson(giftDataRaw, Array<TechOfferGift>::class.java)
                giftListRaw.forEach {
                    giftList.add(
                        LocalizedTechOfferGift(
                            it.nameLv,
                            it.image,
                            it.descriptionLvPlain,
                            it.fullAvailabilityTextLv,
                            it.descriptionLvHTML,
                            setupLinkButtons(it.link1ButtonTextLv, it.link1UrlLv,
                                it.link2ButtonTextLv, it.link2UrlLv),
                            setupHiddenState(it.startDate, it.endDate),
                        ),
                    )
                }
                return LocalizedTechOfferGiftList(giftList)
            } catch (x: JSONException) {
                return null
            } catch (x: JsonParseException) {
                return null
            } catch (x: IllegalArgumentException) {
                // DateTime.parse in setupHiddenState throws this on a malformed start or end date.
                return null
            }
        } else {
            return null
        }
    }

    /**
     * A gift is hidden while its start lies in the future or its end lies in the past. A null
     * bound leaves that side open. A start exactly equal to now does not hide the gift. Because
     * the time is read on each call, the result can change between accesses.
     */
    private fun setupHiddenState(startDate: String?, endDate: String?): Boolean {
        // Current timestamp
        val currentDate = DateTime()
        if (startDate != null) {
            // Parse start date to DateTime
            val startDateDT = DateTime.parse(startDate)
            // Compare start date - earlier = -1, same = 0, later = 1
            if (startDateDT.compareTo(currentDate) > 0) return true
        }
        if (endDate != null) {
            // Parse end date to DateTime
            val endDateDT = DateTime.parse(endDate)
            // Compare end date - earlier = -1, same = 0, later = 1
            if (endDateDT.compareTo(currentDate) < 0) return true
        }
        return false
    }

    /**
     * A button is added only when both its title and its link are non-null. If title1 is set,
     * link1 is null and pair two is complete, the result is one button. An empty result becomes
     * null, not an empty list.
     */
    private fun setupLinkButtons(
        button1Title: String?,
        button1Link: String?,
        button2Title: String?,
        button2Link: String?
    ): List<LinkButtonData>? {
        var linkList: MutableList<LinkButtonData> = mutableListOf()
        if (button1Title != null && button1Link != null) {
            linkList.add(LinkButtonData(button1Title, button1Link))
        }
        if (button2Title != null && button2Link != null) {
            linkList.add(LinkButtonData(button2Title, button2Link))
        }
        if (linkList.isNotEmpty()) {
            return linkList
        }
        return null
    }

    /**
     * Tries a JSON object first and falls back to an array. It returns false only when both parses
     * throw.
     */
    private fun isJSONValid(test: String): Boolean {
        try {
            JSONObject(test)
        } catch (ex: JSONException) {
            // e.g. in case JSONArray is valid as well...
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }

    /**
     * All seven fields must be non-null and non-empty. An empty string counts as missing, the same
     * as in the period getters.
     */
    fun hasRequiredFields(): Boolean {
        return accountingCode.isNullOrEmpty().not() &&
            fullName.isNullOrEmpty().not() &&
            url.isNullOrEmpty().not() &&
            price.isNullOrEmpty().not() &&
            imageUrl.isNullOrEmpty().not() &&
            imageUrlSmall.isNullOrEmpty().not() &&
            shortName.isNullOrEmpty().not()
    }
}
