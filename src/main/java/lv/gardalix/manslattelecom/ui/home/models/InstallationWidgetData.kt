/*
 * Models installation widget state as a closed set of cases. Pending adds a start time, an end
 * time and whether the slot is changeable, while NotDone carries only the order number and address
 * that both cases share.
 */
package lv.gardalix.manslattelecom.ui.home.models

import org.joda.time.DateTime

sealed class InstallationWidgetData {
    abstract val orderNumber: String
    abstract val address: String

    data class Pending(
        override val orderNumber: String,
        override val address: String,
        val startTime: DateTime,
        val endTime: DateTime,
        val isChangeable: Boolean
    ) : InstallationWidgetData()

    data class NotDone(
        override val orderNumber: String,
        override val address: String,
    ) : InstallationWidgetData()
}
