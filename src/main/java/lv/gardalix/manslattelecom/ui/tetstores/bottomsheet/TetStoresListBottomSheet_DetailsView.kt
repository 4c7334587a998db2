/*
 * Shows and clears the detail panel of a TetStoresListBottomSheet when a store is picked or
 * dropped. onSelected fills the header title, swaps the list group for the details view, writes
 * today's open status and address, wires the navigation and call buttons and loads the
 * working-hours grid. onStoreUnselected restores the default title, shows the list again and
 * empties the grid. The grid adapter is held at file scope and is the one piece of state these
 * functions share: setupListAdapter replaces it on each selection, and the unselect path clears it
 * and sets it to null.
 */
package lv.gardalix.manslattelecom.ui.tetstores.bottomsheet

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extensions.setMargins
import lv.gardalix.manslattelecom.ui.tetstores.adapters.TetStoresWorkingHourGridAdapter
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore
import lv.gardalix.manslattelecom.util.openDialer

/**
 * Null until a store with a non-null workingHour list is selected, and set back to null on
 * unselect.
 */
private var hoursGridAdapter: TetStoresWorkingHourGridAdapter? = null

fun TetStoresListBottomSheet.onSelected(
    storeViewItem: TetStoreViewItem,
    screenWidth: Int,
    screenDensity: Float
) {
    setTitle(storeViewItem)
    hideStoreListAndShowDetails(true)
    setupAdditionalTitles(storeViewItem)
    setupButtons(storeViewItem, screenWidth, screenDensity)
    setWorkingHoursList(storeViewItem)
}

fun TetStoresListBottomSheet.onStoreUnselected() {
    setTitle(null)
    hideStoreListAndShowDetails(false)
    setWorkingHoursList(null)
}

/**
 * With true, the list group is hidden and the details view and both close controls in the header
 * are shown. With false, each of these four views gets the opposite visibility, so the list and
 * details panels are not left visible together.
 */
private fun TetStoresListBottomSheet.hideStoreListAndShowDetails(bool: Boolean) {
    binding.tetStoresBottomSheetGroupList.visibility = if (bool) View.GONE else View.VISIBLE

    binding.viewTetStoresDetails.root.visibility = if (bool) View.VISIBLE else View.GONE

    binding.viewTetStoresSheetHeader.tetStoreCloseDetails.visibility =
        if (bool) View.VISIBLE else View.GONE

    binding.viewTetStoresSheetHeader.tetStoreCloseDetailsMoreClickSpace.visibility =
        if (bool) View.VISIBLE else View.GONE
}

/**
 * If the item is null or its title is null, both the short and the full header titles fall back to
 * the R.string.tetStore_tetStoresTitle text.
 */
private fun TetStoresListBottomSheet.setTitle(item: TetStoreViewItem?) {
    binding.viewTetStoresSheetHeader.run {
        item?.title?.let {
            tetStoresListTitle.setText(it)
            tetStoresListTitleFull.setText(it)
        } ?: run {
            tetStoresListTitle.setText(context.getString(R.string.tetStore_tetStoresTitle))
            tetStoresListTitleFull.setText(context.getString(R.string.tetStore_tetStoresTitle))
        }
    }
}

private fun TetStoresListBottomSheet.setupAdditionalTitles(item: TetStoreViewItem) {
    binding.viewTetStoresDetails.tetStoresDetailsSubtitle.setText(
        item.todayWorkingHours?.openStatusFullText(context).orEmpty()
    )

    // The colour changes only when openStatusTextColor returns a value. Otherwise the subtitle
    // keeps the colour it already had.
    item.todayWorkingHours?.openStatusTextColor()?.let {
        binding.viewTetStoresDetails.tetStoresDetailsSubtitle.setTextColor(context.getColor(it))
    }

    binding.viewTetStoresDetails.tetStoresDetailsAddress.text = item.store.address
}

private fun TetStoresListBottomSheet.setupButtons(
    item: TetStoreViewItem,
    screenWidth: Int,
    screenDensity: Float
) {
    setupButtonViewResponsiveness(screenWidth, screenDensity)
    setupNavigationButton(item)
    setupCallButton(item)
}

private fun TetStoresListBottomSheet.setupButtonViewResponsiveness(
    screenWidth: Int,
    screenDensity: Float
) {
    // Converts pixels to dp. For example, 1080 px at density 3.0 gives 360 dp, which is under 400,
    // so a navigation label longer than 10 characters stacks the buttons vertically. At density
    // 2.625 the same width is about 411 dp, and the row stays horizontal.
    val screenWidthDp = screenWidth / screenDensity

    val detailsView = binding.viewTetStoresDetails

    if (screenWidthDp < 400 && detailsView.tetStoresNavigationButton.text.length > 10) {
        detailsView.tetStoresButtonsContainer.orientation = LinearLayout.VERTICAL
        (detailsView.tetStoresNavigationButton.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
            0
        detailsView.tetStoresNavigationButton.setMargins(0)
    }
}

private fun TetStoresListBottomSheet.setupNavigationButton(item: TetStoreViewItem) {
    binding.viewTetStoresDetails.tetStoresNavigationButton.setOnClickListener {
        val wazeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.store.wazeIntentUrl()))
        val googleMapsIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse(item.store.googleMapsIntentUrl()))

        // The chooser is built around the googleMapsIntentUrl intent. The wazeIntentUrl intent is
        // passed through EXTRA_INITIAL_INTENTS, so it is offered as an extra entry in the chooser.
        val intent =
            Intent.createChooser(
                googleMapsIntent,
                context.getString(R.string.tetStore_forNavigation)
            )

        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
        context.startActivity(intent)
    }
}

private fun TetStoresListBottomSheet.setupCallButton(item: TetStoreViewItem) {
    binding.viewTetStoresDetails.tetStoresCallButton.setOnClickListener {
        // Uses phoneLong if present, then phoneShort, and falls back to the "177" literal only
        // when both are null.
        openDialer(context, item.store.phoneLong ?: item.store.phoneShort ?: "177")
    }
}

private fun TetStoresListBottomSheet.setWorkingHoursList(item: TetStoreViewItem?) {
    if (item != null) {
        binding.viewTetStoresDetails.tetStoresDetailsWorkingHoursSectionTitle.setText(context.resources.getString(R.string.tetStore_workingHours))

        // The section title ends up blank when workingHour is null, when it is empty, or when its
        // first entry has a null opensAt. It is kept only when the first entry has an opening
        // time.
        if (item.store.workingHour?.firstOrNull()?.opensAt == null) {
            binding.viewTetStoresDetails.tetStoresDetailsWorkingHoursSectionTitle.setText("")
        }

        setupListAdapter(item.store)
    } else {
        binding.viewTetStoresDetails.tetStoresDetailsWorkingHoursSectionTitle.text = ""
        hoursGridAdapter?.clear()
        hoursGridAdapter = null
    }
}

private fun TetStoresListBottomSheet.setupListAdapter(tetStore: TetStore) {
    // A null workingHour skips this block, leaving the RecyclerView and the existing adapter as
    // they were. An empty list still gets a fresh adapter with no rows.
    tetStore.workingHour?.let {
        if (it.isEmpty()) {
            binding.viewTetStoresDetails.tetStoresDetailsWorkingHoursSectionTitle.text = ""
        }

        // A new adapter and layout manager are attached on every selection, so the grid never
        // reuses rows from the previously selected store.
        hoursGridAdapter = TetStoresWorkingHourGridAdapter()

        val recyclerView = binding.viewTetStoresDetails.tetStoresDetailsWorkingHourGrid
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = hoursGridAdapter

        hoursGridAdapter?.setListItems(it)
    }
}
