/*
 * Turns special-offer responses into the tech-offer UI models and looks up assets in the result.
 * mapToTechOffers walks offers, then campaigns, then assets. It passes each asset, with its
 * campaign's shared payment limit, to mapToTechOfferAsset, which reads the asset's name/value
 * parameter list into typed fields. The asset is kept only if the built model passes
 * hasRequiredFields. findOfferAsset then searches the mapped offers by accounting code, and the
 * object holds no state, so calls can come in any order.
 */
package lv.gardalix.manslattelecom.repository.offers

import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOffer
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferAsset
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferCampaign
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferParam
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOffer
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferCampaign
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferData
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferDataSuccess
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferSpecification

object TechOfferHelper {

    /**
     * Keeps the input's shape: each SpecialOffer yields exactly one TechOffer and each campaign
     * one TechOfferCampaign, in input order, even when a campaign ends up with no assets. Assets
     * that fail mapping are dropped instead of failing the whole list. The result is always a
     * TechOfferDataSuccess, and an empty input gives a success with an empty list.
     */
    fun mapToTechOffers(list: List<SpecialOffer>): TechOfferData {
        val techOffers = mutableListOf<TechOffer>()

        list.forEach { offer ->
            val campaignList = mutableListOf<TechOfferCampaign>()

            offer.campaignList.forEach { campaign ->
                val sharedPaymentLimit = campaign.sharedPaymentLimit
                campaignList.add(
                        TechOfferCampaign(
                                code = campaign.campaignCode,
                                name = campaign.campaignName,
                                descriptionLv = campaign.campaignDescriptionLV,
                                sharedPaymentLimit = sharedPaymentLimit,
                                campaignType = campaign.campaignType,
                                assetList = campaign.assetList.mapNotNull { mapToTechOfferAsset(it, sharedPaymentLimit = sharedPaymentLimit) }
                        )
                )
            }

            techOffers.add(TechOffer(campaignList))
        }

        return TechOfferDataSuccess(techOffers)
    }

    /**
     * Returns null when the built asset fails hasRequiredFields, which the caller's mapNotNull
     * uses to drop it.
     */
    private fun mapToTechOfferAsset(asset: SpecialOfferAsset, sharedPaymentLimit: String?): TechOfferAsset? {
        var assetId: Long? = null
        var accountingCode: String? = null
        var mPN: String? = null
        var brand: String? = null
        var category: String? = null
        var createdOnDate: String? = null
        var dMPrice12: String? = null
        var dMPrice18: String? = null
        var dMPrice24: String? = null
        var dMPrice36: String? = null
        var giftData: String? = null
        var fullName: String? = null
        var primaryImageLink: String? = null
        var gridImageLink: String? = null
        var mSRPPrice: String? = null
        var mSRPPriceDM12: String? = null
        var mSRPPriceDM18: String? = null
        var mSRPPriceDM24: String? = null
        var mSRPPriceDM36: String? = null
        var preOrder: String? = null
        var price: String? = null
        var productIdMain: String? = null
        var shortDescription: String? = null
        var shortName: String? = null
        var status: String? = null
        var link: String? = null
        val techOfferSpecifications = mutableListOf<TechOfferSpecification>()
        // The id comes straight from the asset; every other field comes from the parameter list
        // and stays null when its name is absent.
        assetId = asset.assetId
        // Names are matched exactly and case-sensitively, and any name not listed is ignored. If a
        // name repeats, the later value overwrites the earlier one, so with PRICE given as 10 then
        // 12 the asset gets 12. Only SPECIFICATION_0 to SPECIFICATION_4 accumulate instead of
        // overwriting.
        asset.paramList.forEach { param ->
            when (param.paramName) {
                "PRE_ORDER" -> preOrder = param.paramValue
                "STATUS" -> status = param.paramValue
                "CREATED_ON_DATE" -> createdOnDate = param.paramValue
                "GIFT_DATA" -> giftData = param.paramValue
                "MSRP_PRICE_DM_12" -> mSRPPriceDM12 = param.paramValue
                "MSRP_PRICE_DM_18" -> mSRPPriceDM18 = param.paramValue
                "MSRP_PRICE_DM_24" -> mSRPPriceDM24 = param.paramValue
                "MSRP_PRICE_DM_36" -> mSRPPriceDM36 = param.paramValue
                "SHORT_DESCRIPTION" -> shortDescription = param.paramValue
                "DM_PRICE_12" -> dMPrice12 = param.paramValue
                "DM_PRICE_18" -> dMPrice18 = param.paramValue
                "DM_PRICE_24" -> dMPrice24 = param.paramValue
                "DM_PRICE_36" -> dMPrice36 = param.paramValue
                "MPN" -> mPN = param.paramValue
                "LINK" -> link = param.paramValue
                "MSRP_PRICE" -> mSRPPrice = param.paramValue
                "BRAND" -> brand = param.paramValue
                "PRICE" -> price = param.paramValue
                "PRIMARY_IMAGE_LINK" -> primaryImageLink = param.paramValue
                "CATEGORY" -> category = param.paramValue
                "PRODUCT_ID_MAIN" -> productIdMain = param.paramValue
                "FULL_NAME" -> fullName = param.paramValue
                "GRID_IMAGE_LINK" -> gridImageLink = param.paramValue
                "ACCOUNTING_CODE" -> accountingCode = param.paramValue
                "SHORT_NAME" -> shortName = param.paramValue
                "SPECIFICATION_0",
                "SPECIFICATION_1",
                "SPECIFICATION_2",
                "SPECIFICATION_3",
                "SPECIFICATION_4" -> {
                    // Specifications are kept in parameter-list order, not by their index suffix,
                    // so SPECIFICATION_3 listed before SPECIFICATION_0 comes first. Each is tagged
                    // with the language code lv.
                    techOfferSpecifications.add(TechOfferSpecification(param.paramValue, "lv"))
                }
                else -> {
                    // do nothing
                }
            }
        }

        // Some parameter names map to differently named fields: GIFT_DATA goes to giftDataRaw,
        // PRIMARY_IMAGE_LINK to imageUrl, GRID_IMAGE_LINK to imageUrlSmall and LINK to url.
        val techOfferAsset = TechOfferAsset(
            id = assetId,
            accountingCode = accountingCode,
            mpn = mPN,
            brand = brand,
            category = category,
            createdOn = createdOnDate,
            dmPrice12 = dMPrice12,
            dmPrice18 = dMPrice18,
            dmPrice24 = dMPrice24,
            dmPrice36 = dMPrice36,
            giftDataRaw = giftData,
            fullName = fullName,
            imageUrl = primaryImageLink,
            imageUrlSmall = gridImageLink,
            msrpPrice = mSRPPrice,
            msrpPriceDm12 = mSRPPriceDM12,
            msrpPriceDm18 = mSRPPriceDM18,
            msrpPriceDm24 = mSRPPriceDM24,
            msrpPriceDm36 = mSRPPriceDM36,
            preOrder = preOrder,
            price = price,
            productIdMain = productIdMain,
            url = link,
            shortDescription = shortDescription,
            shortName = shortName,
            specList = techOfferSpecifications,
            status = status,
            sharedPaymentLimit = sharedPaymentLimit
        )

        return if (techOfferAsset.hasRequiredFields()) techOfferAsset
        else null
    }

    /**
     * Searches offers, campaigns and assets in order and returns the first asset whose accounting
     * code equals the given one, so a code shared by two assets yields the earlier one. The return
     * inside the inline forEach leaves the whole function at once.
     */
    fun findOfferAsset(list: List<TechOffer>, accountingCode: String): TechOfferAsset? {
        list.forEach { techOffer ->
            techOffer.campaignList.forEach { campaign ->
                campaign.assetList.forEach { asset ->
                    if(asset.accountingCode == accountingCode) return asset
                }
            }
        }
        // Reached only when no asset matches, including when the list is empty.
        return null
    }

}
