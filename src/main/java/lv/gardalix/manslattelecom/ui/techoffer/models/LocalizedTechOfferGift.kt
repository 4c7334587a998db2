/*
 * Holds one gift's display fields and optional link buttons; every field may be null except
 * isHidden.
 */
package lv.gardalix.manslattelecom.ui.techoffer.models

import lv.gardalix.manslattelecom.ui.components.button.LinkButtonData

data class LocalizedTechOfferGift(
    val name: String?,
    val image: String?,
    val description: String?,
    val availability: String?,
    val descriptionHtml: String?,
    val linkButtons: List<LinkButtonData>?,
    val isHidden: Boolean
)
