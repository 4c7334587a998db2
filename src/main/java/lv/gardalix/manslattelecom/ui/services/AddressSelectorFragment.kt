/*
 * Shows the selected address as a title and, when there are several, lets a tap open an
 * AddressSelectorBottomSheet listing them all. initBottomSheet must run before onStart, because
 * onStart attaches the sheet's view to MainActivity's container and onStop removes it. Until
 * initBottomSheet runs, every sheet call does nothing. setAddresses rebuilds the list, the title
 * and the visible controls, and it needs the view to exist.
 */
package lv.gardalix.manslattelecom.ui.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uxcam.UXCam
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_address_selector.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.model.Address
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.viewholder.AddressAdapterItem

class AddressSelectorFragment : BaseFragment() {

    private var bottomSheet: AddressSelectorBottomSheet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Masks the address title in UXCam session recordings.
        UXCam.occludeSensitiveView(requireView().addressSelectorTitle)

        // setOnClickListener makes the root clickable; updateViews turns that off again for zero
        // or one address.
        requireView().addressSelectorRootView.setOnClickListener {
            bottomSheet?.expand()
        }
    }

    override fun onStart() {
        super.onStart()
        bottomSheet?.let { (activity as MainActivity).addBottomSheet(it.view) }
    }

    override fun onStop() {
        bottomSheet?.let { (activity as MainActivity).removeBottomSheet(it.view) }
        super.onStop()
    }

    fun initBottomSheet(clickObservable: PublishSubject<Int>) {
        // Without a context no sheet is made, and the other sheet methods stay no-ops.
        context?.let {
            val bottomSheetContainer = (activity as MainActivity).bottomSheetContainer
            bottomSheet = AddressSelectorBottomSheet(bottomSheetContainer, it, clickObservable)
        }
    }

    fun hideSheet() {
        bottomSheet?.hide()
    }

    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheet?.addCallback(callback)
    }

    fun setAddresses(addresses: List<String>, selectedIndex: Int) {
        // Each address becomes an item whose id is its index, so a tap emits that index; for
        // example, [A, B, C] with selectedIndex 1 gives ids 0, 1 and 2, marks B as selected and
        // flags C as the last item.
        bottomSheet?.setAddresses(addresses.mapIndexed { index, address ->
            AddressAdapterItem(
                Address(
                    address,
                    index.toString()
                ),
                selectedIndex == index,
                index == addresses.size - 1
            )
        })
        updateViews(addresses.size)
        // For [A, B, C] and 1 the title becomes B; an out-of-range selectedIndex such as -1
        // selects no item and leaves the title as it was.
        addresses.getOrNull(selectedIndex)?.let { requireView().addressSelectorTitle.text = it }
    }

    private fun updateViews(size: Int) {
        when {
            // No addresses: nothing is shown and taps do nothing.
            size == 0 -> {
                requireView().addressSelectorTitle.visibility = View.GONE
                requireView().addressSelectorChevron.visibility = View.GONE
                requireView().addressSelectorRootView.isClickable = false
            }
            // One address: the title shows, but there is nothing to pick, so the chevron is hidden
            // and the sheet can't be opened.
            size == 1 -> {
                requireView().addressSelectorTitle.visibility = View.VISIBLE
                requireView().addressSelectorChevron.visibility = View.GONE
                requireView().addressSelectorRootView.isClickable = false
            }
            else -> {
                requireView().addressSelectorTitle.visibility = View.VISIBLE
                requireView().addressSelectorChevron.visibility = View.VISIBLE
                requireView().addressSelectorRootView.isClickable = true

            }
        }
    }

}
