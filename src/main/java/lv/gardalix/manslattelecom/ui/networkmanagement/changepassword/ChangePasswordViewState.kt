/*
 * Screen steps that ChangePasswordViewModel sets while saving and syncing.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword

enum class ChangePasswordViewState {
    DefaultState,
    InitialData,
    PasswordSaving,
    Syncing,
    PasswordSaveError,
    SyncError,
    SyncTimeout,
    NoConnection,
    PasswordSaved,
    SyncDone,
}
