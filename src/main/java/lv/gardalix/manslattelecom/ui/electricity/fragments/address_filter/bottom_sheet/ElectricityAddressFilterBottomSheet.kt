/*
 * Shows a list of address rows in a bottom sheet and reports which one the user taps. The layout
 * is inflated once, and its RecyclerView is wired to a BaseItemAdapter. A tapped row's id is
 * pushed into clickObservable and the sheet then hides itself. The sheet starts hidden, so callers
 * load rows with setAddresses and show it with expand.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.subjects.PublishSubject

import kotlinx.android.synthetic.main.bottom_sheet_address_selector.view.addressBottomSheetList

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener

class ElectricityAddressFilterBottomSheet(
    container: ViewGroup,
    private val context: Context,
    private val clickObservable: PublishSubject<String>
) {
    /**
     * Inflated against container but not attached, so it picks up the container's layout params,
     * which BottomSheetBehavior.from needs.
     */
    val view: View =
        LayoutInflater.from(context)
            .inflate(R.layout.bottom_sheet_address_selector, container, false)
    /**
     * Lazy because itemListener is declared below; an eager call here would receive a null
     * listener.
     */
    private val adapter by lazy { BaseItemAdapter(context, itemListener) }
    /**
     * Throws unless the view's layout params carry a BottomSheetBehavior, so the container must
     * provide one.
     */
    private val behavior = BottomSheetBehavior.from(view)

    private val itemListener = object : BaseItemClickListener {
        override fun onItemClick(itemSubscriptionId: String) {
            clickObservable.onNext(itemSubscriptionId)
            hide()
        }
    }

    init {
        initRecycler()
        hide()
    }

    private fun initRecycler() {
        view.addressBottomSheetList.layoutManager = LinearLayoutManager(context)
        view.addressBottomSheetList.adapter = adapter
    }

    fun setAddresses(addresses: List<BaseAdapterItem>) {
        adapter.diffUtilItems(addresses)
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
    }

    fun hide() {
        // Resets the scroll so the next expand starts at the first address.
        view.addressBottomSheetList.scrollToPosition(0)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
