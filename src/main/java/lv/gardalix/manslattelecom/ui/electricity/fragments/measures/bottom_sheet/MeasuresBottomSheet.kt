/*
 * Shows a bottom sheet where a meter reading is entered, checked against the previous reading and
 * submitted through MeasuresBottomSheetViewModel. The SubmitMeasure passed to newInstance travels
 * in the fragment arguments and is read once, lazily, as data; the two text fields are kept in
 * step with it so that the new reading always equals the previous reading plus consumption.
 * Submission runs submitMeasure, then the view model, whose loading and result streams are
 * observed between onStart and onStop. A camera-permission-gated flashlight toggle is also
 * offered, and it is switched off whenever the fragment stops.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures.bottom_sheet

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.bottom_sheet_electricity_measures.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure
import lv.gardalix.manslattelecom.util.FlashlightProvider
import lv.gardalix.manslattelecom.util.PermissionHelper
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup

class MeasuresBottomSheet : BaseBottomDialogFragment(false) {

    companion object {
        /**
         * Stores data as a Serializable under the "data" key that the lazy data property reads
         * back, so the measure survives fragment recreation with its arguments.
         */
        fun newInstance(data: SubmitMeasure): MeasuresBottomSheet {
            val fragment = MeasuresBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private var flashOn = false

    lateinit var viewModel: MeasuresBottomSheetViewModel

    private val disposables = CompositeDisposable()
    /**
     * Lazy so that requireContext is only called after the fragment is attached, on first use in
     * initViews.
     */
    private val flashlightProvider by lazy { FlashlightProvider(requireContext()) }
    /**
     * Casts without a null check, so the fragment must be created through newInstance or given a
     * "data" argument in some other way.
     */
    private val data: SubmitMeasure by lazy { arguments?.getSerializable("data") as SubmitMeasure }
    private val REQUEST_CAMERA_PERMISSION = 12345

    /**
     * Opens the sheet fully expanded with skipCollapsed and peekHeight 0, so it never rests in a
     * partly visible state; the callback below turns any drag into the collapsed or hidden state
     * into a dismiss of the whole fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        behavior.isHideable = true
        behavior.peekHeight = 0
        behavior.isSkipCollapsed = true

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before onCreateDialog builds the dialog, so it is done here
        // and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogAdjustResize)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.bottom_sheet_electricity_measures,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is created only after the view exists, but the subscriptions that use it
        // are made in onStart, which runs after this.
        viewModel = ViewModelProviders.of(this, factory).get(MeasuresBottomSheetViewModel::class.java)

        initViews()
        populateViews()
        occludeSensitiveViews()
    }

    private fun initViews() {
        // The two watchers feed each other, and the equality checks in the recalculate methods
        // stop the loop. With previousMeasure 1200, typing 1250 here sets consumption to "50". The
        // consumption watcher then computes 1200+50 = "1250", which matches this field, so nothing
        // more is written.
        etMeasure.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                recalculateConsumption(s)
                updateButtonState(s)
            }
        })

        etConsumption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                recalculateMeasure(s)
            }
        })
        // Only logs an analytics event when the consumption field gains focus; it does not change
        // any values.
        etConsumption.setOnFocusChangeListener { _, hasFocus ->
            run {
                if (hasFocus) {
                    firebaseLogUtils.logEvent("electricity_readings_consumption_edit")
                }
            }
        }

        etMeasure.transformationMethod = SingleLineTransformationMethod.getInstance()
        etConsumption.transformationMethod = SingleLineTransformationMethod.getInstance()

        bSend.setOnClickListener { submitMeasure() }

        // The flash button is hidden on devices without a flashlight, so toggleFlash is only
        // reachable when one exists.
        bFlash.visibility = if (flashlightProvider.hasFlashlight()) View.VISIBLE else View.GONE

        bFlash.setOnClickListener { toggleFlash() }
    }

    /**
     * Without CAMERA permission this asks for it and returns. onRequestPermissionsResult calls
     * toggleFlash again once it is granted, so the first tap still turns the light on.
     */
    private fun toggleFlash() {
        val context = requireContext()
        if (PermissionHelper.hasPermission(context, Manifest.permission.CAMERA)) {
            flashOn = if (flashOn) {
                flashlightProvider.turnFlashlightOff(); false
            } else {
                firebaseLogUtils.logEvent("electricity_readings_light_on")
                flashlightProvider.turnFlashlightOn(); true
            }

            updateFlashButton()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults array, which happens when the request is interrupted, is
            // treated as a denial and shows the explanation dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toggleFlash()
            } else {
                showNoPermission()
            }
        }
    }

    private fun showNoPermission() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.electric_measure_no_permission)
            .setPositiveButton(R.string.electric_measure_allow) { _, _ -> openPermissionSettings() }
            .setNegativeButton(R.string.meter_reading_cancel) { _, _ -> }
            .show()
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant the camera
     * permission after denying it.
     */
    private fun openPermissionSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:lv.gardalix.manslattelecom")
            )
        )
    }

    /**
     * Called from onStart and cleared in onStop, so the subscriptions only exist while the
     * fragment is started and are rebuilt each time it starts again.
     */
    private fun subscribeToViewModel() {
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // While loading, the keyboard is closed and the content is made INVISIBLE rather
                // than GONE, so the sheet keeps its height behind the loader.
                if (it) hideKeyboard()
                toggleContent(it)
                toggleLoader(it)
            }, {

                it.printStackTrace()
            }).addTo(disposables)

        viewModel.onSubmitFinished()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showSubmitResult(it)
            }, {

                it.printStackTrace()
            }).addTo(disposables)
    }

    /**
     * On success the popup is shown before dismiss and then a delayed in-app review is requested.
     * On failure the sheet stays open and data.reset() runs, so the next submit starts from the
     * reset data.
     */
    private fun showSubmitResult(success: Boolean) {
        if (success) {
            firebaseLogUtils.logEvent("electricity_readings_submit_success")
            hideKeyboard()
            showCustomViewInfoPopup(
                this,
                requireActivity(),
                R.layout.alert_dialog_done,
                R.string.electric_measure_submitted
            )
            dismiss()

            InAppReviewHelper.requestWithDelay(requireActivity())
        } else {
            firebaseLogUtils.logEvent("electricity_readings_submit_fail")
            showCustomViewInfoPopup(
                this,
                requireActivity(),
                R.layout.alert_dialog_done,
                R.string.electric_measure_not_submitted,
                R.color.detail_red,
                R.drawable.ic_error_reading
            )

            data.reset()
        }
    }

    private fun toggleContent(loading: Boolean) {
        if (loading) {
            llContent.visibility = View.INVISIBLE
        } else {
            llContent.visibility = View.VISIBLE
        }
    }

    private fun toggleLoader(show: Boolean) {
        if (show) {
            pbLoader.visibility = View.VISIBLE
        } else {
            pbLoader.visibility = View.GONE
        }
    }

    private fun updateFlashButton() {
        val colorIcon = if (flashOn) R.color.white else R.color.detail_blue
        val colorBackground = if (flashOn) R.color.yellow else R.color.bg_gray_2

        // Skips tinting when the fragment is detached, because closeFlash calls this from onStop.
        if (context != null) {
            bFlash.setIconTintResource(colorIcon)
            bFlash.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context!!,
                    colorBackground
                )
            )
        }
    }

    /**
     * Input that is not a whole number returns silently. The send button is enabled for any
     * non-blank text, so text such as "12a" gets past it and is stopped only here.
     */
    private fun submitMeasure() {
        firebaseLogUtils.logEvent("electricity_readings_submit_click")
        val userMeasure = etMeasure.text.toString().toLongOrNull() ?: return

        // A reading below the previous one is rejected before newMeasure is set. For example, 1100
        // against 1200 shows the bad-measure dialog and leaves data unchanged.
        if (userMeasure < data.previousMeasure) {
            showBadMeasure()
        } else {
            data.newMeasure = userMeasure

            // When isValidMeasure rejects the new value, the user is asked to confirm it, not
            // blocked.
            if (data.isValidMeasure()) {
                viewModel.onSubmit(data)
            } else {
                showBigMeasure()
            }
        }
    }

    private fun showBigMeasure() {
        firebaseLogUtils.logEvent("electricity_readings_unusual")
        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.meter_reading_reading_unusually_large_without_value)
            .setNegativeButton(R.string.meter_reading_cancel) { _, _ ->
                firebaseLogUtils.logEvent("electricity_readings_unusual_close")
            }
            .setPositiveButton(R.string.meter_reading_continue) { _, _ ->
                firebaseLogUtils.logEvent("electricity_readings_unusual_cont")
                // Sets overrideValidity on the shared data before submitting, so the view model
                // receives the user's confirmation of the unusual reading.
                data.overrideValidity = true
                viewModel.onSubmit(data)
            }
            .show()
    }

    private fun showBadMeasure() {
        firebaseLogUtils.logEvent("electricity_readings_wrong_popup")
        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.electric_measure_bad_measure)
            .setNegativeButton(R.string.meter_reading_cancel) { _, _ -> }
            .show()
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    override fun onStop() {
        super.onStop()
        // The flashlight is closed on every stop so it does not stay lit in the background.
        // flashOn is reset so the button shows the off colours when the user returns.
        closeFlash()
        disposables.clear()
    }

    private fun closeFlash() {
        flashlightProvider.close()
        flashOn = false
        updateFlashButton()
    }

    private fun updateButtonState(s: CharSequence?) {
        bSend.isEnabled = isValidMeasure(s)
    }

    /**
     * Only checks for non-blank text; whether the text is numeric is decided later by
     * submitMeasure.
     */
    private fun isValidMeasure(s: CharSequence?) = if (s == null) false else !s.isBlank()

    /**
     * Unparsable text, such as an empty field after deleting, clears the consumption field. A
     * reading below the previous one still gives a value, for example 1100 against 1200 gives
     * "-100".
     */
    private fun recalculateConsumption(s: CharSequence?) {
        if (s == null) return
        val measure = s.toString().toLongOrNull()

        if (measure == null) {
            if (etConsumption.text.toString() != "")
                etConsumption.setText("")
        } else {
            val consumption = (measure - data.previousMeasure).toString()
            if (consumption != etConsumption.text.toString())
                etConsumption.setText(consumption)
        }
    }

    /**
     * Mirrors recalculateConsumption in the other direction. Typing "01250" in the reading field
     * gives consumption 50, and this method then writes back "1250", so leading zeros are removed.
     */
    private fun recalculateMeasure(s: CharSequence?) {
        if (s == null) return
        val consumption: Long? = s.toString().toLongOrNull()

        if (consumption == null) {
            if (etMeasure.text.toString() != "")
                etMeasure.setText("")
        } else {
            val measure = (data.previousMeasure + consumption).toString()
            if (measure != etMeasure.text.toString())
                etMeasure.setText(measure)
        }
    }

    private fun populateViews() {
        tvCounterNr.text = data.counterNr
        tvPrevious.text = data.previousMeasure.toString()
        etMeasure.requestFocus()

        // When the measure already holds a reading, it is put into the field, which fires both
        // watchers to fill in consumption and enable the send button. The cursor is then moved to
        // the end, the previous-reading row is hidden and the button label changes.
        data.newReading?.let {
            // toLong truncates any fractional part of newReading before it is shown.
            etMeasure.setText(it.toLong().toString())
            etMeasure.setSelection(etMeasure.text.length)
            rlPreviousReading.visibility = View.INVISIBLE
            bSend.setText(R.string.electric_measure_submit_save)
        }
    }

    /**
     * Marks the meter number, the previous reading and both input fields as sensitive in the UXCam
     * session-capture library, so their contents are masked in recordings.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(tvCounterNr)
        UXCam.occludeSensitiveView(tvPrevious)
        UXCam.occludeSensitiveView(etMeasure)
        UXCam.occludeSensitiveView(etConsumption)
    }
}
