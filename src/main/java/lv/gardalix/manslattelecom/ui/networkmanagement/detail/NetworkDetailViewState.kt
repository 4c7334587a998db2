/*
 * Lists the states of a network detail screen: loading and permission steps, pending router
 * actions, failures and timeouts, toggle outcomes and successes.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

enum class NetworkDetailViewState {
    DefaultState,
    InitialData,
    UserPermissions,
    SavedNetworkStatus,
    DataUpdating,

    ChangingPassword,
    Rebooting,
    Optimizing,
    WifiTurningOn,
    WifiTurningOff,

    NoConnection,
    Error,
    SyncTimeout,

    ToggleNoConnection,
    ToggleError,
    SyncDone,

    NetworkStatus,
    DataSuccess,
    ToggleSuccess,
    RebootSuccess
}
