/*
 * One special-offer asset with its list of parameters.
 */
package lv.gardalix.manslattelecom.web.response

import com.google.gson.annotations.SerializedName

class TempSpecialOfferAsset {
    /**
     * JSON key assetId maps to id, which stays 0 if absent.
     */
    @SerializedName("assetId")
    var id: Long = 0
    var paramList: List<TempSpecialOfferParam> = emptyList()
}
