/*
 * One charge line: a literal title or a string resource, with an optional bullet.
 */
package lv.gardalix.manslattelecom.ui.services.model

import androidx.annotation.StringRes

data class ChargeViewData(
    val showBullet: Boolean,
    val title: String?,
    @StringRes val titleResId: Int?
)
