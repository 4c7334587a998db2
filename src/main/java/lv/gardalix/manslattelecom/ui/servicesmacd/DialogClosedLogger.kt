/*
 * Turns a three-argument dialog-closed logger into a two-argument function, taking the third
 * argument from the held options data.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

internal class DialogClosedLogger(private val logDialogClosed: (category: String, isNewPortfolio: Boolean, isPersonalAccount: Boolean) -> Unit, private val data: ServicesMacdOptionsModel.Data): (String, Boolean) -> Unit {
    override fun invoke(category: String, isNewPortfolio: Boolean) {
        // The third argument is data.isNewPortfolio, with null sent as false. The caller's own
        // isNewPortfolio is passed on unchanged.
        logDialogClosed(category, isNewPortfolio, data.isNewPortfolio ?: false)
    }
}
