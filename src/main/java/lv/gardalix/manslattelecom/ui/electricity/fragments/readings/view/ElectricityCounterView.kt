/*
 * Renders one meter zone as a card and picks one display state: smart meter, open period (not yet
 * submitted, editing open, editing closed) or closed period. Only the constructor taking a model
 * binds data; it inflates the layout, stores the model and callbacks, then runs setUpUi and hides
 * sensitive fields from UXCam session recording. setUpCommonUi first fills the texts and wires the
 * button clicks, and the state methods then set visibility, card clickability and the info text.
 * Clicks hand the model's submitMeasure to the submit or edit callback the caller supplied.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.readings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.formatForLocale
import lv.gardalix.manslattelecom.ui.BaseView
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model.ElectricityCounterModel
import org.joda.time.DateTime
import timber.log.Timber

class ElectricityCounterView : BaseView {

    /**
     * Set only by the four-argument constructor; the three layout constructors leave these
     * lateinit fields unset and never call setUpUi.
     */
    private lateinit var model: ElectricityCounterModel
    private lateinit var onSubmitReadingClick: (SubmitMeasure) -> Unit
    private lateinit var onEditReadingClick: (SubmitMeasure) -> Unit

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.electricity_counter_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.electricity_counter_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.electricity_counter_view, this)
    }

    constructor(
        context: Context,
        model: ElectricityCounterModel,
        onSubmitReadingClick: (SubmitMeasure) -> Unit,
        onEditReadingClick: (SubmitMeasure) -> Unit
    ) : super(
        context
    ) {
        LayoutInflater.from(context).inflate(R.layout.electricity_counter_view, this)

        Timber.d("Creating ElectricityCounterView")

        this.model = model
        this.onSubmitReadingClick = onSubmitReadingClick
        this.onEditReadingClick = onEditReadingClick

        // UI setup must follow the field assignments, since every step reads model or wires the
        // callbacks.
        setUpUi()
        occludeSensitiveViews()
    }

    private fun setUpUi() {
        Timber.d("Setting up UI")
        setUpCommonUi()

        // The smart counter check comes first, so a smart counter never shows submit or edit
        // buttons, whatever the day; otherwise the current day of month picks the open or closed
        // period.
        when {
            model.isSmartCounter() -> {
                showSmartCounterUi()
            }
            isValidReadingSubmitTime(DateTime().dayOfMonth) -> {
                showOpenPeriodUi()
            }
            else -> {
                showClosedPeriodUi()
            }
        }
    }

    private fun setUpCommonUi() {
        Timber.d("Setting up common UI")
        findViewById<MaterialTextView>(R.id.txtCounterNr).text = model.counterNr
        findViewById<MaterialTextView>(R.id.txtReadingDate).text = formatForLocale(model.date)
        findViewById<MaterialTextView>(R.id.txtReading).text = getReadingTextValue(model)
        findViewById<MaterialTextView>(R.id.txtConsumption).text = resources.getString(
            R.string.electric_consumption_two_decimals_kwh,
            model.averageConsumption
        )

        // Listeners go on both buttons in every state; the later state methods decide which button
        // is visible.
        findViewById<MaterialButton>(R.id.btnSubmitReading).setOnClickListener {
            onSubmitBtnClicked()
        }

        findViewById<MaterialButton>(R.id.btnEditReading).setOnClickListener {
            onEditBtnClicked()
        }

        setUpIcon()
    }

    private fun setUpIcon() {
        Timber.d("Setting up icon")
        findViewById<AppCompatImageView>(R.id.icon).setImageResource(
            getCounterIcon(
                model.readingType,
                model.counterZone
            )
        )
    }

    /**
     * Submitted readings go to the edit states; others get the submit button and a card that also
     * triggers submit.
     */
    private fun showOpenPeriodUi() {
        Timber.d("Showing reading submitted UI")
        if (model.isAlreadySubmitted) {
            showAlreadySubmittedUi()
        } else {
            showNotYetSubmittedUi()
        }
    }

    private fun showNotYetSubmittedUi() {
        Timber.d("Showing not yet submitted UI")
        toggleCardClickState(true)
        findViewById<View>(R.id.editDivider).visibility = View.GONE
        findViewById<MaterialButton>(R.id.btnSubmitReading).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.btnEditReading).visibility = View.GONE
        // The whole card acts as the submit button in this state.
        findViewById<MaterialCardView>(R.id.root).setOnClickListener { onSubmitBtnClicked() }
        findViewById<MaterialTextView>(R.id.txtPeriodInfo).setText(R.string.readings_submit_base_info_text)
    }

    /**
     * The submit button and divider are hidden here; showEditingPeriodOpen shows the divider again
     * when editing is allowed.
     */
    private fun showAlreadySubmittedUi() {
        Timber.d("Showing already submitted UI")
        findViewById<MaterialButton>(R.id.btnSubmitReading).visibility = View.GONE
        findViewById<View>(R.id.editDivider).visibility = View.GONE
        if (model.isValidToEditReading()) {
            showEditingPeriodOpen()
        } else {
            showEditingPeriodClosed()
        }
    }

    private fun showEditingPeriodOpen() {
        Timber.d("Showing editing period open UI")
        toggleCardClickState(true)
        findViewById<View>(R.id.editDivider).visibility = View.VISIBLE
        findViewById<MaterialButton>(R.id.btnEditReading).visibility = View.VISIBLE
        findViewById<MaterialTextView>(R.id.txtPeriodInfo).setText(getReadingEditPeriodText(model.date))
        // A card tap opens editing with the same measure as the edit button.
        findViewById<MaterialCardView>(R.id.root).setOnClickListener { onEditBtnClicked() }
    }

    /**
     * Disables the card and clears the info text, leaving the submitted reading shown with no
     * actions.
     */
    private fun showEditingPeriodClosed() {
        Timber.d("Showing editing period closed UI")
        toggleCardClickState(false)
        findViewById<View>(R.id.editDivider).visibility = View.GONE
        findViewById<MaterialButton>(R.id.btnEditReading).visibility = View.GONE
        findViewById<MaterialTextView>(R.id.txtPeriodInfo).text = ""
    }

    /**
     * Disables the card and hides both actions, but shows the same base info text as the
     * not-yet-submitted state.
     */
    private fun showClosedPeriodUi() {
        Timber.d("Showing period closed UI")
        toggleCardClickState(false)
        findViewById<MaterialButton>(R.id.btnSubmitReading).visibility = View.GONE
        findViewById<MaterialButton>(R.id.btnEditReading).visibility = View.GONE
        findViewById<MaterialTextView>(R.id.txtPeriodInfo).setText(R.string.readings_submit_base_info_text)
    }

    /**
     * Uses the same disabled-card, no-button layout as the closed period, with a smart-meter
     * message.
     */
    private fun showSmartCounterUi() {
        Timber.d("Showing Smart counter UI")
        toggleCardClickState(false)
        findViewById<MaterialButton>(R.id.btnSubmitReading).visibility = View.GONE
        findViewById<MaterialButton>(R.id.btnEditReading).visibility = View.GONE
        findViewById<MaterialTextView>(R.id.txtPeriodInfo).setText(R.string.readings_smart_counter_info_text)
    }

    /**
     * Clickable and enabled are set together, so a disabled card ignores taps even though an
     * earlier state may have attached a click listener.
     */
    private fun toggleCardClickState(ebanbled: Boolean) {
        findViewById<MaterialCardView>(R.id.root).isClickable = ebanbled
        findViewById<MaterialCardView>(R.id.root).isEnabled = ebanbled
    }

    /**
     * Each tap builds a fresh SubmitMeasure from the model's current fields.
     */
    private fun onEditBtnClicked() {
        onEditReadingClick.invoke(model.submitMeasure)
    }

    private fun onSubmitBtnClicked() {
        onSubmitReadingClick.invoke(model.submitMeasure)
    }

    /**
     * The counter number, reading and consumption are masked in UXCam recordings; the date, icon
     * and info text are not.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(findViewById<MaterialTextView>(R.id.txtCounterNr))
        UXCam.occludeSensitiveView(findViewById<MaterialTextView>(R.id.txtReading))
        UXCam.occludeSensitiveView(findViewById<MaterialTextView>(R.id.txtConsumption))
    }
}
