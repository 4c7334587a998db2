/*
 * When Google Play Services is unavailable, turns the stores bottom sheet into a fixed full-height
 * list. handleHuaweiIfNeeded is the entry point: isGooglePlayServicesAvailable decides, the view
 * model is signalled through mapReady, and setListViewOnly locks the sheet open, hides the drag
 * and compact-title elements and shows a back arrow. With Play Services present nothing is
 * changed.
 */
package lv.gardalix.manslattelecom.ui.stores.bottom_sheet

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.ui.stores.view_model.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.stores.view_model.mapReady

fun TetStoresListBottomSheet.handleHuaweiIfNeeded(
    behavior: BottomSheetBehavior<View>,
    context: Context,
    screenHeight: Int,
    mainActivity: MainActivity,
    viewModel: TetStoresViewModel
) {
    // mapReady runs before the sheet is reshaped.
    if (!isGooglePlayServicesAvailable(context)) {
        viewModel.mapReady()
        setListViewOnly(behavior, context, screenHeight, mainActivity)
    }
}

private fun TetStoresListBottomSheet.setListViewOnly(
    behavior: BottomSheetBehavior<View>,
    context: Context,
    screenHeight: Int,
    mainActivity: MainActivity
) {
    // Expanded together with isHideable and isDraggable set to false keeps the sheet pinned open;
    // the list is forced fully opaque and both backgrounds are set to white.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).alpha = 1.0f
    view.findViewById<ConstraintLayout>(R.id.tetStoresBottomSheetRootView).background =
        context.getDrawable(R.drawable.bg_white)

    view.findViewById<View>(R.id.viewTetStoresSheetHeader).background =
        context.getDrawable(R.color.white)

    // Raw pixel height, e.g. a screenHeight of 2000 gives a list 1850 tall.
    view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).layoutParams.height = screenHeight - 150
    behavior.isHideable = false
    behavior.isDraggable = false
    view.findViewById<ImageView>(R.id.tetStoresPullHandleIcon).alpha = 0f
    // The compact title is hidden and the full title shown, and the back arrow takes the chevron's
    // place.
    view.findViewById<TextView>(R.id.tetStoresListTitle).alpha = 0f
    view.findViewById<ImageView>(R.id.tetStoreFullViewChevron).visibility = View.GONE
    view.findViewById<ImageView>(R.id.tetStoreFullViewBack).visibility = View.VISIBLE
    view.findViewById<TextView>(R.id.tetStoresListTitleFull).alpha = 1f
    view.findViewById<ImageView>(R.id.tetStoresPullHandleIcon).visibility = View.VISIBLE
    view.findViewById<ImageView>(R.id.tetStoresPullHandleIcon).visibility = View.GONE
    view.findViewById<View>(R.id.viewTetStoresSheetHeader).setOnClickListener {
        // consumes clicks on the header
    }

    // The back arrow hands off to the activity's back handling.
    view.findViewById<ImageView>(R.id.tetStoreFullViewBack).setOnClickListener {
        mainActivity.onBackPressed()
    }
}

/**
 * Any status other than SUCCESS, such as missing, disabled or outdated Play Services, counts as
 * unavailable.
 */
private fun isGooglePlayServicesAvailable(context: Context): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(context)
    if (result != ConnectionResult.SUCCESS) {
        return false
    }
    return true
}
