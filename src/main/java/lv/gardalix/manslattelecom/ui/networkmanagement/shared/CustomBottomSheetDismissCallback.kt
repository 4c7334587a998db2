/*
 * Single-method interface through which a bottom sheet reports its own dismissal.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.shared

interface CustomBottomSheetDismissCallback {
  fun onBottomSheetDismiss()
}
