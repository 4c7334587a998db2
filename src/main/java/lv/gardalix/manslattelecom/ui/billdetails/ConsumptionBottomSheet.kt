/*
 * Shows electricity consumption for one address and bill date in a dialog, with both values kept
 * in the fragment arguments. onCreateView inflates the binding. onViewCreated then makes the
 * toolbar's navigation button dismiss the dialog, passes the address to the address-filter child
 * and the bill date to the consumption child, and finally swaps the progress bar for the content
 * after a fixed pause. onStart sets the window's slide animation.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.databinding.BottomSheetConsumptionBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionFragment

class ConsumptionBottomSheet() : BaseDialogFragment() {

    // The values travel in the arguments, so Android can re-create the sheet.
    constructor(address: String, billDate: String) : this() {
        arguments = bundleOf(ADDRESS to address, BILL_DATE to billDate)
    }

    /**
     * requireArguments throws if no arguments were set, and a missing key reads as an empty string
     * rather than null.
     */
    private val address get() = requireArguments().getString(ADDRESS).orEmpty()
    private val billDate get() = requireArguments().getString(BILL_DATE).orEmpty()

    private lateinit var binding: BottomSheetConsumptionBinding

    /**
     * The child is looked up by container id on first use, so that first access must come after
     * the child fragments exist; if none is found, the cast of null throws.
     */
    private val addressSelectorFragment: ElectricityAddressFilterFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.consumptionAddressSelector) as ElectricityAddressFilterFragment)
    }

    private val consumptionFragment: ElectricityConsumptionFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.consumptionFragmentView) as ElectricityConsumptionFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetConsumptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.consumptionToolbar.setNavigationOnClickListener {
            dismiss()
        }

        addressSelectorFragment.setUpForAddress(address)
        consumptionFragment.setUpForPeriod(billDate)

        // Keep the progress bar up briefly, then reveal the content
        lifecycleScope.launch {
            // The pause is a fixed 1100 ms and is not tied to any loading; it is cancelled along
            // with lifecycleScope.
            delay(1100)
            binding.consumptionContentContainer.setVisible(true)
            binding.consumptionProgressBar.setVisible(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.WindowsSlideUpDown)
    }

    private companion object {
        const val ADDRESS = "address"
        const val BILL_DATE = "billDate"
    }
}
