/*
 * Pairs the combined widget data with the user model, widget data first, so later steps can read
 * both from one value.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.ui.home.models.CombinedWidgetData

internal object CombinedWidgetWithUser : (CombinedWidgetData, UserModel) -> Pair<CombinedWidgetData, UserModel> {
    override fun invoke(combinedWidgetData: CombinedWidgetData, user: UserModel): Pair<CombinedWidgetData, UserModel> {
        return combinedWidgetData to user
    }
}
