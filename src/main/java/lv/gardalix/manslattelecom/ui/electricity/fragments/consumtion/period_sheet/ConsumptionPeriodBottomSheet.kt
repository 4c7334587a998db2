/*
 * Shows a bottom sheet of consumption periods: year, month, the previous day and a custom choice.
 * Callers push a date and a dynamic flag into two behavior subjects through setDate and
 * setIsDynamic; between onStart and onStop these are combined, and each pair rewrites the option
 * labels and shows or hides the month and day rows. A period given to setSelected is highlighted
 * on resume. Tapping year, month or day reports it to the listener and closes the sheet, while
 * custom only reports the tap and leaves it open.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.period_sheet

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import java.util.Date

import kotlinx.android.synthetic.main.sheet_consumption_period.*

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.PeriodDateData

import org.joda.time.DateTime

class ConsumptionPeriodBottomSheet(val listener: PeriodSelected? = null) : BaseBottomDialogFragment(false) {

    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    /**
     * BehaviorSubject keeps the latest value, so a date or flag pushed before onStart, or while
     * the sheet is stopped, is replayed when onStart subscribes again.
     */
    private val dateObservable: BehaviorSubject<Date> = BehaviorSubject.create()
    private val dynamicObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates has no listener and no dates; it closes, and the screen's
        // period row opens a new one.
        if (listener == null) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sheet_consumption_period, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rlDay.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_Yesterday")
            onSelected(ElectricConsumptionDateType.DAY)
        }
        rlYear.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_Year")
            onSelected(ElectricConsumptionDateType.YEAR)
        }
        rlMonth.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_Month")
            onSelected(ElectricConsumptionDateType.MONTH)
        }
        rlCustom.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_button")
            listener?.onCustomClicked()
        }
    }

    /**
     * Notifies the listener before dismissing, so the host receives the period even though the
     * sheet closes right away.
     */
    private fun onSelected(period: String) {
        listener?.onSelected(period)
        dismiss()
    }

    /**
     * Holds the period passed to setSelected; blank means there is nothing to highlight.
     */
    private var selectedPeriod: String = ""
    override fun onResume() {
        super.onResume()
        if (selectedPeriod.isNotBlank()) {
            updateSelection(selectedPeriod)
        }
    }

    /**
     * Colors the matching row's label and shows its dot; any other value, including "CUSTOM",
     * matches no branch and changes nothing.
     */
    private fun updateSelection(s: String) {
        val tvText: TextView?
        val ivDot: ImageView?
        if (s == ElectricConsumptionDateType.YEAR) {
            ivDot = ivYear
            tvText = tvYear

        } else if (s == ElectricConsumptionDateType.MONTH) {
            ivDot = ivMonth
            tvText = tvMonth

        } else if (s == ElectricConsumptionDateType.DAY) {
            ivDot = ivDay
            tvText = tvDay

        } else {
            ivDot = null
            tvText = null
        }
        tvText?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.tet_main_blue
            )
        )
        ivDot?.setVisible(true)

    }

    /**
     * A custom period is stored as "CUSTOM" whatever data.period holds; call this before the sheet
     * resumes, since only onResume applies it.
     */
    fun setSelected(data: PeriodDateData) {
        selectedPeriod = if (data.isCustom) {
            "CUSTOM"
        } else {
            data.period
        }
    }

    override fun onStart() {
        super.onStart()
        // combineLatest emits nothing until both subjects hold a value, then once per change of
        // either, so the views keep their layout text until setDate and setIsDynamic have each
        // been called at least once.
        Observable.combineLatest(
            dateObservable,
            dynamicObservable,
            BiFunction<Date, Boolean, Pair<Date, Boolean>> { t1, t2 -> Pair(t1, t2) }
        )
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateViews(it.first, it.second)
            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    /**
     * For example, a dynamic flag of false leaves only the year and custom rows visible, while the
     * labels are still rewritten from the date.
     */
    private fun updateViews(date: Date, dynamic: Boolean) {
        tvYear.text = ConsumptionDateUtils.getYearDateText(date, requireContext(), prefs)
        tvMonth.text = ConsumptionDateUtils.getMonthDateText(date, requireContext(), prefs)
        // The day option shows the day before the given date
        tvDay.text = ConsumptionDateUtils.getYesterdayDateText(
            DateTime(date).minusDays(1).toDate(),
            requireContext(),
            prefs
        )
        rlMonth.setVisible(dynamic)
        rlDay.setVisible(dynamic)
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the subscription but keeps the container usable, so the next onStart can
        // add a new one.
        disposable.clear()
    }

    /**
     * May be called at any time after construction; the value waits in the subject until the sheet
     * is started.
     */
    fun setDate(date: Date) {
        dateObservable.onNext(date)
    }

    fun setIsDynamic(isDynamic: Boolean) {
        dynamicObservable.onNext(isDynamic)
    }
}
