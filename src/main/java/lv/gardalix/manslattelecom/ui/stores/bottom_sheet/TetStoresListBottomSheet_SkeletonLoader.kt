/*
 * Swaps the store group list for a shimmer skeleton and a progress bar while loading, and back
 * again. setupAndShowSkeletonLoader sets the shimmer colour and then shows the loader; showLoader
 * and hideLoader both go through one toggle.
 */
package lv.gardalix.manslattelecom.ui.stores.bottom_sheet

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout
import lv.gardalix.manslattelecom.R

fun TetStoresListBottomSheet.setupAndShowSkeletonLoader(context: Context) {
    view.findViewById<ShimmerLayout>(R.id.shimmerLayout).setShimmerColor(
        ContextCompat.getColor(context, R.color.shimmer_color)
    )
    showLoader()
}

fun TetStoresListBottomSheet.showLoader() {
    toggleLoader(true)
}

fun TetStoresListBottomSheet.hideLoader() {
    toggleLoader(false)
}

/**
 * Showing hides the group list, makes the shimmer visible and starts its animation, and shows the
 * progress bar; hiding hides the shimmer and the progress bar and shows the list again.
 */
private fun TetStoresListBottomSheet.toggleLoader(show: Boolean) {
    if (show) {
        view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).visibility = View.GONE
        view.findViewById<ShimmerLayout>(R.id.shimmerLayout).visibility = View.VISIBLE
        view.findViewById<ShimmerLayout>(R.id.shimmerLayout).startShimmerAnimation()
        view.findViewById<ProgressBar>(R.id.tetStoresProgressBar).visibility = View.VISIBLE
    } else {
        view.findViewById<ShimmerLayout>(R.id.shimmerLayout).visibility = View.GONE
        view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).visibility = View.VISIBLE
        view.findViewById<ProgressBar>(R.id.tetStoresProgressBar).visibility = View.GONE
    }
}
