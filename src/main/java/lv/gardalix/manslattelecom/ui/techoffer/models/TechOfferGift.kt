/*
 * Holds one gift from a tech offer as Gson reads it from JSON. Each property is bound by
 * @SerializedName to a snake_case key, so the Kotlin names can be renamed without changing what is
 * parsed.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any key the JSON leaves out. Dates
 * stay raw strings. The description comes twice: as HTML in descriptionLvHTML and as plain text in
 * descriptionLvPlain.
 */
data class TechOfferGift(
    @SerializedName("id") val id: Int?,
    @SerializedName("mpn") val mpn: String?,
    @SerializedName("type") val type: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("name_lv") val nameLv: String?,
    @SerializedName("end_date") val endDate: String?,
    @SerializedName("link_to_lv") val linkToLv: String?,
    @SerializedName("start_date") val startDate: String?,
    @SerializedName("link_1_url_lv") val link1UrlLv: String?,
    @SerializedName("link_2_url_lv") val link2UrlLv: String?,
    @SerializedName("description_lv") val descriptionLvHTML: String?,
    @SerializedName("accounting_code") val accountingCode: String?,
    @SerializedName("availability_text_lv") val availabilityTextLv: String?,
    @SerializedName("full_availability_text_lv") val fullAvailabilityTextLv: String?,
    @SerializedName("plain_description_lv") val descriptionLvPlain: String?,
    @SerializedName("link_1_button_text_lv") val link1ButtonTextLv: String?,
    @SerializedName("link_2_button_text_lv") val link2ButtonTextLv: String?,
    @SerializedName("is_color_specification") val isColorSpecification: Boolean?,
    @SerializedName("gift_select_specification_id") val giftSelectSpecificationId: String?
)
