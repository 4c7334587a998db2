/*
 * Bottom sheet that shows the user's name and initials and one radio row per customer, fed by two
 * LiveData streams from CustomerSwitchViewModel. The view model is built in onViewCreated, where
 * both streams are observed with the view lifecycle. onResume then asks it to refresh user data,
 * so onViewCreated must have run first. Tapping a row passes that row's client id, kept in the
 * row's tag, to the view model and closes the sheet. The logout button calls logout and closes the
 * sheet the same way.
 */
package lv.gardalix.manslattelecom.ui.client_switch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.uxcam.UXCam

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.ui.client_switch.model.CustomerData
import lv.gardalix.manslattelecom.ui.client_switch.model.NameData

/**
 * Bottom sheet for switching the active customer
 */
class CustomerSwitchBottomSheet : BaseBottomDialogFragment(true) {

    /**
     * Must be injected before onViewCreated, which builds the view model from it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated; onResume and clickListener both use it and rely on that having
     * happened.
     */
    lateinit var viewModel: CustomerSwitchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 makes the dialog fragment pick its default theme for the normal style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        return inflater.inflate(R.layout.bottom_sheet_customer_switch, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the profile block out of UXCam session recordings.
        UXCam.occludeSensitiveView(requireView().findViewById<RelativeLayout>(R.id.rlProfile))

        // Scoped to this fragment, so the same instance survives configuration changes and is
        // cleared with the fragment.
        viewModel = ViewModelProvider(this, factory).get(CustomerSwitchViewModel::class.java)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so populate
        // functions' requireView calls don't throw.
        viewModel.customersData().observe(viewLifecycleOwner, this::populateCustomers)
        viewModel.nameData().observe(viewLifecycleOwner, this::populateName)

        requireView().findViewById<MaterialToolbar>(R.id.customerSwitcherToolbar)
            .setNavigationOnClickListener {
                dismiss()
            }

        requireView().findViewById<MaterialButton>(R.id.btnLogout).setOnClickListener {
            viewModel.logout()
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground re-requests user data; any new user emission flows back
        // through both observed streams.
        viewModel.refreshUserData()
    }

    private fun populateName(nameData: NameData) {
        requireView().findViewById<TextView>(R.id.tvName).text = nameData.username
        requireView().findViewById<TextView>(R.id.tvInitial).text = nameData.initials
    }

    private fun populateCustomers(data: List<CustomerData>) {
        // Each emission rebuilds the list from scratch; without this, rows would accumulate as
        // duplicates.
        requireView().findViewById<LinearLayout>(R.id.llCustomers).removeAllViews()

        val layoutInflater = LayoutInflater.from(requireContext())
        val size = data.size
        // With three customers, index 2 is the last row and loses its divider.
        data.forEachIndexed { index, customerData ->
            val customerView = layoutInflater.inflate(
                R.layout.row_customer,
                requireView().findViewById<LinearLayout>(R.id.llCustomers),
                false
            )
            // Rows are freshly inflated each time, so only the active one needs its radio checked
            // and name recoloured.
            if (customerData.isActive) {
                customerView.findViewById<MaterialRadioButton>(R.id.radioButton).isChecked = true
                customerView.findViewById<TextView>(R.id.tvName).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.detail_light_blue
                    )
                )
            }
            customerView.findViewById<TextView>(R.id.tvName).text = customerData.name
            // clickListener casts this tag back with as Long, which throws unless the stored value
            // is a Long.
            customerView.tag = customerData.clientId
            customerView.setOnClickListener(clickListener)

            // The last row has no divider
            if (size - 1 == index) {
                customerView.findViewById<View>(R.id.vDivider).visibility = View.GONE
            }

            // Customer names and selection are also hidden from recordings.
            UXCam.occludeSensitiveView(customerView.findViewById<MaterialRadioButton>(R.id.radioButton))
            UXCam.occludeSensitiveView(customerView.findViewById<TextView>(R.id.tvName))

            requireView().findViewById<LinearLayout>(R.id.llCustomers).addView(customerView)
        }
    }

    /**
     * One listener instance serves every row; it tells rows apart only by their tag.
     */
    private val clickListener = View.OnClickListener {
        val clientId = it.tag as Long
        viewModel.setActiveId(clientId)
        dismiss()
    }
}
