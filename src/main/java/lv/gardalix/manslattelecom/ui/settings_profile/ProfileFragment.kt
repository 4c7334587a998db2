/*
 * Shows the user's profile: name, surname, email and nickname fields, plus one row per account
 * name, filled from ProfileViewModel's LiveData. Nickname edits go to the view model on every
 * keystroke. Saving goes through the host MainActivity's save button, which this fragment claims
 * in onResume and releases in onPause. The Rx streams for nickname errors, change results and
 * loading are subscribed in onStart and cleared in onStop, so they only run while the fragment is
 * started. Dismissing the success popup pops the fragment, and personal fields and account rows
 * are hidden from UXCam recordings.
 */
package lv.gardalix.manslattelecom.ui.settings_profile

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.model.mainactivity.SendStateInvisible
import lv.gardalix.manslattelecom.ui.settings_profile.model.NicknameError
import lv.gardalix.manslattelecom.ui.settings_profile.model.NicknameErrorData
import lv.gardalix.manslattelecom.ui.settings_profile.model.NicknameErrorNone
import lv.gardalix.manslattelecom.ui.settings_profile.model.UserProfileData
import lv.gardalix.smarthome.dialogs.DialogDismissListener
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup

class ProfileFragment : BaseFragment(), SaveClickListener, TouchEventListener, DialogDismissListener {

    /**
     * Must be injected before onViewCreated, because the view model is built from it there.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Holds the three subscriptions made in subscribeToViewModel. It is cleared rather than
     * disposed in onStop, so the same container can take new subscriptions on the next onStart.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onStart and onResume use
     * it.
     */
    lateinit var viewModel: ProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory)
            .get(ProfileViewModel::class.java)

        // Observed with viewLifecycleOwner, so emissions stop when the view is destroyed and
        // resume with the latest value if the view is recreated.
        viewModel.userData().observe(viewLifecycleOwner) {
            handleProfileData(it)
        }

        viewModel.saveState().observe(viewLifecycleOwner) {
            // update save button state
            (activity as MainActivity).setSaveState(it)
        }

        initViews()
        occludeSensitiveViews()
    }

    override fun onDialogDismissed() {
        popFragment()
    }

    /**
     * MainActivity forwards touches here while the fragment is resumed. An ACTION_DOWN whose raw
     * coordinates fall outside the nickname field's global visible rectangle, while that field has
     * focus, clears focus and hides the keyboard.
     */
    override fun onTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (requireView().findViewById<TextInputLayout>(R.id.etNickname).editText?.isFocused == true) {

                val outRect = Rect()
                requireView().findViewById<TextInputLayout>(R.id.etNickname).getGlobalVisibleRect(outRect)

                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    clearFocus()
                }
            }
        }
    }

    /**
     * Triggered by the activity's save button. It sends the pending nickname, then drops focus so
     * the keyboard closes.
     */
    override fun onSave() {
        viewModel.onSend()
        clearFocus()
    }

    private fun clearFocus() {
        hideSoftKeyboard()
        requireView().findViewById<TextInputLayout>(R.id.etNickname).clearFocus()
    }

    private fun initViews() {

        // listen nickname changes
        requireView().findViewById<TextInputLayout>(R.id.etNickname).editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Sends the full current text each time and hides any inline error, so an error stays
            // visible only until the next edit. The setText in handleProfileData also lands here:
            // LiveData only delivers once the view lifecycle is started, which is after this
            // watcher is attached.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { viewModel.onNicknameChanged(s.toString()) }

                // remove error
                (requireView().findViewById<TextInputLayout>(R.id.etNickname)).isErrorEnabled = false
            }
        })
        // Returning true consumes every IME action, so pressing Done or Enter only clears focus.
        requireView().findViewById<TextInputLayout>(R.id.etNickname).editText?.setOnEditorActionListener { _, _, _ ->
            clearFocus()
            true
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

    /**
     * Hides the save button and detaches both listeners, so the activity no longer calls into a
     * paused fragment.
     */
    override fun onPause() {
        super.onPause()
        (activity as MainActivity).setSaveState(SendStateInvisible())
        (activity as MainActivity).setSaveClickListener(null)
        (activity as MainActivity).setTouchEventListener(null)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setSaveClickListener(this)
        (activity as MainActivity).setTouchEventListener(this)
        // Restores the last save state after onPause hid the button. If the view model has not
        // emitted yet, the value is null and the state is left unchanged.
        viewModel.saveState().value?.let { (activity as MainActivity).setSaveState(it) }
    }

    private fun subscribeToViewModel() {

        // Each stream is moved to the main thread because its handler touches views. An error is
        // only printed and ends that stream until the next onStart subscribes again.
        viewModel.nicknameError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleNicknameError(it)
            }, {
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
                requireView().findViewById<RelativeLayout>(R.id.rlLoading).setVisible(it)
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    /**
     * Picks the message, icon and dismiss listener together. Only the success case passes this
     * fragment, so only dismissing the success popup reaches onDialogDismissed and pops the
     * fragment; after a failure the user stays on the screen.
     */
    private fun handleResult(success: Boolean) {

        val ret = if (success) {
            Triple(R.string.profile_nickname_change_success,
                R.drawable.alert_dialog_done_icon,
                this as DialogDismissListener?)
        } else {
            Triple(R.string.profile_nickname_change_error,
                R.drawable.ic_error_profile,
                null)
        }

        showCustomViewInfoPopup(
            this,
            requireActivity(),
            R.layout.alert_dialog_done,
            ret.first,
            R.color.tet_dark_blue,
            ret.second,
            ret.third
        )
    }


    /**
     * NicknameErrorNone hides the inline error. NicknameErrorData shows its string resource on the
     * field and, when dialogMessage is non-null, also shows a short dialog.
     */
    private fun handleNicknameError(it: NicknameError) {

        when (it) {
            is NicknameErrorNone -> {
                requireView().findViewById<TextInputLayout>(R.id.etNickname).isErrorEnabled = false
            }
            is NicknameErrorData -> {
                requireView().findViewById<TextInputLayout>(R.id.etNickname).isErrorEnabled = true
                requireView().findViewById<TextInputLayout>(R.id.etNickname).error = getString(it.errorMessage)
                it.dialogMessage?.let { message ->
                    showErrorDialog(message)
                }
            }
        }
    }

    private fun showErrorDialog(message: Int) {
        showShortDialogMessage(message)
    }

    /**
     * Rebuilds the account list from scratch on each emission; without removeAllViews, repeated
     * emissions would duplicate rows.
     */
    private fun handleProfileData(it: UserProfileData) {
        requireView().findViewById<TextInputLayout>(R.id.etName).editText?.setText(it.name)
        requireView().findViewById<TextInputLayout>(R.id.etSurname).editText?.setText(it.surname)
        requireView().findViewById<TextInputLayout>(R.id.etEmail).editText?.setText(it.email)
        requireView().findViewById<TextInputLayout>(R.id.etNickname).editText?.setText(it.nickname)


        requireView().findViewById<LinearLayout>(R.id.accounts).removeAllViews()
        val layoutInflater = LayoutInflater.from(requireContext())

        it.accountNames.forEach {
            // Inflated with attachToRoot false so the parent's layout params apply; the row is
            // then added explicitly below.
            val row = layoutInflater.inflate(
                R.layout.row_profile_account,
                requireView().findViewById<LinearLayout>(R.id.accounts),
                false
            )

            row.findViewById<TextView>(R.id.tvName).text = it
            UXCam.occludeSensitiveView(row.findViewById<TextView>(R.id.tvName))

            requireView().findViewById<LinearLayout>(R.id.accounts).addView(row)
        }
    }

    /**
     * Runs once from onViewCreated for the fixed fields. Account rows are occluded one by one as
     * handleProfileData creates them.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(requireView().findViewById<TextInputLayout>(R.id.etName))
        UXCam.occludeSensitiveView(requireView().findViewById<TextInputLayout>(R.id.etSurname))
        UXCam.occludeSensitiveView(requireView().findViewById<TextInputLayout>(R.id.etEmail))
        UXCam.occludeSensitiveView(requireView().findViewById<TextInputLayout>(R.id.etNickname))
    }

}
