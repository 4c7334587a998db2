/*
 * Pairs a pending installation's start and end times with its contract and a flag for whether it
 * can be changed.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.model.contract.Contract
import org.joda.time.DateTime

data class PendingInstallationData(
    val relatedContract: Contract,
    val startTime: DateTime,
    val endTime: DateTime,
    val isChangeable: Boolean
)
