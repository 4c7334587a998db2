/*
 * Holds the paired Lv and Ru texts and link fields of a warning widget, all nullable, plus a raw
 * type string that typeEnum maps to WarningWidgetType.
 */
package lv.gardalix.manslattelecom.model.warningwidget

data class WarningWidgetData (
    val titleLv: String? = null,
    val titleRu: String? = null,
    val descriptionLv: String? = null,
    val descriptionRu: String? = null,
    val linkTitleLv: String? = null,
    val linkTitleRu: String? = null,
    val linkUrlLv: String? = null,
    val linkUrlRu: String? = null,
    val type: String? = null
) {
    /**
     * Null or unknown type strings fall back to Warning, the same as "warning". Matching is
     * case-sensitive, so "Info" also gives Warning.
     */
    fun typeEnum(): WarningWidgetType =
            when (type) {
                "success" -> WarningWidgetType.Success
                "hide" -> WarningWidgetType.Hide
                "info" -> WarningWidgetType.Info
                "error" -> WarningWidgetType.Error
                "warning" -> WarningWidgetType.Warning
                else -> WarningWidgetType.Warning
            }

    /**
     * The type field is ignored here, so a widget with only type "error" and no text still counts
     * as empty.
     */
    fun isEmpty(): Boolean =
            titleLv.isNullOrEmpty() &&
                    titleRu.isNullOrEmpty() &&
                    descriptionLv.isNullOrEmpty() &&
                    descriptionRu.isNullOrEmpty() &&
                    linkTitleLv.isNullOrEmpty() &&
                    linkTitleRu.isNullOrEmpty() &&
                    linkUrlLv.isNullOrEmpty() &&
                    linkUrlRu.isNullOrEmpty()
}
