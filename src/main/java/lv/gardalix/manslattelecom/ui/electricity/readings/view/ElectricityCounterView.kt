/*
 * A card view that renders one ElectricityCounterModel. Construction inflates the layout into this
 * view. The init block then fills the fields shared by all states and picks one of four layouts
 * from counterSubmission. Finally it marks the counter number, reading and consumption views as
 * sensitive for UXCam recording. Both the submit and edit actions pass model.submitMeasure to
 * callbacks supplied by the caller. The view keeps no state besides the model and its binding.
 */
package lv.gardalix.manslattelecom.ui.electricity.readings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.ElectricityCounterViewBinding
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityCounterSubmission
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.extensions.formatForLocale
import lv.gardalix.manslattelecom.ui.BaseView
import lv.gardalix.manslattelecom.ui.electricity.readings.model.ElectricityCounterModel

class ElectricityCounterView(
    context: Context,
    private val model: ElectricityCounterModel,
    private val onSubmitReadingClick: (SubmitMeasureModel) -> Unit,
    private val onEditReadingClick: (SubmitMeasureModel) -> Unit,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    /**
     * Declared above the init block, so it is ready before setUpUi runs: Kotlin runs property
     * initializers and init blocks in declaration order. Passing true attaches the inflated layout
     * to this view.
     */
    private val binding: ElectricityCounterViewBinding =
        ElectricityCounterViewBinding.inflate(inflater, this, true)

    init {
        setUpUi()
        occludeSensitiveViews()
    }

    private fun setUpUi() {
        setUpCommonUi()
        // Any submission value other than the three named ones gets the closed-period layout.
        when (model.counterSubmission) {
            ElectricityCounterSubmission.Auto -> showSmartCounterUi()
            ElectricityCounterSubmission.CanUpdate -> showEditingPeriodOpen()
            ElectricityCounterSubmission.CanSubmit -> showNotYetSubmittedUi()
            else -> showClosedPeriodUi()
        }
    }

    private fun setUpCommonUi() {
        // Automatically submitting counters show currentReading, all others lastReading.
        val reading = when (model.isSmartCounter) {
            true -> model.currentReading
            else -> model.lastReading
        }
        binding.txtCounterNr.text = model.counterNumber
        binding.txtReadingDate.text = model.date.formatForLocale()
        binding.txtReading.text =
            resources.getString(R.string.electric_consumption_two_decimals_kwh, reading)
        binding.txtConsumption.text = resources.getString(
            R.string.electric_consumption_two_decimals_kwh,
            model.averageConsumption
        )
        // Both listeners are set in every state. Button visibility, set in the state methods
        // below, decides which one the user can reach.
        binding.btnSubmitReading.setOnClickListener { onSubmitBtnClicked() }
        binding.btnEditReading.setOnClickListener { onEditBtnClicked() }
        setUpIcon()
    }

    private fun setUpIcon() {
        val iconId = getCounterIcon(model.isSmartCounter, model.counterZone)
        binding.icon.setImageResource(iconId)
    }

    private fun showNotYetSubmittedUi() {
        toggleCardClickState(isEnabled = true)
        binding.buttonContainer.isVisible = true
        // The divider copies the container's visibility, so it must be assigned after the
        // container.
        binding.editDivider.isVisible = binding.buttonContainer.isVisible
        binding.btnSubmitReading.isVisible = true
        binding.btnEditReading.isVisible = false
        // In this state a tap anywhere on the card also submits.
        binding.root.setOnClickListener { onSubmitBtnClicked() }
        binding.txtPeriodInfo.setText(R.string.readings_submit_base_info_text)
    }

    private fun showEditingPeriodOpen() {
        toggleCardClickState(isEnabled = true)
        binding.buttonContainer.isVisible = true
        binding.editDivider.isVisible = binding.buttonContainer.isVisible
        binding.btnSubmitReading.isVisible = false
        binding.btnEditReading.isVisible = true
        binding.txtPeriodInfo.setText(R.string.readings_submit_base_info_text)
        // In this state a tap anywhere on the card opens editing instead of submitting.
        binding.root.setOnClickListener { onEditBtnClicked() }
    }

    private fun showClosedPeriodUi() {
        // The card is disabled and gets no root click listener here, and the buttons are hidden
        // with their container, so no action can be triggered.
        toggleCardClickState(isEnabled = false)
        binding.buttonContainer.isVisible = false
        binding.editDivider.isVisible = binding.buttonContainer.isVisible
        binding.txtPeriodInfo.setText(R.string.readings_submit_base_info_text)
    }

    private fun showSmartCounterUi() {
        // Automatically submitting counters get the same disabled, buttonless card as a closed
        // period, but with their own info text.
        toggleCardClickState(isEnabled = false)
        binding.buttonContainer.isVisible = false
        binding.editDivider.isVisible = binding.buttonContainer.isVisible
        binding.txtPeriodInfo.setText(R.string.readings_smart_counter_info_text)
    }

    /**
     * Sets both clickable and enabled on the root card so the two flags always agree.
     */
    private fun toggleCardClickState(isEnabled: Boolean) {
        binding.root.isClickable = isEnabled
        binding.root.isEnabled = isEnabled
    }

    private fun onEditBtnClicked() {
        onEditReadingClick.invoke(model.submitMeasure)
    }

    private fun onSubmitBtnClicked() {
        onSubmitReadingClick.invoke(model.submitMeasure)
    }

    private fun occludeSensitiveViews() {
        // UXCam Occlude
        UXCam.occludeSensitiveView(binding.txtCounterNr)
        // The reading and consumption values are hidden from recordings in the same way as the
        // counter number.
        UXCam.occludeSensitiveView(binding.txtReading)
        UXCam.occludeSensitiveView(binding.txtConsumption)
    }
}
