/*
 * A bottom sheet lets the user rename a network's SSID, then saves the new name and syncs the
 * device through ChangeTitleViewModel. onViewCreated passes four argument strings to the view
 * model, and observeLiveData turns each view state into UI changes. When the state is SsidSaved,
 * the sheet asks for a device sync. The sheet closes when the state is SyncDone, SyncTimeout or
 * NoConnection. A text watcher enables saving only for non-empty input of at most MAX_LENGTH
 * characters that differs from the initial SSID, and it trims longer input after showing a dialog.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changetitle

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment
import lv.gardalix.manslattelecom.databinding.BottomSheetChangeTitleBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.CustomBottomSheetDismissCallback
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkManagementDialogs

class ChangeTitleBottomSheet : BaseCoroutineBottomSheetFragment(R.layout.bottom_sheet_change_title, true, true) {

    private lateinit var binding: BottomSheetChangeTitleBinding
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first use, so viewModelFactory must already be injected by then, or the lateinit
     * access throws.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ChangeTitleViewModel::class.java] }

    /**
     * Keeps wifi_name_edit to at most one event for each instance of this sheet.
     */
    private var inputInteractionLogged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Every other method reads binding, so none of them may run before onCreateView.
        binding = BottomSheetChangeTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is attached before setInitialData, so the later setText in the InitialData
        // state also passes through afterTextChanged. Because that text equals the initial SSID,
        // the save button stays disabled.
        setInputFieldListener()
        // Without arguments, setInitialData is never called. A missing key is passed on as null.
        arguments?.let {
            viewModel.setInitialData(
                it.getString("network_device_id"),
                it.getString("network_device_name"),
                it.getString("network_ssid"),
                it.getString("network_band")
            )
        }
    }

    override fun onPause() {
        // Hides the keyboard before the fragment leaves the foreground.
        hideSoftKeyboard()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (targetFragment as? CustomBottomSheetDismissCallback)?.onBottomSheetDismiss()
    }

    override fun setClickListeners() {
        binding.changeTitleToolbar.setNavigationOnClickListener {
            logEvent("wifi_name_cancel")
            dismiss()
        }
        // The save button sits inside the menu item's action view. If either is absent, no
        // listener is attached.
        binding.changeTitleToolbar.menu.findItem(R.id.actionSaveButton).actionView?.findViewById<Button>(R.id.actionSave)?.setOnClickListener {
            logEvent("wifi_name_save")
            // If the field has no text, null is passed to saveNetworkSsid.
            viewModel.saveNetworkSsid(binding.changeTitleInputField.text?.toString())
        }
    }

    override fun occludeSensitiveViews() {
        // Marks the name field as sensitive so UXCam hides it in recordings.
        UXCam.occludeSensitiveView(binding.changeTitleInputField)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) { viewState ->
            when(viewState.state) {
                ChangeTitleViewState.DefaultState -> Unit
                ChangeTitleViewState.InitialData -> {
                    /* Set initial network title */
                    viewState.networkSsid?.let {
                        binding.changeTitleInputField.setText(it)
                    }
                    // Puts focus in the field after the SSID is shown, with the cursor at the end.
                    showSoftKeyboard()
                }
                ChangeTitleViewState.Syncing -> {
                    /* Manage UI loading behaviour */
                    binding.changeTitleInputField.isEnabled = false
                    binding.changeTitleToolbar.menu.findItem(R.id.actionSaveButton).actionView?.let { view ->
                        view.findViewById<Button>(R.id.actionSave)?.let { button ->
                            button.isEnabled = false
                            // Squeezes the label to zero width while the button stays in place, so
                            // only the progress bar shows.
                            button.textScaleX = 0F
                        }
                        view.findViewById<ProgressBar>(R.id.actionProgressBar)?.setVisible(true)
                    }
                }
                ChangeTitleViewState.SyncError -> {
                    /* Manage UI behaviour when sync data got error, but still can retry action */
                    binding.changeTitleInputField.isEnabled = true
                    binding.changeTitleToolbar.menu.findItem(R.id.actionSaveButton).actionView?.let { view ->
                        view.findViewById<Button>(R.id.actionSave)?.let { button ->
                            button.isEnabled = true
                            // Restores the label so the user can retry the save.
                            button.textScaleX = 1F
                        }
                        view.findViewById<ProgressBar>(R.id.actionProgressBar)?.setVisible(false)
                    }
                }
                ChangeTitleViewState.SyncTimeout -> {
                    /* Show timeout dialog and close */
                    NetworkManagementDialogs.showSyncTimeoutDialog(requireContext())
                    // The dialog uses the context before dismiss, so requireContext still has a
                    // host.
                    dismiss()
                }
                ChangeTitleViewState.NoConnection -> {
                    /* Show no connection dialog and close */
                    NetworkManagementDialogs.showNoConnectionDialog(requireContext())
                    dismiss()
                }
                ChangeTitleViewState.SsidSaveError -> {
                    showSoftKeyboard()
                }
                ChangeTitleViewState.SsidSaved -> {
                    // Saving alone does not close the sheet. It stays open until a later sync
                    // state arrives.
                    viewModel.syncDevice()
                }
                ChangeTitleViewState.SsidSaving -> {
                    hideSoftKeyboard()
                }
                ChangeTitleViewState.SyncDone -> {
                    /* Return to previous screen when syncing is done */
                    dismiss()
                }
            }
        }
    }

    /* Show keyboard with a short delay */
    private fun showSoftKeyboard() {
        // Runs 200 ms later on the main thread rather than straight away.
        Handler(Looper.getMainLooper()).postDelayed({
            val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            binding.changeTitleInputField.requestFocus()
            inputMethodManager?.showSoftInput(binding.changeTitleInputField, InputMethodManager.SHOW_IMPLICIT)
            // Puts the cursor at the end of the text. For example, "Home" gives selection 4, and
            // empty text gives 0.
            binding.changeTitleInputField.setSelection(binding.changeTitleInputField.text?.toString()?.length ?: 0)
        }, 200)
    }

    /* Hide keyboard and clear focus */
    private fun hideSoftKeyboard() {
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        view?.let { view ->
            inputMethodManager?.hideSoftInputFromWindow(view.rootView.windowToken, 0)
            view.clearFocus()
        }
    }

    /* Custom listener from bottom text input field */
    private fun setInputFieldListener() {
        binding.changeTitleInputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard()
                binding.changeTitleInputField.clearFocus()
            }
            // Returning false lets the field's default handling of the action still run.
            false
        }
        binding.changeTitleInputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    val input = it.toString()
                    when {
                        input.isEmpty() -> {
                            binding.changeTitleToolbar.menu.findItem(R.id.actionSaveButton).actionView?.findViewById<Button>(R.id.actionSave)?.isEnabled = false
                        }
                        // Enabled only when the initial SSID is known and the input differs from
                        // it. For example, with initial "Home", typing "Home2" enables save, and
                        // going back to "Home" disables it again.
                        input.length in 1..MAX_LENGTH -> {
                            val initialTitle = viewModel.viewState.value?.networkSsid
                            binding.changeTitleToolbar.menu.findItem(R.id.actionSaveButton).actionView?.findViewById<Button>(R.id.actionSave)?.isEnabled =
                                !(initialTitle == null || input == initialTitle)
                        }
                        input.length > MAX_LENGTH -> {
                            NetworkManagementDialogs.showTitleTooLongDialog(requireContext())
                            // Pasting 40 characters deletes the last 8. This edit fires
                            // afterTextChanged again with 32 characters, which then takes the
                            // branch above.
                            it.delete(MAX_LENGTH, input.length)
                        }
                    }
                    // Runs after every change, including the change made by trimming.
                    logInputInteraction(input)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

   private fun logInputInteraction(input: String) {
        if(inputInteractionLogged) {
            return
        }
        // Compares against the SSID in the current view state, the same value used for the save
        // button.
        val initialTitle = viewModel.viewState.value?.networkSsid
        // Logs only the first edit that makes the text non-empty and different from a known
        // initial SSID. Later calls return at the flag check.
        if(initialTitle != null && !input.isNullOrEmpty() && input != initialTitle) {
            inputInteractionLogged = true
            logEvent("wifi_name_edit")
        }
    }

    companion object {
        /**
         * The limit counts String characters (UTF-16 units), not bytes.
         */
        private const val MAX_LENGTH = 32
    }
}
