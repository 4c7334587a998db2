/*
 * Shows a bottom sheet where the user picks a consumption period (day, month or year) or asks for
 * a custom range, and reports the choice through the PeriodSelected listener. The caller pushes
 * the reference date and a dynamic flag through setDate and setIsDynamic into BehaviorSubjects. In
 * onStart these are joined with combineLatest to relabel the rows and to show or hide the month
 * and day rows. setSelected records the current period, which onResume then highlights.
 * Subscriptions go into a CompositeDisposable that onStop clears.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.databinding.SheetConsumptionPeriodBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.PeriodDateData
import org.joda.time.DateTime

class ConsumptionPeriodBottomSheet(private val listener: PeriodSelected? = null) :
    BaseBottomDialogFragment(false) {

    private lateinit var binding: SheetConsumptionPeriodBinding
    /**
     * BehaviorSubjects keep the last value, so a date or flag set before onStart is replayed when
     * the sheet subscribes.
     */
    private val dateObservable = BehaviorSubject.create<Date>()
    private val dynamicObservable = BehaviorSubject.create<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has no listener and no dates; it closes, and the screen's
        // period row opens a new one.
        if (listener == null) dismiss()
        setStyle(STYLE_NORMAL, R.style.AppThemeBottomSheetDialog_Rounded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = SheetConsumptionPeriodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rlDay.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_Yesterday")
            onSelected("day")
        }
        binding.rlYear.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_Year")
            onSelected("year")
        }
        binding.rlMonth.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_Month")
            onSelected("month")
        }
        binding.rlCustom.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_button")
            listener?.onCustomClicked()
        }
    }

    /**
     * Sends the period key to the listener and then closes the sheet; with no listener it only
     * closes.
     */
    private fun onSelected(period: String) {
        listener?.onSelected(period)
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Blank means setSelected was never called, so no row is highlighted; "CUSTOM" passes this
        // check but matches no branch in updateSelection, so it also highlights nothing.
        if (selectedPeriod.isNotBlank()) {
            updateSelection(selectedPeriod)
        }
    }

    private fun updateSelection(period: String) {
        // Highlights the label and shows the check mark of the selected period
        val text = when (period) {
            "day" -> binding.tvDay to binding.ivDay
            "year" -> binding.tvYear to binding.ivYear
            "month" -> binding.tvMonth to binding.ivMonth
            else -> null
        }
        text?.first?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.text_color_link)
        )
        text?.second?.setVisible(true)
    }

    /**
     * Empty until setSelected runs; a custom period is stored as "CUSTOM" instead of its
     * data.period value.
     */
    private var selectedPeriod = ""

    fun setSelected(data: PeriodDateData) {
        selectedPeriod = if (data.isCustom) {
            "CUSTOM"
        } else {
            data.period
        }
    }

    override fun onStart() {
        super.onStart()

        // combineLatest emits only once both subjects hold a value, so the views update only after
        // both setDate and setIsDynamic have been called, and again on each later change to
        // either.
        val disposable = Observable.combineLatest(dateObservable, dynamicObservable, { a, b ->
            a to b })
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ (date, isDynamic) ->
                updateViews(date, isDynamic)
            }, { it.printStackTrace() })
        disposable.addTo(this.disposable)
    }

    private fun updateViews(date: Date, isDynamic: Boolean) {
        binding.tvYear.text = ConsumptionDateUtils.getYearDateText(date, requireContext())
        binding.tvMonth.text = ConsumptionDateUtils.getMonthDateText(date, requireContext())
        // The day row is labelled with the day before the given date; for example, a date of 10
        // March gives a label for 9 March.
        val previousDay = DateTime(date).minusDays(1).toDate()
        binding.tvDay.text = ConsumptionDateUtils.getYesterdayDateText(previousDay, requireContext())
        // When the flag is false, only the year and custom rows stay visible.
        binding.rlMonth.setVisible(isDynamic)
        binding.rlDay.setVisible(isDynamic)
    }


    private val disposable = CompositeDisposable()

    override fun onStop() {
        // clear() disposes the subscription but leaves the composite usable, so the next onStart
        // can add a fresh one.
        disposable.clear()
        super.onStop()
    }

    fun setDate(date: Date) {
        // This may run before the view exists; the value waits in the subject until onStart
        // subscribes.
        dateObservable.onNext(date)
    }

    fun setIsDynamic(isDynamic: Boolean) {
        dynamicObservable.onNext(isDynamic)
    }

}
