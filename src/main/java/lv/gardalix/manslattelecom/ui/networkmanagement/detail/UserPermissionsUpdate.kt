/*
 * Reducer that sets the UserPermissions state and stores the given permission flag in
 * hasPermissions.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

internal class UserPermissionsUpdate(
    private val permissions: Boolean,
) : (NetworkDetailViewData) -> NetworkDetailViewData {
    override fun invoke(it: NetworkDetailViewData): NetworkDetailViewData {
        // The first positional argument sets state; the other fields keep their current values.
        return it.copy(
            NetworkDetailViewState.UserPermissions,
            hasPermissions = permissions,
        )
    }
}
