/*
 * Builds OsUpdateViewCheckCallProperties from the app-resumed and show-required-update flags,
 * passing them in the same order.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.ui.update.OsUpdateViewCheckCallProperties

object OsUpdateViewCheckCallPropertiesFactory : (Boolean, Boolean) -> OsUpdateViewCheckCallProperties {
    override fun invoke(isAppResumed: Boolean, showRequiredUpdate: Boolean) = OsUpdateViewCheckCallProperties(isAppResumed, showRequiredUpdate)
}
