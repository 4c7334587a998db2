/*
 * Extension functions on TetStoresListBottomSheet switch the sheet between the store group list
 * and one store's detail panel. onSelected fills the title, swaps visibility, fills the
 * open-status subtitle and address, wires the navigation and call buttons, and builds the
 * working-hours list. onStoreUnselected restores the default title, shows the list again and drops
 * the hours adapter. The hours adapter lives in one file-level variable, so every sheet using
 * these functions shares it, and it is replaced on each selection of a store with working hours.
 */
package lv.gardalix.manslattelecom.ui.stores.bottom_sheet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setMargins
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.model.stores.TetStore
import lv.gardalix.manslattelecom.model.stores.TetStoreWorkingHour
import lv.gardalix.manslattelecom.ui.stores.adapters.TetStoresWorkingHourGridAdapter
import lv.gardalix.manslattelecom.util.openDialer

/**
 * Assigned by setupListAdapter, and cleared and set to null by setWorkingHoursList when it is
 * passed no store.
 */
private var hoursGridAdapter: TetStoresWorkingHourGridAdapter? = null

/**
 * screenWidth and screenDensity are used only to decide whether the two action buttons get stacked
 * vertically.
 */
fun TetStoresListBottomSheet.onSelected(
    storeViewItem: TetStoreViewItem,
    context: Context,
    screenWidth: Int,
    screenDensity: Float
) {
    setTitle(storeViewItem, context)
    hideStoreListAndShowDetails(true)
    setupAdditionalTitles(storeViewItem, context)
    setupButtons(storeViewItem, context, screenWidth, screenDensity)
    setWorkingHoursList(storeViewItem, context)
}

/**
 * Passing null is what selects the reset branches: the default title, an empty working-hours
 * section title, and the adapter cleared and released.
 */
fun TetStoresListBottomSheet.onStoreUnselected(context: Context) {
    setTitle(null, context)
    hideStoreListAndShowDetails(false)
    setWorkingHoursList(null, context)
}

/**
 * true shows the details panel and both close controls (the icon and its wider click area) and
 * hides the group list; false does the reverse, so the list is always in the opposite state to the
 * other three views.
 */
private fun TetStoresListBottomSheet.hideStoreListAndShowDetails(bool: Boolean) {
    val groupList = view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList)
    groupList.visibility = if (bool) View.GONE else View.VISIBLE

    val detailsView = view.findViewById<View>(R.id.viewTetStoresDetails)
    detailsView.visibility = if (bool) View.VISIBLE else View.GONE

    val closeDetails = view.findViewById<ImageView>(R.id.tetStoreCloseDetails)
    closeDetails.visibility = if (bool) View.VISIBLE else View.GONE

    val closeMoreClickSpace = view.findViewById<View>(R.id.tetStoreCloseDetailsMoreClickSpace)
    closeMoreClickSpace.visibility = if (bool) View.VISIBLE else View.GONE
}

/**
 * Both the compact and the full title views get the same text; a null item, or an item with a null
 * title, falls back to the default stores title string.
 */
private fun TetStoresListBottomSheet.setTitle(item: TetStoreViewItem?, context: Context) {
    item?.title?.let {
        view.findViewById<TextView>(R.id.tetStoresListTitle).text = it
        view.findViewById<TextView>(R.id.tetStoresListTitleFull).text = it
    } ?: run {
        val tMessage = context.getString(R.string.tetStore_tetStoresTitle)
        view.findViewById<TextView>(R.id.tetStoresListTitle).text = tMessage
        view.findViewById<TextView>(R.id.tetStoresListTitleFull).text = tMessage
    }
}

private fun TetStoresListBottomSheet.setupAdditionalTitles(
    item: TetStoreViewItem,
    context: Context,
) {
    // With no hours for today the subtitle is empty, and its text colour is left as it was last
    // set.
    view.findViewById<TextView>(R.id.tetStoresDetailsSubtitle).text =
        item.todayWorkingHours?.openStatusFullText(context) ?: ""

    item.todayWorkingHours?.let {
        view.findViewById<TextView>(R.id.tetStoresDetailsSubtitle)
            .setTextColor(context.getColor(it.openStatusTextColor()))
    }

    view.findViewById<TextView>(R.id.tetStoresDetailsAddress).text = item.store.address
}

private fun TetStoresListBottomSheet.setupButtons(
    item: TetStoreViewItem,
    context: Context,
    screenWidth: Int,
    screenDensity: Float,
) {
    setupButtonViewResponsiveness(screenWidth, screenDensity)
    setupNavigationButton(item, context)
    setupCallButton(item, context)
}

private fun TetStoresListBottomSheet.setupButtonViewResponsiveness(
    screenWidth: Int,
    screenDensity: Float,
) {
    // Converts pixel width to dp, e.g. 1080 px at density 3.0 gives 360, below 400, so narrow;
    // 1440 px at 3.0 gives 480 and nothing changes.
    if (screenWidth / screenDensity < 400f) {
        val text = view.findViewById<MaterialButton>(R.id.tetStoresNavigationButton).text

        // Only a navigation label longer than 10 characters switches the button container to
        // vertical.
        if (text.length > 10) {
            val container =
                view.findViewById<LinearLayout>(R.id.tetStoresButtonsContainer)
            container.orientation = LinearLayout.VERTICAL

            val navBtn = view.findViewById<MaterialButton>(R.id.tetStoresNavigationButton)
            // With as?, a button whose layout params are not MarginLayoutParams skips the
            // marginEnd reset without throwing.
            val params = navBtn?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.marginEnd = 0

            navBtn.setMargins(0)
        }
    }
}

private fun TetStoresListBottomSheet.setupNavigationButton(
    item: TetStoreViewItem,
    context: Context,
) {
    // The chooser wraps the Google Maps intent, and the Waze intent is added through
    // EXTRA_INITIAL_INTENTS so it shows as an extra choice in the same chooser; both URLs come
    // from the store model.
    view.findViewById<MaterialButton>(R.id.tetStoresNavigationButton).setOnClickListener {
        val wazeUri = Uri.parse(item.store.wazeIntentUrl())
        val wazeIntent = Intent(Intent.ACTION_VIEW, wazeUri)

        val mapUri = Uri.parse(item.store.googleMapsIntentUrl())
        val maps = Intent(Intent.ACTION_VIEW, mapUri)
        val openInMaps = Intent.createChooser(maps, context.getString(R.string.tetStore_forNavigation))
        openInMaps.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))

        context.startActivity(openInMaps)
    }
}

private fun openDialer(context: Context, number: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$number")
    context.startActivity(intent)
}

private fun TetStoresListBottomSheet.setupCallButton(
    item: TetStoreViewItem,
    context: Context,
) {
    view.findViewById<MaterialButton>(R.id.tetStoresCallButton).setOnClickListener {
        // Prefers the long phone number, then the short one, then a fixed default. The
        // receiver-style call resolves to the imported Context extension, not the private
        // two-argument function above.
        val number = item.store.phoneLong ?: item.store.phoneShort ?: "177"
        context.openDialer(number)
    }
}

private fun TetStoresListBottomSheet.setWorkingHoursList(item: TetStoreViewItem?, context: Context) {
    // Null means unselect: the section title is emptied and the shared adapter is cleared and
    // dropped, so the next selection builds a new one.
    if (item == null) {
        view.findViewById<TextView>(R.id.tetStoresDetailsWorkingHoursSectionTitle).text = ""
        hoursGridAdapter?.clear()
        hoursGridAdapter = null
    } else {
        view.findViewById<TextView>(R.id.tetStoresDetailsWorkingHoursSectionTitle)
            .text = context.resources.getString(R.string.tetStore_workingHours)
        // A missing list, an empty list or a first entry without opensAt all blank the section
        // title, but an existing list, even an empty one, still gets an adapter.
        if (item.store.workingHour?.firstOrNull()?.opensAt == null) {
            view.findViewById<TextView>(R.id.tetStoresDetailsWorkingHoursSectionTitle)
                .text = ""
        }
        setupListAdapter(item.store)
    }
}

private fun TetStoresListBottomSheet.setupListAdapter(tetStore: TetStore) {
    // A null list leaves the RecyclerView and hoursGridAdapter untouched; any non-null list gets a
    // new adapter and layout manager on each call.
    tetStore.workingHour?.let { workingHour ->
        if (workingHour.isEmpty()) {
            view.findViewById<TextView>(R.id.tetStoresDetailsWorkingHoursSectionTitle).text = ""
        }

        hoursGridAdapter = TetStoresWorkingHourGridAdapter()
        val recyclerView = view.findViewById<RecyclerView>(R.id.tetStoresDetailsWorkingHourGrid)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = hoursGridAdapter
        hoursGridAdapter?.setListItems(workingHour)
    }
}
