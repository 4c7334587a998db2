/*
 * Shows the user's profile (name, surname, email, nickname and account list) and lets the nickname
 * be edited and saved through the hosting MainActivity's save action. The ViewModel is created in
 * onViewCreated, and its LiveData for profile data and save state is bound to the view lifecycle.
 * Rx streams for nickname errors, the change result and loading are subscribed in onStart and
 * cleared in onStop. Save-click and touch listeners are registered on the activity in onResume and
 * removed in onPause, so only a resumed fragment receives them. A successful save shows a popup
 * whose dismissal pops this fragment.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentProfileBinding
import lv.gardalix.manslattelecom.databinding.RowProfileAccountBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.dialogs.DialogDismissListener
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.mainactivity.models.SendStateInvisible
import lv.gardalix.manslattelecom.ui.settingsprofile.model.NicknameError
import lv.gardalix.manslattelecom.ui.settingsprofile.model.NicknameErrorData
import lv.gardalix.manslattelecom.ui.settingsprofile.model.NicknameErrorNone
import lv.gardalix.manslattelecom.ui.settingsprofile.model.UserProfileData

class ProfileFragment : BaseFragment(), SaveClickListener, TouchEventListener, DialogDismissListener {

    private lateinit var binding: FragmentProfileBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ProfileViewModel

    /**
     * Cleared rather than disposed in onStop, so the same container can collect new subscriptions
     * on the next onStart.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected factory must be set before this point, or the lateinit access throws.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        viewModel.userData().observe(viewLifecycleOwner, { handleProfileData(it) })
        // The host activity must be a MainActivity, or this cast throws; the same holds in onPause
        // and onResume.
        viewModel.saveState().observe(viewLifecycleOwner, { (activity as MainActivity).setSaveState(it) })
        initViews()
        occludeSensitiveViews()
    }

    override fun onDialogDismissed() {
        popFragment()
    }

    override fun onTouchEvent(ev: MotionEvent) {
        // Reacts only to press-down while the nickname field has focus; a press outside the
        // field's visible rectangle, compared using the event's raw coordinates, drops focus and
        // hides the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN && binding.etNickname.editText?.isFocused == true) {
            val outRect = Rect()
            binding.etNickname.getGlobalVisibleRect(outRect)
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt()))
                clearFocus()
        }
    }

    override fun onSave() {
        // The send is triggered before focus is cleared, with the field's current text already
        // forwarded on each change.
        viewModel.onSend()
        clearFocus()
    }

    private fun clearFocus() {
        hideSoftKeyboard()
        binding.etNickname.clearFocus()
    }

    private fun initViews() {
        with(binding) {
            etNickname.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Every change forwards the full text and hides the inline error. setText in
                // handleProfileData also fires this, so loading the profile reports the stored
                // nickname to the ViewModel.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let { viewModel.onNicknameChanged(it.toString()) }
                    etNickname.isErrorEnabled = false
                }

            })
            // Any editor action, such as the keyboard's done key, only clears focus and is
            // consumed; it does not save.
            etNickname.editText?.setOnEditorActionListener { _, _, _ ->
                clearFocus()
                true
            }
        }

    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    override fun onPause() {
        super.onPause()
        val activity = (activity as MainActivity)
        // Hides the save control and detaches both listeners so a paused fragment gets no save
        // clicks or touches.
        activity.setSaveState(SendStateInvisible())
        activity.setSaveClickListener(null)
        activity.setTouchEventListener(null)
    }

    override fun onResume() {
        super.onResume()
        val activity = (activity as MainActivity)
        activity.setSaveClickListener(this)
        activity.setTouchEventListener(this)
        // onPause hid the save control, and the observer does not redeliver an unchanged value, so
        // the last known state is pushed again here.
        viewModel.saveState().value?.let { activity.setSaveState(it) }
    }

    private fun subscribeToViewModel() {
        viewModel.nicknameError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleNicknameError(it)
                }, {
                    // Stream errors are only printed; after an error that subscription stays
                    // terminated until the next onStart resubscribes.
                    it.printStackTrace()
                })
                .addTo(disposable)

        viewModel.nicknameChangeResult()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleResult(it)
                }, {
                    it.printStackTrace()
                })
                .addTo(disposable)

        viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    binding.rlLoading.setVisible(it)
                }, {
                    it.printStackTrace()
                })
                .addTo(disposable)
    }

    private fun handleResult(success: Boolean) {
        val textRes = if (success) {
            R.string.profile_nickname_change_success
        } else {
            R.string.profile_nickname_change_error
        }
        val imageRes = if (success) {
            R.drawable.alert_dialog_done_icon
        } else {
            R.drawable.ic_error_profile
        }
        // Only the success popup gets this fragment as dismiss listener, so dismissing it pops the
        // screen via onDialogDismissed; after a failure the user stays to retry.
        val listener = if (success) this else null
        showCustomViewInfoPopup(this,
                requireActivity(),
                textRes,
                R.color.tet_dark_blue,
                imageRes,
                dismissListener = listener)
    }

    private fun handleNicknameError(nicknameError: NicknameError) {
        // NicknameErrorNone clears the inline error; NicknameErrorData shows its message and, when
        // dialogMessage is non-null, also a dialog. Any other subtype is ignored.
        if (nicknameError is NicknameErrorNone) {
            binding.etNickname.isErrorEnabled = false
        } else if (nicknameError is NicknameErrorData) {
            binding.etNickname.isErrorEnabled = true
            binding.etNickname.error = getString(nicknameError.errorMessage)
            nicknameError.dialogMessage?.let { showErrorDialog(it) }
        }
    }

    private fun showErrorDialog(errorMessageDialog: Int) {
        showShortDialogMessage(errorMessageDialog)
    }

    private fun handleProfileData(data: UserProfileData) {
        binding.etName.editText?.setText(data.name)
        binding.etSurname.editText?.setText(data.surname)
        binding.etEmail.editText?.setText(data.email)
        binding.etNickname.editText?.setText(data.nickname)
        // Existing rows are removed first so repeated emissions do not duplicate account entries.
        binding.accounts.removeAllViews()
        val inflater = LayoutInflater.from(context)
        data.accountNames.forEach {
            val accountBinding = RowProfileAccountBinding.inflate(inflater, binding.accounts, false)
            accountBinding.tvName.text = it
            // Each inflated account name is hidden from UXCam session recordings, like the fields
            // in occludeSensitiveViews.
            UXCam.occludeSensitiveView(accountBinding.tvName)
            binding.accounts.addView(accountBinding.root)
        }
    }

    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.etName)
        UXCam.occludeSensitiveView(binding.etSurname)
        UXCam.occludeSensitiveView(binding.etEmail)
        UXCam.occludeSensitiveView(binding.etNickname)
    }
}
