package lv.gardalix.manslattelecom.ui.home.models

/**
 * [type] :     Widget display type. Can be one of
 *      1) error
 *      2) warning
 *      3) info
 *      4) success
 *      5) hide
 *      Any other value is treated as warning.
 * [titleLv]: Title to be displayed on the widget
 * [descriptionLv]: Additional text to be displayed in widget
 * [linkTitleLv]: Title of the link to be displayed on the widget
 * [linkUrlLv]: URL address for link to be displayed on the widget
 */
data class WarningWidgetData(
    val titleLv: String? = null,
    val descriptionLv: String? = null,
    val linkTitleLv: String? = null,
    val linkUrlLv: String? = null,
    val linkUrlRu: String? = null,
    val type: String? = null,
) {
    /**
     * A null or unknown type maps to Warning, so a widget with no type still shows as a warning.
     */
    fun typeEnum() = when (type) {
        "error" -> WarningWidgetType.Error
        "warning" -> WarningWidgetType.Warning
        "info" -> WarningWidgetType.Info
        "success" -> WarningWidgetType.Success
        "hide" -> WarningWidgetType.Hide
        else -> WarningWidgetType.Warning
    }

    /**
     * Only the Lv text and link fields count. linkUrlRu and type are ignored, so data with just a
     * type is empty.
     */
    fun isEmpty(): Boolean =
        titleLv.isNullOrEmpty()
            && descriptionLv.isNullOrEmpty()
            && linkTitleLv.isNullOrEmpty()
            && linkUrlLv.isNullOrEmpty()
}
