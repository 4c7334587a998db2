/*
 * Shows electricity meter counters in a tab, driven by the view model's UI state stream, and opens
 * a bottom sheet to submit or edit a reading. The view model is created in onViewCreated, and its
 * streams are subscribed in onStart and cleared in onStop, so the view reacts only while started.
 * A notification flag set from outside is forwarded once to the view model when the view is
 * created. The openCounter stream then opens the sheet at most once per fragment instance.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_electricity_measures.*

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.viewmodel.UiState
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.bottom_sheet.MeasuresBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model.ElectricityCounterModel
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.view.ElectricityCounterView

import timber.log.Timber

class ElectricityMeasuresFragment : TabFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: ElectricityMeasuresViewModel
    private val disposable = CompositeDisposable()
    /**
     * Set by setReceivedNotification and reset in onViewCreated, so the request reaches the view
     * model only once per flag.
     */
    private var didReceiveNotification = false
    /**
     * Never reset, so even after stop and restart resubscribe to openCounter, the sheet is opened
     * from that stream only once per fragment instance.
     */
    private var didOpenBottomSheet = false

    /**
     * Handed to every counter view; it differs from onEditClicked only in the logged analytics
     * event.
     */
    private val onSubmitClicked: (SubmitMeasure) -> Unit = {
        Timber.d("Clicked submit reading")
        firebaseLogUtils.logEvent("electricity_readings_new_click")
        openMeasuresBottomSheet(it)
    }

    private val onEditClicked: (SubmitMeasure) -> Unit = {
        Timber.d("Clicked edit reading")
        firebaseLogUtils.logEvent("electricity_readings_edit_click")
        openMeasuresBottomSheet(it)
    }

    override fun getFragmentName(): Int = R.string.electric_measures

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_electricity_measures, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before onStart calls subscribeToViewModel, because reading the lateinit
        // property earlier would throw.
        viewModel = ViewModelProviders.of(this, factory)[ElectricityMeasuresViewModel::class.java]
        tvNoDataSubtitle.text = getString(R.string.electric_measure_no_counter)
        btnTryAgain.setOnClickListener {
            viewModel.refresh()
        }

        // Checked only here, so a flag set after the view exists takes effect the next time the
        // view is created.
        if (didReceiveNotification) {
            didReceiveNotification = false
            viewModel.maybeOpenBottomSheet()
        }
    }

    private fun openMeasuresBottomSheet(measure: SubmitMeasure) {
        val sheet = MeasuresBottomSheet.newInstance(measure)
        // With no fragment manager, as when the fragment is detached, the sheet is not shown.
        fragmentManager?.let { sheet.show(it, null) }
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    override fun onStop() {
        super.onStop()
        Timber.d("Unsubscribing from ViewModel streams")
        // clear rather than dispose keeps the container usable, so the next onStart can add new
        // subscriptions.
        disposable.clear()
    }

    private fun subscribeToViewModel() {

        Timber.d("Subscribing to ViewModel streams")

        // An error only prints the stack trace, and no further states arrive until the next
        // onStart subscribes again.
        viewModel.uiState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleUiState(it) }, { it.printStackTrace() }).addTo(disposable)

        // Opens the bottom sheet for the requested counter at most once
        viewModel.openCounter()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    if (!didOpenBottomSheet) {
                        // Set before showing the sheet, so a later emission after resubscribing is
                        // ignored.
                        didOpenBottomSheet = true
                        openMeasuresBottomSheet(it.submitMeasure)
                    }
                },
                onError = {
                    it.printStackTrace()
                }
            ).addTo(disposable)
    }

    private fun handleUiState(uiState: MeasuresUiState) {

        Timber.d("Handling UI state")

        when (uiState.state) {
            UiState.LOADING -> {
                Timber.d("Loading")
                pbLoader.visibility = View.VISIBLE
            }

            UiState.NOT_LOADING -> {
                Timber.d("Not loading")
                // Hiding waits 300 ms, so a LOADING state that arrives in that window is still
                // hidden when the post runs. The safe call skips the change if the view is gone by
                // then.
                Handler().postDelayed({
                    pbLoader?.visibility = View.GONE
                }, 300)
            }

            UiState.ERROR -> {
                Timber.d("Error")
                // ERROR and LOGGED_OUT clear the counters and hide the empty layout without
                // showing it, so the tab shows neither.
                clContent.removeAllViews()
                noDataLayout.visibility = View.GONE
            }

            UiState.LOGGED_OUT -> {
                Timber.d("Logged out")
                noDataLayout.visibility = View.GONE
                clContent.removeAllViews()
            }

            // Leaves the views as they are.
            UiState.LOGGED_IN -> {
                Timber.d("Logged in")
            }

            UiState.EMPTY -> {
                Timber.d("Empty")
                clContent.removeAllViews()
                clContent.visibility = View.GONE
                noDataLayout.visibility = View.VISIBLE
            }

            UiState.SUCCESS -> {
                Timber.d("Success")
                noDataLayout.visibility = View.GONE
                clContent.visibility = View.VISIBLE
                // With null items, updateItems leaves the content empty while it stays visible.
                updateItems(uiState.items)
            }
        }
    }

    private fun updateItems(items: List<ElectricityCounterModel>?) {
        Timber.d("Updating items")
        // Every SUCCESS rebuilds all counter views from the list.
        clContent.removeAllViews()
        items?.forEach {
            clContent.addView(ElectricityCounterView(requireContext(), it, onSubmitClicked, onEditClicked))
        }
    }

    /**
     * Call before the view is created, as onViewCreated is the only place that reads the flag.
     */
    fun setReceivedNotification() {
        didReceiveNotification = true
    }

    companion object {
        fun newInstance(): ElectricityMeasuresFragment {
            return ElectricityMeasuresFragment()
        }
    }
}
