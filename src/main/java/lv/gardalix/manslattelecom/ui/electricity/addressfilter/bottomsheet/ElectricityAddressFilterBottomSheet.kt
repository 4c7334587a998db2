/*
 * Shows an address list in a bottom sheet: the constructor inflates the layout, attaches the list
 * and hides the sheet. Callers fill it with setAddresses and open it with expand. Tapping a row
 * sends that row's id through clickObservable and hides the sheet again.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.subjects.PublishSubject
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.BottomSheetAddressSelectorBinding

class ElectricityAddressFilterBottomSheet(
    container: ViewGroup,
    private val context: Context,
    private val clickObservable: PublishSubject<String>
) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding =
        BottomSheetAddressSelectorBinding.inflate(inflater, container, false)
    val view: View = binding.root
    /**
     * Lazy, so it is first built inside init, after itemListener has been assigned, and never gets
     * a null listener.
     */
    private val adapter: BaseItemAdapter by lazy {
        BaseItemAdapter(
            context,
            itemListener
        )
    }
    /**
     * BottomSheetBehavior.from throws unless the view's layout params come from a
     * CoordinatorLayout and carry a BottomSheetBehavior, so container must supply them.
     */
    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)

    private val itemListener: BaseItemClickListener = object : BaseItemClickListener {
        override fun onItemClick(id: String) {
            // The id is emitted before hiding, so subscribers see the choice while the sheet is
            // still closing.
            clickObservable.onNext(id)
            hide()
        }
    }

    init {
        initRecycler()
        hide()
    }

    private fun initRecycler() {
        binding.addressBottomSheetList.layoutManager = LinearLayoutManager(context)
        binding.addressBottomSheetList.adapter = adapter
    }

    fun setAddresses(addresses: List<BaseAdapterItem>) {
        adapter.diffUtilItems(addresses)
    }

    fun addCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        behavior.addBottomSheetCallback(callback)
    }

    fun hide() {
        // Resets the list so the next expand opens at the first address.
        binding.addressBottomSheetList.scrollToPosition(0)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
