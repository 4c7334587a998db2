/*
 * Drives the skeleton placeholder shown while the store list loads. setupAndShowSkeletonLoader
 * sets the shimmer colour from the shimmer library's resource and then shows the loader.
 * showLoader and hideLoader switch the shimmer, the header progress bar and the list group between
 * the loading and loaded states.
 */
package lv.gardalix.manslattelecom.ui.tetstores.bottomsheet

import android.view.View
import androidx.core.content.ContextCompat

fun TetStoresListBottomSheet.setupAndShowSkeletonLoader() {
    binding.viewTetStoresSkeletonLoader.shimmerLayout.setShimmerColor(
        ContextCompat.getColor(
            context,
            io.supercharge.shimmerlayout.R.color.shimmer_color
        )
    )

    showLoader()
}

fun TetStoresListBottomSheet.showLoader() {
    toggleLoader(true)
}

fun TetStoresListBottomSheet.hideLoader() {
    toggleLoader(false)
}

private fun TetStoresListBottomSheet.toggleLoader(showLoader: Boolean) {
    binding.run {
        viewTetStoresSkeletonLoader.shimmerLayout.visibility =
            if (showLoader) View.VISIBLE else View.GONE

        // The shimmer animation is started only when showing. Hiding just sets the layout to GONE.
        if (showLoader) {
            viewTetStoresSkeletonLoader.shimmerLayout.startShimmerAnimation()
        }

        // hideLoader always makes the list group visible, even if hideStoreListAndShowDetails had
        // set it to GONE.
        tetStoresBottomSheetGroupList.visibility =
            if (showLoader) View.GONE else View.VISIBLE

        viewTetStoresSheetHeader.tetStoresProgressBar.visibility =
            if (showLoader) View.VISIBLE else View.GONE
    }
}
