/*
 * Wraps a bottom sheet with a list of addresses. A tap on an item sends the item's integer id to
 * clickObservable and then hides the sheet. The view is inflated against container but not
 * attached, so its owner must add it to a layout. The sheet starts hidden, and callers switch it
 * with expand and hide or watch it through addCallback.
 */
package lv.gardalix.manslattelecom.ui.services

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.bottom_sheet_address_selector.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener

class AddressSelectorBottomSheet(
    container: ViewGroup,
    private val context: Context,
    private val clickObservable: PublishSubject<Int>
) {
    val view: View = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_address_selector, container, false)
    /**
     * The adapter is lazy so it is built on first use in initRecycler, when itemListener, declared
     * below, is already set; built eagerly here, it would get a null listener.
     */
    private val adapter: BaseItemAdapter by lazy {
        BaseItemAdapter(context, itemListener)
    }
    /**
     * BottomSheetBehavior.from reads the layout params that inflating against container gives the
     * view, and it throws if they carry no BottomSheetBehavior.
     */
    private val behavior = BottomSheetBehavior.from(view)

    private val itemListener = object : BaseItemClickListener {
        override fun onItemClick(id: String) {
            // Ids that aren't integers emit nothing, but the sheet still hides.
            id.toIntOrNull()?.let { clickObservable.onNext(it) }
            hide() // When an item is chosen, always close the dialog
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

    fun setAddresses(addresses: List<BaseAdapterItem>){
        adapter.diffUtilItems(addresses)
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
    }

    fun hide(){
        view.addressBottomSheetList.scrollToPosition(0)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun expand(){
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
