/*
 * Extension functions that drive the store sheet's visual states. Setup starts the sheet half
 * expanded, turns off fit-to-contents with a 0.5 half-expanded ratio, and registers a callback.
 * The callback maps each behavior state to a styling function. While the sheet slides, the
 * callback publishes its position and cross-fades the list, titles and icons. Each state function
 * sets backgrounds and the list height, then calls relayout so the new height takes effect.
 */
package lv.gardalix.manslattelecom.ui.stores.bottom_sheet

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.BehaviorSubject
import lv.gardalix.manslattelecom.R

fun TetStoresListBottomSheet.setupBottomSheetStates(
    behavior: BottomSheetBehavior<View>,
    context: Context,
    screenHeight: Int,
    scrollPosition: BehaviorSubject<Float>
) {
    // This sets the initial state before the callback below is registered, so this first change
    // does not pass through the callback.
    mediumState(behavior = behavior, context = context, screenHeight = screenHeight)

    behavior.setupBehavior()

    setupBottomSheetPositionHandler(behavior = behavior, context = context, screenHeight = screenHeight, scrollPosition = scrollPosition)
}

/**
 * This performs the same styling and state change as the header's initial half-expanded setup.
 */
fun TetStoresListBottomSheet.resetToDefaultPosition(behavior: BottomSheetBehavior<View>, context: Context, screenHeight: Int) {
    mediumState(behavior, context, screenHeight)
}

/**
 * With fit-to-contents off, BottomSheetBehavior allows STATE_HALF_EXPANDED at halfExpandedRatio of
 * the parent's height.
 */
private fun BottomSheetBehavior<View>.setupBehavior() {
    isFitToContents = false
    halfExpandedRatio = 0.5f
}

private fun TetStoresListBottomSheet.setupBottomSheetPositionHandler(
    behavior: BottomSheetBehavior<View>,
    context: Context,
    screenHeight: Int,
    scrollPosition: BehaviorSubject<Float>) {
    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> lowState(context, screenHeight)
                BottomSheetBehavior.STATE_EXPANDED -> fullState(context, screenHeight)
                // Dragging and settling share the same rounded styling.
                BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> draggingState(context, screenHeight)
                BottomSheetBehavior.STATE_HALF_EXPANDED -> mediumState(behavior, context, screenHeight)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val density = bottomSheet.resources.displayMetrics.density

            // The position runs from 100dp at offset 0 to screenHeight at offset 1. For example,
            // screenHeight 2400, density 3 and offset 0.5 give 1200 + 150 = 1350.
            scrollPosition.onNext(screenHeight * slideOffset + ((100 * (slideOffset - 1)) * density * -1))

            // The list fades in over offsets 0 to 0.2, so offset 0.1 gives alpha 0.5. Above 0.2
            // its alpha is left as last set until fullState or mediumState resets it to 1.
            if (slideOffset < 0.2) {
                view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).alpha = slideOffset * 5
            }

            // Above 0.85, the handle and short title fade out while the chevron and full title
            // fade in. At offset 0.9 the alphas are 0.66 and 0.34, and at offset 1 they are 0 and
            // 1.
            if (slideOffset > 0.85) {
                view.findViewById<ImageView>(R.id.tetStoresPullHandleIcon).alpha = 6.6f * (1 - slideOffset)
                view.findViewById<TextView>(R.id.tetStoresListTitle).alpha = 6.6f * (1 - slideOffset)
                view.findViewById<ImageView>(R.id.tetStoreFullViewChevron).alpha = 1 - (6.6f * (1 - slideOffset))
                view.findViewById<TextView>(R.id.tetStoresListTitleFull).alpha = 1 - (6.6f * (1 - slideOffset))
            } else {
                view.findViewById<ImageView>(R.id.tetStoresPullHandleIcon).alpha = 1f
                view.findViewById<TextView>(R.id.tetStoresListTitle).alpha = 1f
                view.findViewById<ImageView>(R.id.tetStoreFullViewChevron).alpha = 0f
                view.findViewById<TextView>(R.id.tetStoresListTitleFull).alpha = 0f
            }
        }
    })
}

/**
 * The list height is screenHeight − 150 pixels, the same value used by fullState and lowState.
 */
private fun TetStoresListBottomSheet.draggingState(context: Context, screenHeight: Int) {
    view.apply {
        relayout()
        findViewById<ConstraintLayout>(R.id.tetStoresBottomSheetRootView).background = context.getDrawable(R.drawable.bg_bottomsheet_rounded)
        findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).layoutParams.height = screenHeight - 150
    }
}

private fun TetStoresListBottomSheet.fullState(context: Context, screenHeight: Int) {
    view.apply {
        findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).alpha = 1f
        findViewById<ConstraintLayout>(R.id.tetStoresBottomSheetRootView).background = context.getDrawable(R.drawable.bg_white)
        // getDrawable on a color resource yields a solid color drawable for the header.
        findViewById<View>(R.id.viewTetStoresSheetHeader).background = context.getDrawable(R.color.white)
        findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).layoutParams.height = screenHeight - 150
        relayout()
    }
}

private fun TetStoresListBottomSheet.lowState(context: Context, screenHeight: Int) {
    view.apply {
        findViewById<ConstraintLayout>(R.id.tetStoresBottomSheetRootView).background = context.getDrawable(R.drawable.bg_bottomsheet_rounded)
        // Collapsing removes the header elevation, and no state function shown here restores it.
        findViewById<View>(R.id.viewTetStoresSheetHeader).elevation = 0f
        findViewById<View>(R.id.viewTetStoresSheetHeader).background = context.getDrawable(R.color.transparent)
        findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).layoutParams.height = screenHeight - 150
        relayout()
    }
}

private fun TetStoresListBottomSheet.mediumState(behavior: BottomSheetBehavior<View>, context: Context, screenHeight: Int) {
    view.apply {
        findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).alpha = 1f
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        findViewById<ConstraintLayout>(R.id.tetStoresBottomSheetRootView).background = context.getDrawable(R.drawable.bg_bottomsheet_rounded)
        findViewById<ImageView>(R.id.tetStoreFullViewChevron).alpha = 0f
        findViewById<TextView>(R.id.tetStoresListTitleFull).alpha = 0f
        findViewById<View>(R.id.viewTetStoresSheetHeader).background = context.getDrawable(R.color.transparent)
        // The list takes about half the screen. For example, 2400 / 2 − 160 = 1040 pixels.
        findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).layoutParams.height = (screenHeight / 2) - 160
        relayout()
    }
}

// Toggling the handle's visibility forces the sheet to lay out again
private fun View.relayout() {
    findViewById<ImageView>(R.id.tetStoresPullHandleIcon).apply {
        visibility = View.GONE
        visibility = View.VISIBLE
    }
}
