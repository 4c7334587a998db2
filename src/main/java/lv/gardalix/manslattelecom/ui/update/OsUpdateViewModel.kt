/*
 * Supplies the OS update screen with resource ids for its image, texts, promo section and how-to
 * link. Every property is a getter, so each read builds a fresh value. Only the warning text reads
 * from the injected UpdateService, taking the device's OS version string at the moment it is read.
 */
package lv.gardalix.manslattelecom.ui.update

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import lv.gardalix.manslattelecom.R

class OsUpdateViewModel @Inject constructor (private val updateService: UpdateService): ViewModel() {

    val headImage: Int
        get() = R.drawable.image_os_update_head

    val title: Int
        get() = R.string.system_update_title

    val description: Int
        get() = R.string.system_update_description

    /**
     * The version comes from Build.VERSION.RELEASE through the service and fills the warning
     * string.
     */
    val warningText: OsUpdateWarningTextProperties
        get() = OsUpdateWarningTextProperties(R.string.system_update_warning, updateService.fullCurrentOsVersion)

    val subtitleText: Int
        get() = R.string.system_update_what_happen

    val discountPromotionSectionValues: OsUpdateViewPromoSectionProperties
        get() = OsUpdateViewPromoSectionProperties(R.string.system_update_without_promo_code,
            R.string.system_update_eshop_button,
            R.string.system_update_promo_url)

    /**
     * The second value is the R.id entry for the update-to-how-to action, passed in the layout
     * slot.
     */
    val updateHowToProperties: OsUpdateHowToProperties
        get() = OsUpdateHowToProperties(R.string.system_update_how_link,
            R.id.action_osUpdateFragment_to_osUpdateFragmentHowTo)

}
