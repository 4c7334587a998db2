/*
 * Singleton reducer that sets the UserPermissions state and resets hasPermissions to false.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal object UserPermissionsResetUpdate : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // The rest of the view data is kept as it was.
        return it.copy(
            NetworkDetailViewState.UserPermissions,
            hasPermissions = false,
        )
    }
}
