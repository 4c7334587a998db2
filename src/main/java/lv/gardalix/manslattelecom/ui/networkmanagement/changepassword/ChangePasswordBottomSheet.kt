/*
 * A full-screen bottom sheet where the user types a new Wi-Fi password twice. As the user types,
 * the first field is checked against three rules, a strength bar is updated and the save button is
 * enabled or disabled. Tapping save compares the two fields and asks the view model to store the
 * password. After that, the view model's state stream drives everything else. A saved password
 * starts a device sync, and the sync locks the inputs behind a progress bar. Success, a timeout or
 * a lost connection then shows a dialog and closes the sheet.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.uxcam.UXCam

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment
import lv.gardalix.manslattelecom.databinding.BottomSheetChangePasswordBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.CustomBottomSheetDismissCallback
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkManagementDialogs

class ChangePasswordBottomSheet : BaseCoroutineBottomSheetFragment(
    R.layout.bottom_sheet_change_password,
    fullScreen = true,
    cancelable = true
) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, so viewModelFactory must already be injected by then; the view
     * model is scoped to this fragment.
     */
    private val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    private lateinit var binding: BottomSheetChangePasswordBinding
    /**
     * The three rule flags are written only by validatePassword, which runs for the first field.
     * checkValidation reads them. Because they start false, save stays disabled until the first
     * field passes every rule.
     */
    private var passesRule1 = false
    private var passesRule2 = false
    private var passesRule3 = false

    companion object {
        /**
         * MIN_LENGTH serves as rule 1 for the first field and as the minimum for the second field
         * in checkValidation. MAX_LENGTH is the point where either field gets trimmed.
         */
        private const val MIN_LENGTH = 8
        private const val MAX_LENGTH = 64
        /**
         * Two lookaheads require at least one digit and at least one character from the listed
         * symbol set, in any order. For example, "abc1!" matches, but "abc1" and "abc!" do not.
         */
        private const val REGEX_RULE_2 = "^(?=.*[0-9])(?=.*[!@#\$%^*()\\-=_+{}\\[\\],./?;:\\\\|&\"']).+$"
        /**
         * Requires at least one lowercase and one uppercase ASCII letter anywhere. "Passw0rd"
         * matches; "password" does not.
         */
        private const val REGEX_RULE_3 = "^(?=.*[a-z])(?=.*[A-Z]).+$"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before the view model gets its initial data, so state changes
        // from that call find the fields already wired.
        setViewListeners()
        // Initial data is passed on only when arguments exist; a missing key reaches
        // setInitialData as null.
        arguments?.let { bundle ->
            viewModel.setInitialData(
                bundle.getString("network_device_id"),
                bundle.getString("network_band")
            )
        }
    }

    override fun onPause() {
        // The keyboard is hidden before the base pause runs, so it does not stay open over another
        // screen.
        hideSoftKeyboard()
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The target fragment is notified only if it implements CustomBottomSheetDismissCallback;
        // any other target, or none, is ignored.
        super.onDismiss(dialog)
        (targetFragment as? CustomBottomSheetDismissCallback)?.onBottomSheetDismiss()
    }

    override fun setClickListeners() {
        binding.changePasswordToolbar.setNavigationOnClickListener {
            logEvent("wifi_password_cancel")
            dismiss()
        }

        // The save button sits inside the menu item's action view, which may be null; in that case
        // no click listener is set.
        val actionView = binding.changePasswordToolbar
            .menu.findItem(R.id.actionSaveButton)
            .actionView
        actionView?.findViewById<Button?>(R.id.actionSave)?.setOnClickListener {
            logEvent("wifi_password_new")
            val firstString = binding.changePasswordFirstInputField.text?.toString() ?: ""
            val secondString = binding.changePasswordSecondInputField.text?.toString() ?: ""
            // Only equality is checked here, because the rule checks already gate whether the
            // button is enabled. For example, "Abcdef1!" versus "Abcdef1?" shows the mismatch
            // error and saves nothing.
            val valid = firstString == secondString

            if (valid) {
                binding.changePasswordSecondInputLayout.error = null
                viewModel.saveNetworkPassword(binding.changePasswordFirstInputField.text?.toString())
            } else {
                logEvent("wifi_password_repeat_error")
                binding.changePasswordSecondInputLayout.error =
                    getString(R.string.network_mgmt_passwords_dont_match)
            }
        }
    }

    override fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.changePasswordFirstInputField)
        UXCam.occludeSensitiveView(binding.changePasswordSecondInputField)
    }

    override fun observeLiveData() {
        // Typical success order is InitialData, PasswordSaving, PasswordSaved, Syncing, SyncDone.
        // SyncTimeout, NoConnection and SyncDone each close the sheet.
        viewModel.viewState.observe(this) { state ->
            when (state.state) {
                ChangePasswordViewState.DefaultState -> Unit
                ChangePasswordViewState.InitialData -> {
                    showSoftKeyboard()
                }

                ChangePasswordViewState.PasswordSaving -> {
                    hideSoftKeyboard()
                }

                ChangePasswordViewState.Syncing -> {
                    // While syncing, the toggle, both fields and the save button are locked so the
                    // password cannot change mid-sync.
                    binding.changePasswordVisibilityToggle.isEnabled = false
                    binding.changePasswordFirstInputField.isEnabled = false
                    binding.changePasswordSecondInputField.isEnabled = false
                    binding.changePasswordToolbar
                        .menu.findItem(R.id.actionSaveButton)
                        .actionView
                        ?.apply {
                            findViewById<Button?>(R.id.actionSave)?.apply {
                                isEnabled = false
                                // Hides the button text while the progress bar is shown
                                textScaleX = 0f
                            }
                            findViewById<ProgressBar>(R.id.actionProgressBar)?.setVisible(true)
                        }
                }

                ChangePasswordViewState.PasswordSaveError -> {
                    showSoftKeyboard()
                }

                ChangePasswordViewState.SyncError -> {
                    binding.changePasswordVisibilityToggle.isEnabled = true
                    binding.changePasswordFirstInputField.isEnabled = true
                    binding.changePasswordSecondInputField.isEnabled = true
                    // Instead of forcing the save button back on, checkValidation recomputes
                    // whether it should be enabled from the current text.
                    checkValidation()
                    binding.changePasswordToolbar
                        .menu.findItem(R.id.actionSaveButton)
                        .actionView
                        ?.apply {
                            findViewById<Button?>(R.id.actionSave)?.apply {
                                textScaleX = 1f
                            }
                            findViewById<ProgressBar>(R.id.actionProgressBar)?.setVisible(false)
                        }
                }

                ChangePasswordViewState.SyncTimeout -> {
                    // The dialog is built from the activity context before dismiss() runs, while
                    // the fragment is still attached.
                    NetworkManagementDialogs.showSyncTimeoutDialog(requireContext())
                    dismiss()
                }

                ChangePasswordViewState.NoConnection -> {
                    NetworkManagementDialogs.showNoConnectionDialog(requireContext())
                    dismiss()
                }

                ChangePasswordViewState.PasswordSaved -> {
                    // A successful save is always followed by a sync request; only SyncDone counts
                    // as a completed change.
                    viewModel.syncDevice()
                }

                ChangePasswordViewState.SyncDone -> {
                    logEvent("wifi_password_change_success")
                    NetworkManagementDialogs.showPasswordChangeSuccessPopup(this, requireActivity())
                    dismiss()
                }
            }
        }
    }

    private fun showSoftKeyboard() {
        // Posted 200 ms later on the main thread. It focuses the first field, shows the keyboard
        // and moves the caret to the end of the text, for example to 9 when nine characters are
        // already typed.
        Handler(Looper.getMainLooper()).postDelayed({
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            binding.changePasswordFirstInputField.requestFocus()
            inputMethodManager?.showSoftInput(
                binding.changePasswordFirstInputField,
                InputMethodManager.SHOW_IMPLICIT
            )
            binding.changePasswordFirstInputField.setSelection(
                binding.changePasswordFirstInputField.text?.toString()?.length ?: 0
            )
        }, 200)
    }

    private fun hideSoftKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        view?.let {
            // The root view's window token is used so the keyboard closes whichever field holds
            // focus; focus is then cleared.
            imm?.hideSoftInputFromWindow(it.rootView.windowToken, 0)
            it.clearFocus()
        }
    }

    private fun setViewListeners() {
        binding.changePasswordVisibilityToggle.setOnCheckedChangeListener { _, isChecked ->
            setPasswordVisible(isChecked)
        }

        binding.changePasswordFirstInputField.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        val string = it.toString()
                        validatePassword(string)
                        measurePasswordStrength(string)
                        checkValidation()
                        // The length check runs after validation. Deleting the excess fires this
                        // watcher again with the trimmed text. For example, pasting 70 characters
                        // shows the dialog, removes characters 64 to 69, and then the rules re-run
                        // on the 64-character result.
                        if (string.length > MAX_LENGTH) {
                            NetworkManagementDialogs.showPasswordTooLongDialog(requireContext())
                            it.delete(MAX_LENGTH, string.length)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        binding.changePasswordSecondInputField.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard()
                    clearFocus()
                }
                // Returning false lets the default IME handling for the action still run.
                false
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        val string = it.toString()
                        // The second field only rechecks the save button; it never changes the
                        // rule flags or the strength bar.
                        checkValidation()
                        if (string.length > MAX_LENGTH) {
                            NetworkManagementDialogs.showPasswordTooLongDialog(requireContext())
                            it.delete(MAX_LENGTH, string.length)
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
    }

    private fun setPasswordVisible(isVisible: Boolean) {
        // Both cursor positions are captured before the transformation method is swapped and
        // restored afterwards, so toggling visibility keeps each caret in place. A negative
        // selectionEnd, meaning no selection, is skipped.
        val selection1 = binding.changePasswordFirstInputField.selectionEnd
        val selection2 = binding.changePasswordSecondInputField.selectionEnd
        if (isVisible) {
            binding.changePasswordFirstInputField.transformationMethod = null
            binding.changePasswordSecondInputField.transformationMethod = null
            logEvent("wifi_password_visible")
        } else {
            binding.changePasswordFirstInputField.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.changePasswordSecondInputField.transformationMethod = PasswordTransformationMethod.getInstance()
            logEvent("wifi_password_hidden")
        }
        if (selection1 >= 0) {
            binding.changePasswordFirstInputField.setSelection(selection1)
        }
        if (selection2 >= 0) {
            binding.changePasswordSecondInputField.setSelection(selection2)
        }
    }

    /**
     * Each rule sets its flag and then colours its tick and text to match. An empty string fails
     * all three.
     */
    private fun validatePassword(password: String) {
        if (password.length >= MIN_LENGTH) {
            passesRule1 = true
            passed(binding.changePasswordRuleTick1)
            passed(binding.changePasswordRuleText1)
        } else {
            passesRule1 = false
            notPassed(binding.changePasswordRuleTick1)
            notPassed(binding.changePasswordRuleText1)
        }

        // The pattern is compiled again on every keystroke; matches() needs the whole string to
        // fit.
        if (password.matches(Regex(REGEX_RULE_2))) {
            passesRule2 = true
            passed(binding.changePasswordRuleTick2)
            passed(binding.changePasswordRuleText2)
        } else {
            passesRule2 = false
            notPassed(binding.changePasswordRuleTick2)
            notPassed(binding.changePasswordRuleText2)
        }

        if (password.matches(Regex(REGEX_RULE_3))) {
            passesRule3 = true
            passed(binding.changePasswordRuleTick3)
            passed(binding.changePasswordRuleText3)
        } else {
            passesRule3 = false
            notPassed(binding.changePasswordRuleTick3)
            notPassed(binding.changePasswordRuleText3)
        }
    }

    private fun measurePasswordStrength(password: String) {
        // The score bands are: below 40 is weak (including any negative value), 40 to 69 is medium
        // and 70 or more is good. For example, 55 is painted in the medium colour.
        val strength = PasswordStrengthValidator.getScore(password)

        val color = when {
            strength in 40..69 -> {
                resources.getColor(R.color.password_strength_medium)
            }
            strength >= 70 -> {
                resources.getColor(R.color.password_strength_good)
            }
            else -> {
                // Weak password
                resources.getColor(R.color.password_strength_weak)
            }
        }

        binding.changePasswordStrengthProgressBar.apply {
            // The progress change is animated, and the tint is replaced with a single colour for
            // every state.
            setProgress(strength, true)
            progressTintList = ColorStateList.valueOf(color)
        }
    }

    private fun checkValidation() {
        // Every keystroke in either field clears the mismatch error left by a previous save
        // attempt.
        binding.changePasswordSecondInputLayout.error = null

        val secondString = binding.changePasswordSecondInputField.text?.toString() ?: ""
        // Save is enabled only when the first field passes all three rules and the second field
        // has at least MIN_LENGTH characters. Whether the fields match is checked only on tap. For
        // example, "Passw0rd!" with "Pass" stays disabled.
        val valid = passesRule1 && passesRule2 && passesRule3 && secondString.length >= MIN_LENGTH
        binding.changePasswordToolbar
            .menu.findItem(R.id.actionSaveButton)
            .actionView
            ?.apply {
                findViewById<Button?>(R.id.actionSave)?.apply {
                    isEnabled = valid
                }
            }
    }

    /**
     * The ImageView overloads swap the rule tick icon; the TextView overloads below recolour the
     * rule text.
     */
    private fun passed(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_validation_passed)
    }

    private fun notPassed(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_validation_not_passed)
    }

    /**
     * The colour is read from the text view's own resources, so these helpers do not depend on the
     * fragment being attached.
     */
    private fun passed(textView: TextView) {
        textView.setTextColor(textView.resources.getColor(R.color.foundation_green))
    }

    private fun notPassed(textView: TextView) {
        textView.setTextColor(textView.resources.getColor(R.color.text_color_tertiary))
    }
}
