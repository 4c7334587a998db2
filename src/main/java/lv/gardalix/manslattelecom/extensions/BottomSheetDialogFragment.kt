package lv.gardalix.manslattelecom.extensions

import android.view.View

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Makes the bottom sheet background transparent once the dialog is shown.
 */
fun BottomSheetDialogFragment.setTransparentBackground() {
    // The dialog is null until the fragment creates it, so nothing happens if this is called
    // earlier.
    this.dialog?.apply {
        // This replaces any show listener set on the dialog before.
        setOnShowListener {
            val bottomSheet =
                    findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
    }
}
