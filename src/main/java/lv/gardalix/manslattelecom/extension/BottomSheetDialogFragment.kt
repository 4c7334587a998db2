package lv.gardalix.manslattelecom.extension

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import lv.gardalix.manslattelecom.R

/**
 * Does nothing if the dialog doesn't exist yet, and replaces any earlier show listener.
 */
fun BottomSheetDialogFragment.setTransparentBackground() {
    // Make the bottom sheet background transparent once the dialog is shown
    dialog?.apply {
        setOnShowListener {
            val bottomSheet: View? = findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
    }
}
