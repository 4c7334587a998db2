/*
 * Turns a four-argument option-click logger into a two-argument function, taking the category and
 * the last flag from the held options data.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

internal class OptionClickLogger(private val logOptionClick: (category: String, action: String, isNewPortfolio: Boolean, isPersonalAccount: Boolean) -> Unit, private val data: ServicesMacdOptionsModel.Data, private val translations: Map<String, String>): (String, Boolean) -> Unit {
    override fun invoke(option: String, isNewPortfolio: Boolean) {
        // The category is data.name.lv. The option goes through the translations map and falls
        // back to the raw key, so an unmapped "X" is logged as "X".
        logOptionClick(data.name.lv, translations.getOrDefault(option, option), isNewPortfolio, data.isNewPortfolio ?: false)
    }
}
