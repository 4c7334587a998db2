/*
 * A dialog that shows an address selector and a consumption view, both child fragments declared in
 * its layout, set up for the address and bill date passed in. The values live in the arguments and
 * are read back through getters. Once the view exists, both children are configured, and a
 * coroutine swaps the progress bar for the content after a fixed wait. The window slides up and
 * down when shown and dismissed.
 */
package lv.gardalix.manslattelecom.ui.bill_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.ElectricityAddressFilterFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.ElectricityConsumptionFragment

class ConsumptionBottomSheet() : BaseDialogFragment() {

    // The values travel in the arguments, so Android can re-create the sheet.
    constructor(address: String, billDate: String) : this() {
        arguments = bundleOf(ADDRESS to address, BILL_DATE to billDate)
    }

    /**
     * Each read goes back to the arguments; a missing key gives an empty string, and a sheet built
     * with the empty constructor and no arguments throws here.
     */
    private val address get() = requireArguments().getString(ADDRESS).orEmpty()
    private val billDate get() = requireArguments().getString(BILL_DATE).orEmpty()

    /**
     * The lookup runs on first use, so it must come after the layout is inflated; the cast throws
     * if that id holds no fragment of this type.
     */
    private val addressSelectorFragment: ElectricityAddressFilterFragment by lazy {
        childFragmentManager.findFragmentById(R.id.consumptionAddressSelector) as ElectricityAddressFilterFragment
    }

    private val consumptionFragment: ElectricityConsumptionFragment by lazy {
        childFragmentManager.findFragmentById(R.id.consumptionFragmentView) as ElectricityConsumptionFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_consumption, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MaterialToolbar>(R.id.consumptionToolbar).setNavigationOnClickListener {
            dismiss()
        }

        // Both children are set up only here, after onCreateView has placed them in the layout.
        addressSelectorFragment.setUpForAddress(address)
        consumptionFragment.setUpForPeriod(billDate)

        lifecycleScope.launch {
            // Show the content and hide the progress bar after a fixed delay
            delay(1100)
            requireView().findViewById<LinearLayout>(R.id.consumptionContentContainer).setVisible(true)
            requireView().findViewById<ProgressBar>(R.id.consumptionProgressBar).setVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // The animation is set in onStart, when the dialog window exists; with no dialog or
        // window, nothing is changed.
        dialog?.window?.setWindowAnimations(R.style.WindowsSlideUpDown)
    }

    /**
     * The keys are shared by the constructor that writes the arguments and the getters that read
     * them.
     */
    private companion object {
        const val ADDRESS = "address"
        const val BILL_DATE = "billDate"
    }
}
