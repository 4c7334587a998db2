/*
 * Switches the store sheet into a list-only mode when Google Play Services cannot be used on the
 * device. handleHuaweiIfNeeded asks GoogleApiAvailability for the status; on any result other than
 * ConnectionResult.SUCCESS, it first calls mapReady on the given view model and then locks the
 * sheet. A locked sheet is fully expanded, cannot be hidden or dragged, and has an opaque
 * background. Its header shows the full title and a back control that calls onBackPressed. When
 * services are available, nothing here changes.
 */
package lv.gardalix.manslattelecom.ui.tetstores.bottomsheet

import android.content.Context
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.mapReady

/**
 * Check if device doesn't have Google Play Services, if so - force list view dialog as only visible
 */
fun TetStoresListBottomSheet.handleHuaweiIfNeeded(
    behavior: BottomSheetBehavior<View>,
    screenHeight: Int,
    onBackPressed: () -> Unit,
    viewModel: TetStoresViewModel
) {
    if (!isGooglePlayServicesAvailable(context)) {
        viewModel.mapReady()

        setListViewOnly(behavior, screenHeight, onBackPressed)
    }
}

private fun TetStoresListBottomSheet.setListViewOnly(
    behavior: BottomSheetBehavior<View>,
    screenHeight: Int,
    onBackPressed: () -> Unit
) {
    //force behaviour to fully expanded list view state
    behavior.state = BottomSheetBehavior.STATE_EXPANDED

    binding.tetStoresBottomSheetGroupList.alpha = 1f
    binding.tetStoresBottomSheetRootView.setBackgroundResource(R.drawable.bg_white)
    binding.viewTetStoresSheetHeader.root.setBackgroundResource(R.color.white)
    // The list is sized from the raw screen height in pixels minus 150. For example, a 2000 px
    // screen gives a 1850 px list.
    binding.tetStoresBottomSheetGroupList.layoutParams.height = screenHeight - 150

    // Because hiding and dragging are both turned off, a swipe cannot move the sheet out of the
    // STATE_EXPANDED state set above.
    behavior.isHideable = false
    behavior.isDraggable = false

    binding.run {
        viewTetStoresSheetHeader.tetStoresPullHandleIcon.alpha = 0f
        viewTetStoresSheetHeader.tetStoresListTitle.alpha = 0f

        viewTetStoresSheetHeader.tetStoreFullViewChevron.visibility = View.GONE
        viewTetStoresSheetHeader.tetStoreFullViewBack.visibility = View.VISIBLE
        viewTetStoresSheetHeader.tetStoresListTitleFull.alpha = 1f

        viewTetStoresSheetHeader.tetStoresPullHandleIcon.visibility = View.VISIBLE
        viewTetStoresSheetHeader.tetStoresPullHandleIcon.visibility = View.GONE

        viewTetStoresSheetHeader.tetStoreFullViewBack.setOnClickListener { onBackPressed.invoke() }
    }
}

private fun isGooglePlayServicesAvailable(context: Context): Boolean {
    val googleApiAvailabilityInstance = GoogleApiAvailability.getInstance()

    // Any result other than SUCCESS counts as unavailable, including services that are missing,
    // disabled or in need of an update.
    return googleApiAvailabilityInstance.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
}
