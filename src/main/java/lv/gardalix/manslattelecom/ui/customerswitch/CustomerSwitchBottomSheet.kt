/*
 * Shows a bottom sheet with the user's name and initials, one row per customer and a logout
 * button. onViewCreated builds the view model with the injected factory and observes its two
 * LiveData values, so each emission rewrites the name fields or rebuilds all rows. Tapping a row
 * passes the client id from its tag to the view model and closes the sheet. onResume asks for
 * fresh user data, which can push new values to these observers.
 */
package lv.gardalix.manslattelecom.ui.customerswitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.databinding.BottomSheetCustomerSwitchBinding
import lv.gardalix.manslattelecom.databinding.RowCustomerBinding
import lv.gardalix.manslattelecom.ui.customerswitch.model.CustomerData
import lv.gardalix.manslattelecom.ui.customerswitch.model.NameData

class CustomerSwitchBottomSheet : BaseBottomDialogFragment(true) {

    private lateinit var binding: BottomSheetCustomerSwitchBinding

    /**
     * Must be injected before onViewCreated, where it is first read; an unset lateinit throws
     * there.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CustomerSwitchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetCustomerSwitchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UXCam masks this view in its session recordings, as it does for each row's radio button
        // and name below.
        UXCam.occludeSensitiveView(binding.rlProfile)
        viewModel = ViewModelProvider(this, factory)
            .get(CustomerSwitchViewModel::class.java)
        viewModel.customersData().observe(viewLifecycleOwner, { populateCustomers(it) })
        viewModel.nameData().observe(viewLifecycleOwner, { populateName(it) })
        binding.customerSwitcherToolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.btnLogout.setOnClickListener {
            viewModel.logout()
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshUserData()
    }

    private fun populateName(nameData: NameData) {
        binding.tvName.text = nameData.username
        binding.tvInitial.text = nameData.initials
    }

    private fun populateCustomers(data: List<CustomerData>) {
        // Clearing first is needed because the list is emitted again after each refresh, and
        // without it rows would pile up. An empty list leaves no rows.
        binding.llCustomers.removeAllViews()
        val inflater = LayoutInflater.from(requireContext())
        val size = data.size
        data.forEachIndexed { index, customerData ->
            val rowBinding = RowCustomerBinding.inflate(inflater, binding.llCustomers, false)
            // Only the active row is checked and tinted. Every row is freshly inflated, so the
            // other rows keep the layout's default state and colour.
            if (customerData.isActive) {
                rowBinding.radioButton.isChecked = true
                rowBinding.tvName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.detail_light_blue
                    )
                )
            }
            rowBinding.tvName.text = customerData.name
            rowBinding.root.tag = customerData.clientId
            rowBinding.root.setOnClickListener(clickListener)
            // Hides the divider under the last row only: with 3 customers, only index 2 equals
            // size - 1.
            if (size - 1 == index) {
                rowBinding.vDivider.visibility = View.GONE
            }
            UXCam.occludeSensitiveView(rowBinding.radioButton)
            UXCam.occludeSensitiveView(rowBinding.tvName)
            binding.llCustomers.addView(rowBinding.root)
        }
    }

    // Each customer row carries its client id as the view tag
    private val clickListener = View.OnClickListener { view ->
        val clientId = view.tag as Long
        viewModel.setActiveId(clientId)
        dismiss()
    }
}
