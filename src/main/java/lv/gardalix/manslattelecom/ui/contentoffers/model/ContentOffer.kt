/*
 * Turns a SpecialOfferAsset's name/value parameter list into a ContentOffer and rejects incomplete
 * ones. The companion's from copies recognised parameters into fields and stores the campaign
 * type. It then runs isValid and returns null unless the type is 7 to 11 and every required field
 * is non-empty.
 */
package lv.gardalix.manslattelecom.ui.contentoffers.model

import android.text.TextUtils
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferAsset

class ContentOffer {
    var id: String = ""
    /**
     * Writable only inside the class, which includes the companion's from; outside code reads it
     * through title.
     */
    private var titleLv: String = ""
    var imageBig: String = ""
    var imageThumb: String = ""
    private var annotationLv: String = ""
    var url: String? = null
    var price: String = ""
    var year: String? = null
    var imdbRating: String? = null
    var ageLimit: String? = null

    var campaignType: Int = 0

    val title: String
        get() = titleLv
    val annotation: String
        get() = annotationLv

    // Only campaign types 7..11 are accepted; all of them use the same validation.
    private fun isValid(campaignType: Int): Boolean {
        return when(campaignType) {
            7,
            8,
            9,
            10,
            11 -> defaultValidation();
            else -> return false
        }
    }

    /**
     * Requires id, title, both images, annotation, url and price. TextUtils.isEmpty treats null
     * and empty alike, so a missing URL parameter fails; year, imdbRating and ageLimit stay
     * optional.
     */
    private fun defaultValidation() = !TextUtils.isEmpty(id)
            && !TextUtils.isEmpty(titleLv)
            && !TextUtils.isEmpty(imageBig)
            && !TextUtils.isEmpty(imageThumb)
            && !TextUtils.isEmpty(annotationLv)
            && !TextUtils.isEmpty(url)
            && !TextUtils.isEmpty(price)

    companion object {
        fun from(campaignType: Int, asset: SpecialOfferAsset): ContentOffer? {
            val offer = ContentOffer();
            // Unrecognised names are ignored, and a repeated name overwrites the earlier value. A
            // null value becomes an empty string, which fails validation later for required
            // fields.
            for (parameter in asset.paramList) {
                when(parameter.paramName) {
                    ("MOVIE_ID_MAIN") -> {
                        offer.id = parameter.paramValue ?: "";
                    }

                    ("TITLE_LV") -> {
                        offer.titleLv = parameter.paramValue ?: "";
                    }

                    ("PICTURE_BIG") -> {
                        offer.imageBig = parameter.paramValue ?: "";
                    }
                    ("PICTURE_LARGE") -> {
                        offer.imageThumb = parameter.paramValue  ?: ""
                    }
                    ("LARGE_ANNOTATION_LV") -> {
                        offer.annotationLv = parameter.paramValue ?: "";
                    }
                    ("URL") -> {
                        offer.url = parameter.paramValue ?: "";
                    }
                    ("PRICE") -> {
                        offer.price = parameter.paramValue ?: "";
                    }
                    ("YEAR") -> {
                        offer.year = parameter.paramValue ?: "";
                    }
                    ("IMDB_RATING") -> {
                        offer.imdbRating = parameter.paramValue ?: "";
                    }
                    ("AGE_LIMIT") -> {
                        offer.ageLimit = parameter.paramValue ?: "";
                    }
                }
            }

            offer.campaignType = campaignType
            // Returns null rather than a partial offer; for example, campaign type 12 or an empty
            // PRICE gives null.
            if (!offer.isValid(campaignType)) {
                return null;
            }

            return offer;
        }
    }
}
