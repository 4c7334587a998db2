/*
 * Shows a bottom sheet where the user enters a new electricity meter reading, and sends that
 * reading through MeasuresBottomSheetViewModel. The reading field and the consumption field are
 * linked by text watchers, and the link is the model's lastBilledReading: consumption equals the
 * reading minus lastBilledReading. A flash button turns the device flashlight on and off, and it
 * asks for camera permission first when that permission is missing. The view model's loading and
 * submit-result streams are subscribed in onStart and cleared in onStop, and the flashlight is
 * released in onStop as well.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet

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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.databinding.BottomSheetElectricityMeasuresBinding
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.util.FlashlightProvider
import lv.gardalix.manslattelecom.util.PermissionHelper

/**
 * Instances are created through newInstance, which always supplies the model that `data` reads
 * from the arguments; the framework keeps those arguments when it recreates the fragment.
 */
class MeasuresBottomSheet : BaseBottomDialogFragment(false) {

    /**
     * Set in onCreateView, so every method that touches a view must run after that callback.
     */
    private lateinit var binding: BottomSheetElectricityMeasuresBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Holds the state this sheet believes the flashlight is in; closeFlash forces it back to
     * false.
     */
    private var flashOn = false

    lateinit var viewModel: MeasuresBottomSheetViewModel

    /**
     * Holds the view model subscriptions; it is cleared, not disposed, so onStart can add new ones
     * after each stop.
     */
    private val disposable = CompositeDisposable()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val flashlightProvider: FlashlightProvider by lazy {
        FlashlightProvider(requireContext())
    }

    /**
     * The model is mutated in place: submitMeasure writes newMeasure into it and a failed submit
     * calls reset on it.
     */
    private val data: SubmitMeasureModel by lazy {
        arguments?.getSerializable(DATA) as SubmitMeasureModel
    }

    /**
     * The sheet opens fully expanded, and any drag to the collapsed or hidden state dismisses the
     * fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN || newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    dismiss()
                }
            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
            }
        })
        // Hideable with a peek height of 0 and skipCollapsed set, so a downward drag ends in the
        // hidden state and the callback then dismisses.
        behavior.isHideable = true
        behavior.peekHeight = 0
        behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.AppThemeBottomSheetDialog_InputResize)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetElectricityMeasuresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before onStart, because subscribeToViewModel reads it there.
        viewModel =
            ViewModelProvider(this, factory).get(MeasuresBottomSheetViewModel::class.java)

        // initViews runs before populateViews so the watchers are already attached when the
        // reading is prefilled, which fills consumption and enables the send button.
        initViews()
        populateViews()
        occludeSensitiveViews()
    }

    private fun initViews() {
        binding.etMeasure.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit of the reading rewrites the consumption and turns the send button on or
            // off.
            override fun afterTextChanged(s: Editable?) {
                recalculateConsumption(s)
                updateButtonState(s)
            }

        })

        binding.etConsumption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The two watchers call each other through setText; each one writes only when the
                // text differs, which ends the loop. Example: lastBilledReading 1000 and reading
                // 1250 give consumption "250", and the consumption watcher then computes "1250",
                // which matches, so it writes nothing.
                recalculateMeasure(s)
            }

        })
        binding.etConsumption.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                firebaseLogUtils.logEvent("electricity_readings_consumption_edit")
        }

        binding.etMeasure.transformationMethod = SingleLineTransformationMethod.getInstance()
        binding.etConsumption.transformationMethod = SingleLineTransformationMethod.getInstance()
        binding.bSend.setOnClickListener { submitMeasure() }

        // The flash button is hidden on devices where the provider reports no flashlight.
        binding.bFlash.visibility = if (flashlightProvider.hasFlashlight()) View.VISIBLE else View.GONE
        binding.bFlash.setOnClickListener { toggleFlash() }
    }

    /**
     * When camera permission is missing this only requests it; onRequestPermissionsResult calls
     * toggleFlash again once the permission is granted.
     */
    private fun toggleFlash() {
        if (PermissionHelper.hasPermission(requireContext(), Manifest.permission.CAMERA)) {
            if (flashOn) flashlightProvider.turnFlashlightOff()
            else {
                firebaseLogUtils.logEvent("electricity_readings_light_on")
                flashlightProvider.turnFlashlightOn()
            }
            flashOn = !flashOn
            updateFlashButton()
        } else {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result array is handled as a denial and shows the explanation dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                toggleFlash()
            else
                showNoPermission()
        }
    }

    private fun showNoPermission() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.electric_measure_no_permission)
            .setPositiveButton(R.string.electric_measure_allow) { dialog, which ->
                openPermissionSettings()
            }
            .setNegativeButton(R.string.meter_reading_cancel) { dialog, which -> }
            .show()
    }

    /**
     * Opens the system app-details screen so the user can grant the camera permission by hand.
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
     * While loading is true, the keyboard is hidden, the content is hidden and the loader is
     * shown. Stream errors are only printed.
     */
    private fun subscribeToViewModel() {
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loading ->
                    if (loading) hideKeyboard()
                    toggleContent(loading)
                    toggleLoader(loading)
                }, { throwable ->
                    throwable.printStackTrace()
                }
            ).addTo(disposable)

        viewModel.onSubmitFinished()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    showSubmitResult(success)
                }, { throwable ->
                    throwable.printStackTrace()
                }
            ).addTo(disposable)
    }

    /**
     * On success the sheet shows a confirmation, dismisses itself and then asks for an in-app
     * review. On failure it shows an error popup, resets the model and stays open.
     */
    private fun showSubmitResult(success: Boolean) {
        if (success) {
            firebaseLogUtils.logEvent("electricity_readings_submit_success")
            hideKeyboard()
            showCustomViewInfoPopup(
                this,
                requireActivity(),
                R.string.electric_measure_submitted
            )
            dismiss()

            InAppReviewHelper.requestWithDelay(requireActivity())
        } else {
            firebaseLogUtils.logEvent("electricity_readings_submit_fail")
            showCustomViewInfoPopup(
                this,
                requireActivity(),
                R.string.electric_measure_not_submitted,
                R.color.detail_red,
                R.drawable.ic_error_reading
            )
            data.reset()
        }
    }

    /**
     * INVISIBLE keeps the content's space, so the sheet does not shrink while the loader is
     * visible.
     */
    private fun toggleContent(loading: Boolean) {
        if (loading) binding.llContent.visibility = View.INVISIBLE
        else binding.llContent.visibility = View.VISIBLE
    }

    private fun toggleLoader(show: Boolean) {
        if (show) binding.pbLoader.visibility = View.VISIBLE
        else binding.pbLoader.visibility = View.GONE
    }

    /**
     * The off state uses a blue icon on the "off" background and the on state a white icon on the
     * "on" background. Nothing is tinted when the fragment has no context.
     */
    private fun updateFlashButton() {
        val color = if (!flashOn) R.color.detail_blue else R.color.white
        val backgroundColor =
            if (!flashOn) R.color.background_color_flashlight_off else R.color.background_color_flashlight_on

        context?.let { ctx ->
            binding.bFlash.setCompoundDrawableTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        ctx,
                        color
                    )
                )
            )
            binding.bFlash.setBackgroundTintList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        ctx,
                        backgroundColor
                    )
                )
            )
        }
    }

    /**
     * Text that does not parse as a Long makes this return silently, and a reading below
     * lastBilledReading shows a popup instead of submitting. Example: with lastBilledReading 1000,
     * 990 is rejected and 1000 (zero consumption) is sent.
     */
    private fun submitMeasure() {
        firebaseLogUtils.logEvent("electricity_readings_submit_click")

        val newMeasure = binding.etMeasure.text.toString().toLongOrNull() ?: return
        if (newMeasure < data.lastBilledReading) {
            showBadMeasure()
            return
        }

        data.newMeasure = newMeasure

        viewModel.onSubmit(data)
    }

    private fun showBadMeasure() {
        firebaseLogUtils.logEvent("electricity_readings_wrong_popup")
        MaterialAlertDialogBuilder(this.requireContext(), R.style.AppThemeOverlayDialog)
            .setMessage(R.string.electric_measure_bad_measure)
            .setNegativeButton(R.string.meter_reading_cancel) { dialog, which -> }
            .show()
    }

    override fun onStart() {
        super.onStart()

        subscribeToViewModel()
    }

    override fun onStop() {
        super.onStop()

        // Releases the flashlight whenever the sheet stops and shows the button in its off state.
        closeFlash()
        disposable.clear()
    }

    private fun closeFlash() {
        flashlightProvider.close()
        flashOn = false
        updateFlashButton()
    }

    private fun updateButtonState(s: CharSequence?) {
        binding.bSend.isEnabled = isValidMeasure(s)
    }

    /**
     * Checks only for non-blank text; whether the text is numeric is checked in submitMeasure.
     */
    private fun isValidMeasure(s: CharSequence?): Boolean = s != null && !s.isBlank()

    /**
     * Text that is not a number, such as an empty field, clears consumption. A reading below the
     * billed one yields a negative consumption: 900 against 1000 gives "-100".
     */
    private fun recalculateConsumption(value: CharSequence?) {
        if (value == null) return

        val measure = value.toString().toLongOrNull()
        if (measure == null) {
            if (binding.etConsumption.text.toString() != "") binding.etConsumption.setText("")
            return
        }

        val consumption = (measure - data.lastBilledReading).toString()
        if (consumption != binding.etConsumption.text.toString())
            binding.etConsumption.setText(consumption)
    }

    /**
     * A value that does not parse, such as a lone "-", clears the reading. The reading watcher
     * then finds no number and clears this field as well.
     */
    private fun recalculateMeasure(value: CharSequence?) {
        if (value == null) return

        val consumption = value.toString().toLongOrNull()
        if (consumption == null) {
            if (binding.etMeasure.text.toString() != "") binding.etMeasure.setText("")
            return
        }

        val measure = (data.lastBilledReading + consumption).toString()
        if (measure != binding.etMeasure.text.toString())
            binding.etMeasure.setText(measure)
    }

    /**
     * Prefills the reading with lastReading; because the watcher is already attached, consumption
     * becomes lastReading minus lastBilledReading (1200 and 1000 give 200). The cursor is placed
     * at the end of the text.
     */
    private fun populateViews() {
        val previous = data.lastBilledReading.toString()
        val measure = data.lastReading.toString()

        binding.tvCounterNr.text = data.counterNr
        binding.tvPrevious.text = previous
        binding.etMeasure.requestFocus()
        binding.etMeasure.setText(measure)
        binding.etMeasure.setSelection(binding.etMeasure.text.length)

        binding.bSend.text = getString(R.string.electric_measure_submit_save)
    }

    /**
     * Marks the counter number, the readings and the consumption as sensitive so that UXCam
     * session recordings hide them.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.tvCounterNr)
        UXCam.occludeSensitiveView(binding.tvPrevious)
        UXCam.occludeSensitiveView(binding.etMeasure)
        UXCam.occludeSensitiveView(binding.etConsumption)
    }

    companion object {
        private const val DATA = "data"
        /**
         * Request code checked in onRequestPermissionsResult to pick out the camera request.
         */
        private const val REQUEST_CAMERA_PERMISSION = 12345

        /**
         * Stores the model as a Serializable under DATA, where the lazy data property reads it
         * back.
         */
        fun newInstance(data: SubmitMeasureModel): MeasuresBottomSheet {
            val fragment = MeasuresBottomSheet()

            val args = Bundle()
            args.putSerializable(DATA, data)

            fragment.arguments = args

            return fragment
        }
    }
}
