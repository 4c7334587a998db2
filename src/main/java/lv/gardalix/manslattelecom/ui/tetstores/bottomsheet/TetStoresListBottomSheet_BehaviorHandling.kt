/*
 * Drives the sheet's BottomSheetBehavior through extension functions on the list sheet.
 * setupBottomSheetStates is the entry point. It applies the half-expanded look, then turns off
 * fit-to-contents with a 0.5 half-expanded ratio, then registers a callback. The callback maps
 * each settled or moving state to a styling routine that sets backgrounds, header alphas and the
 * list height. While the sheet slides, the callback pushes a pixel offset into the shared subject
 * and crossfades the compact and full headers.
 */
package lv.gardalix.manslattelecom.ui.tetstores.bottomsheet

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.subjects.BehaviorSubject

import lv.gardalix.manslattelecom.R

fun TetStoresListBottomSheet.resetToDefaultPosition(
    behavior: BottomSheetBehavior<View>,
    screenHeight: Int
) = mediumState(
    behavior,
    screenHeight
)

private fun setupBehavior(behavior: BottomSheetBehavior<View>) {
    // Turning off fit-to-contents is what allows the half-expanded stop to exist between collapsed
    // and expanded.
    behavior.isFitToContents = false
    behavior.halfExpandedRatio = 0.5f
}

private fun TetStoresListBottomSheet.setupBottomSheetPositionHandler(
    behavior: BottomSheetBehavior<View>,
    screenHeight: Int,
    scrollPosition: BehaviorSubject<Float>
) {
    behavior.addBottomSheetCallback(
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // States not listed here, such as hidden, leave the views unchanged.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        draggingState(screenHeight)
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        lowState(screenHeight)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        mediumState(behavior, screenHeight)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        fullState(screenHeight)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val density: Float = bottomSheet.resources.displayMetrics.density
                // Offset = screenHeight * s + 100 * density * (1 - s). With height 2000 and
                // density 3 this gives 300 px at s = 0, 1150 px at s = 0.5 and 2000 px at s = 1.
                scrollPosition.onNext(screenHeight * slideOffset + 100 * (slideOffset - 1) * -1 * density)

                binding.apply {
                    // Below 0.2 the list fades in linearly, so s = 0.1 gives alpha 0.5. Above 0.2
                    // the alpha is left as last set.
                    if (slideOffset < 0.2) tetStoresBottomSheetGroupList.alpha = slideOffset * 5
                    if (slideOffset > 0.85) {
                        viewTetStoresSheetHeader.apply {
                            // The factor 6.6 spreads the crossfade over the top 15% of travel. At
                            // s = 0.85 the compact parts are at about 0.99 and the full parts at
                            // about 0.01. At s = 1 they are fully swapped.
                            tetStoresPullHandleIcon.alpha = (1 - slideOffset) * 6.6F
                            tetStoresListTitle.alpha = (1 - slideOffset) * 6.6F
                            tetStoreFullViewChevron.alpha = 1 - (1 - slideOffset) * 6.6F
                            tetStoresListTitleFull.alpha = 1 - (1 - slideOffset) * 6.6F
                        }
                    } else binding.viewTetStoresSheetHeader.apply {
                        tetStoresPullHandleIcon.alpha = 1F
                        tetStoresListTitle.alpha = 1F
                        tetStoreFullViewChevron.alpha = 0F
                        tetStoresListTitleFull.alpha = 0F
                    }
                }
            }
        }
    )
}

private fun TetStoresListBottomSheet.draggingState(screenHeight: Int) {
    binding.apply {
        relayout()
        tetStoresBottomSheetRootView.setBackgroundResource(R.drawable.bg_bottomsheet_rounded)
        tetStoresBottomSheetGroupList.layoutParams.height =
            (screenHeight - (150)) // Reduces the recyclerview height
    }
}

private fun TetStoresListBottomSheet.fullState(screenHeight: Int) {
    binding.apply {
        tetStoresBottomSheetGroupList.alpha = 1f
        tetStoresBottomSheetRootView.setBackgroundResource(R.drawable.bg_white)
        viewTetStoresSheetHeader.root.setBackgroundResource(R.color.white)
        tetStoresBottomSheetGroupList.layoutParams.height =
            (screenHeight - (150)) // Reduces the recyclerview height
        relayout()
    }
}

private fun TetStoresListBottomSheet.lowState(screenHeight: Int) {
    binding.apply {
        tetStoresBottomSheetRootView.setBackgroundResource(R.drawable.bg_bottomsheet_rounded)
        viewTetStoresSheetHeader.root.elevation = 0f
        viewTetStoresSheetHeader.root.setBackgroundResource(R.color.transparent)
        tetStoresBottomSheetGroupList.layoutParams.height =
            (screenHeight - (150)) // Reduces the recyclerview height
        relayout()
    }
}

private fun TetStoresListBottomSheet.mediumState(
    behavior: BottomSheetBehavior<View>,
    screenHeight: Int
) {
    // Setting the state here makes resetToDefaultPosition animate the sheet, not only restyle it.
    behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    binding.apply {
        tetStoresBottomSheetGroupList.alpha = 1f
        tetStoresBottomSheetRootView.setBackgroundResource(R.drawable.bg_bottomsheet_rounded)
        viewTetStoresSheetHeader.tetStoreFullViewChevron.alpha = 0f
        viewTetStoresSheetHeader.tetStoresListTitleFull.alpha = 0f
        viewTetStoresSheetHeader.root.setBackgroundResource(R.color.transparent)
        tetStoresBottomSheetGroupList.layoutParams.height =
            (screenHeight / 2 - (160)) // Reduces the recyclerview height
        relayout()
    }
}

/**
 * The layout params are mutated in place, which does not request a layout. Switching the handle to
 * GONE does request one, so the new list height gets applied. Switching it back to VISIBLE keeps
 * the handle shown.
 */
private fun TetStoresListBottomSheet.relayout() {
    binding.viewTetStoresSheetHeader.tetStoresPullHandleIcon.apply {
        visibility = View.GONE
        visibility = View.VISIBLE
    }
}

fun TetStoresListBottomSheet.setupBottomSheetStates(
    behavior: BottomSheetBehavior<View>,
    screenHeight: Int,
    scrollPosition: BehaviorSubject<Float>
) {
    // The half-expanded styling runs before the callback is registered, so this first state change
    // triggers no callback.
    mediumState(behavior, screenHeight)
    setupBehavior(behavior)
    setupBottomSheetPositionHandler(behavior, screenHeight, scrollPosition)
}
