/*
 * Shows the user's electricity counters as a list of counter views and opens a bottom sheet for
 * submitting or editing a reading. The view model supplies two Rx streams: UI states and requests
 * to open a counter. The fragment subscribes to both in onStart on the io scheduler and handles
 * their results on the main thread. It clears every subscription in onStop, so they exist only
 * while the fragment is started. A notification flag, set from outside before the view exists,
 * makes onViewCreated ask the view model to open the bottom sheet.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.TabFragment
import lv.gardalix.manslattelecom.base.viewmodel.UiState
import lv.gardalix.manslattelecom.databinding.FragmentElectricityMeasuresBinding
import lv.gardalix.manslattelecom.databinding.NordpoolNoDataBinding
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet.MeasuresBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.readings.model.ElectricityCounterModel
import lv.gardalix.manslattelecom.ui.electricity.readings.view.ElectricityCounterView

class ElectricityMeasuresFragment : TabFragment() {

    override fun getFragmentName() = R.string.electric_measures

    lateinit var viewModel: ElectricityMeasuresViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val disposable = CompositeDisposable()

    private lateinit var binding: FragmentElectricityMeasuresBinding
    /**
     * Never reset, so after the first bottom sheet opens, later openCounter emissions in this
     * fragment instance are ignored.
     */
    private var didOpenBottomSheet = false
    /**
     * Set by setReceivedNotification and consumed once in onViewCreated.
     */
    private var didReceiveNotification = false

    companion object {
        fun newInstance(): ElectricityMeasuresFragment {
            return ElectricityMeasuresFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElectricityMeasuresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val noDataBinding = binding.noDataLayout
        // The view model is created here because onStart, which subscribes to it, runs after
        // onViewCreated.
        viewModel = ViewModelProvider(this, factory).get(ElectricityMeasuresViewModel::class.java)
        noDataBinding.tvNoDataSubtitle.text = getString(R.string.electric_measure_no_counter)
        noDataBinding.btnTryAgain.setOnClickListener {
            viewModel.refresh()
        }

        // The flag is reset before the request, so a later recreation of the view does not repeat
        // it.
        if (didReceiveNotification) {
            didReceiveNotification = false
            viewModel.maybeOpenBottomSheet()
        }
    }

    /**
     * Both callbacks are handed to every ElectricityCounterView and differ only in the logged
     * event name.
     */
    private val onSubmitClicked: (SubmitMeasureModel) -> Unit = { submitMeasure: SubmitMeasureModel ->
        firebaseLogUtils.logEvent("electricity_readings_new_click")
        openMeasuresBottomSheet(submitMeasure)
    }

    private val onEditClicked: (SubmitMeasureModel) -> Unit = { submitMeasure: SubmitMeasureModel ->
        firebaseLogUtils.logEvent("electricity_readings_edit_click")
        openMeasuresBottomSheet(submitMeasure)
    }

    private fun openMeasuresBottomSheet(submitMeasure: SubmitMeasureModel) {
        val measuresBottomSheet = MeasuresBottomSheet.newInstance(submitMeasure)
        // fragmentManager is null when the fragment is not attached; the method then returns
        // without showing anything.
        measuresBottomSheet.show(fragmentManager ?: return, null)
    }

    private fun subscribeToViewModel() {
        viewModel.uiState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiState ->
                    handleUiState(uiState)
                }, { error ->
                    error.printStackTrace()
                }
            ).addTo(disposable)

        // The bottom sheet for a requested counter is opened at most once
        viewModel.openCounter()
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                it.printStackTrace()
            }, onNext = {
                if (!didOpenBottomSheet) {
                    // take(1) limits only one subscription, and onStart subscribes again after
                    // each onStop, so this flag is what keeps the sheet from opening on a later
                    // start.
                    didOpenBottomSheet = true
                    openMeasuresBottomSheet(it.submitMeasure)
                }
            }).addTo(disposable)
    }

    private fun handleUiState(uiState: MeasuresUiState) {
        when (uiState.state) {
            UiState.LOADING -> binding.pbLoader.visibility = View.VISIBLE
            // The loader is hidden 300 ms after NOT_LOADING instead of at once, and the posted
            // runnable is not tied to whatever state follows.
            UiState.NOT_LOADING -> Handler(Looper.getMainLooper()).postDelayed({
                binding.pbLoader.visibility = View.GONE
            }, 300)
            UiState.EMPTY -> {
                binding.clContent.removeAllViews()
                binding.clContent.visibility = View.GONE
                binding.noDataLayout.root.visibility = View.VISIBLE
            }
            // ERROR and LOGGED_OUT remove the counter views and hide the no-data layout, but leave
            // clContent's visibility as it was.
            UiState.ERROR -> {
                binding.clContent.removeAllViews()
                binding.noDataLayout.root.visibility = View.GONE
            }
            UiState.LOGGED_OUT -> {
                binding.noDataLayout.root.visibility = View.GONE
                binding.clContent.removeAllViews()
            }
            UiState.SUCCESS -> {
                binding.noDataLayout.root.visibility = View.GONE
                binding.clContent.visibility = View.VISIBLE
                updateItems(uiState.items)
            }
            else -> {}
        }
    }

    /**
     * Rebuilds the list from scratch: old views are removed, then one view is added per counter.
     * For example, three counters give three views, and a null list leaves the container empty.
     */
    private fun updateItems(items: List<ElectricityCounterModel>?) {
        binding.clContent.removeAllViews()

        items?.forEach { counter ->
            binding.clContent.addView(
                ElectricityCounterView(requireContext(), counter, onSubmitClicked, onEditClicked)
            )
        }
    }

    fun setReceivedNotification() {
        didReceiveNotification = true
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    override fun onStop() {
        // clear, unlike dispose, keeps the CompositeDisposable usable, so the subscriptions made
        // in the next onStart can be added to it again.
        disposable.clear()
        super.onStop()
    }
}
