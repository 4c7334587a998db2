/*
 * Shows a bottom sheet whose title, text and analytics event names are chosen by a
 * DisconnectWarningType. The caller must call setData before the view is created, because
 * onViewCreated reads warningType once to fill the text and pick the event names. If no type is
 * set, the layout's own text stays and no events are logged. Continue passes the checkbox state to
 * the delegate and then dismisses, while Cancel only logs and dismisses.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment
import lv.gardalix.manslattelecom.databinding.BottomSheetDisconnectWarningBinding

internal class DisconnectWarningBottomSheet :
    BaseCoroutineBottomSheetFragment(R.layout.bottom_sheet_disconnect_warning, true, true) {

    private lateinit var binding: BottomSheetDisconnectWarningBinding
    /**
     * Set only through setData and held in memory, not in the saved instance state.
     */
    private var warningType: DisconnectWarningType? = null
    private var continueButtonClickDelegate: ((Boolean) -> Unit)? = null

    /**
     * These stay null until a warning type is applied, and each log helper skips a null name.
     */
    private var continueClickEvent: String? = null
    private var cancelClickEvent: String? = null
    private var doNotShowCheckEvent: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDisconnectWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The else branch covers a null warningType, which leaves the sheet's default content
        // unchanged.
        when(warningType) {
            DisconnectWarningType.Ssid -> setUpSsidWarning()
            DisconnectWarningType.Password -> setUpPasswordWarning()
            else -> {}
        }
    }

    override fun setClickListeners() {
        // Taps on the surrounding row also flip the checkbox.
        binding.disconnectWarningRememberClickableContainer.setOnClickListener {
            binding.disconnectWarningRememberCheckBox.toggle()
        }

        binding.disconnectWarningContinueButton.setOnClickListener {
            // Read at click time, so it reflects the final checkbox state.
            val doNotShow = binding.disconnectWarningRememberCheckBox.isChecked
            logContinueClick(doNotShow)
            // Runs before dismiss, with true when the user checked the remember box.
            continueButtonClickDelegate?.invoke(doNotShow)
            dismiss()
        }

        binding.disconnectWarningCancelButton.setOnClickListener {
            logCancelClick()
            dismiss()
        }
    }

    /**
     * Calling this after the view exists stores the values but does not update the shown text or
     * the event names.
     */
    fun setData(
        warningType: DisconnectWarningType,
        continueButtonClickDelegate: (Boolean) -> Unit
    ) {
        this.warningType = warningType
        this.continueButtonClickDelegate = continueButtonClickDelegate
    }

    private fun setUpSsidWarning() {
        binding.disconnectWarningTitle.text = getString(R.string.network_mgmt_ssid_warning_title)
        binding.disconnectWarningText.text = getString(R.string.network_mgmt_ssid_warning_text)
        continueClickEvent = "wifi_name_change_modal_continue"
        cancelClickEvent = "wifi_name_change_modal_cancel"
        doNotShowCheckEvent = "wifi_name_change_modal_checked"
    }

    private fun setUpPasswordWarning() {
        binding.disconnectWarningTitle.text =
            getString(R.string.network_mgmt_password_warning_title)
        binding.disconnectWarningText.text = getString(R.string.network_mgmt_password_warning_text)
        continueClickEvent = "wifi_password_modal_continue"
        cancelClickEvent = "wifi_password_modal_cancel"
        doNotShowCheckEvent = "wifi_password_modal_checked"
    }

    private fun logContinueClick(doNotShow: Boolean) {
        // A checked Continue logs two events, the checked event first and then the continue event.
        if(doNotShow)
            doNotShowCheckEvent?.let { logEvent(it) }

        continueClickEvent?.let { logEvent(it) }
    }

    private fun logCancelClick() {
        cancelClickEvent?.let { logEvent(it) }
    }
}
