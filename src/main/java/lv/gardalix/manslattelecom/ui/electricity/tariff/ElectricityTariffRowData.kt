/*
 * Describes one tariff row: an optional string-resource title, its typed content and a bold flag.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff

import androidx.annotation.StringRes

data class ElectricityTariffRowData(
    @StringRes val titleResId: Int?,
    val rowType: ElectricityTariffRowType,
    val isBold: Boolean = false
)
