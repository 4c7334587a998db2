/*
 * Shows the selected electricity address in a header and opens a bottom sheet listing the
 * addresses to pick from. onViewCreated builds the view model and the sheet, wires the clicks and
 * observes the selected address. onStart attaches the sheet to the host activity and subscribes to
 * the view model's Rx state stream, and onStop detaches both. Each state sets the header's
 * clickability, chevron, retry button and progress bar, while SUCCESS and LOGGED_OUT also reload
 * the sheet's items. setUpForAddress has to be called before the view is created for its address
 * to be selected.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uxcam.UXCam

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_address_selector.*

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.base.viewmodel.UiState
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.ElectricityAddressFilterBottomSheet

class ElectricityAddressFilterFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set by setUpForAddress. When true, updateViews treats any list size as one, so the header
     * never shows the chevron.
     */
    private var hasOneAddress = false
    /**
     * Read in onViewCreated and never cleared, so a recreated view selects the same address again.
     */
    private var passedAddress: String? = null
    private lateinit var viewModel: ElectricityAddressFilterViewModel

    private lateinit var bottomSheet: ElectricityAddressFilterBottomSheet

    /**
     * Cleared in onStop rather than disposed, so each onStart can add a fresh subscription to it.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_address_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Masks the address title in UXCam session recordings.
        UXCam.occludeSensitiveView(addressSelectorTitle)
        // Must be created before initBottomSheet, because the sheet takes this view model's click
        // observable.
        viewModel =
            ViewModelProvider(this, factory).get(ElectricityAddressFilterViewModel::class.java)

        // onStart, onStop and handleUiState all read bottomSheet, so it has to be assigned here
        // before the fragment starts.
        initBottomSheet()

        addressSelectorRootView.setOnClickListener {
            firebaseLogUtils.logEvent("electricity_object_filter_click")
            expandSheet()
        }

        // The retry button is visible after ERROR, or when zero addresses are listed without a
        // preset address.
        addressSelectorTryAgainButton.setOnClickListener {
            viewModel.refreshAddress()
        }

        // Applies the address given to setUpForAddress, if there is one.
        passedAddress?.let { viewModel.selectAddress(it) }

        // Bound to viewLifecycleOwner, so title updates stop once the view is destroyed.
        viewModel.selectedAddress().observe(viewLifecycleOwner) { selectedAddress ->
            addressSelectorTitle.setText(selectedAddress)
        }
    }

    /**
     * Example: with no preset address, size 3 reaches the else branch, which shows the chevron and
     * makes the header clickable. Size 0 hides the title and shows the retry button instead.
     */
    private fun updateViews(size: Int) {
        // A single preset address is shown like a one-item list
        val address = if (hasOneAddress) 1 else size
        when (address) {
            0 -> {
                addressSelectorTitle.visibility = View.GONE
                addressSelectorChevron.visibility = View.GONE
                addressSelectorRootView.isClickable = false
                addressSelectorTryAgainButton.visibility = View.VISIBLE
            }
            1 -> {
                addressSelectorTitle.visibility = View.VISIBLE
                addressSelectorChevron.visibility = View.GONE
                addressSelectorRootView.isClickable = false
                addressSelectorTryAgainButton.visibility = View.GONE
            }
            else -> {
                addressSelectorTitle.visibility = View.VISIBLE
                addressSelectorChevron.visibility = View.VISIBLE
                addressSelectorRootView.isClickable = true
                addressSelectorTryAgainButton.visibility = View.GONE
            }
        }
    }

    /**
     * Results are moved to the main thread because handleUiState touches views. An error is only
     * printed, and it ends this subscription until the next onStart.
     */
    private fun subscribeToViewModel() {
        viewModel.uiState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state: AddressUiState ->
                handleUiState(state)
            }, { throwable: Throwable ->
                throwable.printStackTrace()
            }).addTo(disposable)
    }

    private fun handleUiState(addressUiState: AddressUiState) {
        when (addressUiState.state) {
            // The title is left as it is, so a previous address stays visible while loading.
            UiState.LOADING -> {
                addressSelectorRootView.isClickable = false
                addressSelectorChevron.visibility = View.GONE
                addressSelectorTryAgainButton.visibility = View.GONE
                addressSelectorProgressBar.visibility = View.VISIBLE
            }
            UiState.ERROR -> {
                addressSelectorRootView.isClickable = false
                addressSelectorChevron.visibility = View.GONE
                addressSelectorTryAgainButton.visibility = View.VISIBLE
                addressSelectorProgressBar.visibility = View.GONE
            }
            UiState.EMPTY -> {
                addressSelectorRootView.isClickable = false
                addressSelectorChevron.visibility = View.GONE
                addressSelectorTryAgainButton.visibility = View.GONE
                addressSelectorProgressBar.visibility = View.GONE
            }
            UiState.SUCCESS -> {
                addressSelectorTryAgainButton.visibility = View.GONE
                addressSelectorProgressBar.visibility = View.GONE
                // A null item list counts as zero addresses, which leads to the retry layout
                // unless an address was preset.
                val items = addressUiState.items ?: emptyList()
                bottomSheet.setAddresses(items)
                updateViews(items.size)
            }
            UiState.LOGGED_OUT -> {
                addressSelectorProgressBar.visibility = View.GONE
                // Empties the sheet so addresses from a previous session cannot still be picked.
                bottomSheet.setAddresses(emptyList())
                updateViews(0)
            }
            else -> {}
        }
    }

    /**
     * Builds the sheet inside the host MainActivity's bottomSheetContainer. If the fragment has no
     * context at this point, bottomSheet stays unassigned.
     */
    private fun initBottomSheet() {
        (activity as MainActivity).apply {
            context?.let {
                bottomSheet = ElectricityAddressFilterBottomSheet(
                    parentView = bottomSheetContainer,
                    context = it,
                    clickObservable = viewModel.getClickObservable()
                )
            }
        }
    }

    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheet.addCallback(callback)
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).apply { removeBottomSheet(bottomSheet.getView()) }
        disposable.clear()
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity).apply { addBottomSheet(bottomSheet.getView()) }
        // Subscribes after the sheet is attached, because a SUCCESS state immediately fills the
        // sheet.
        subscribeToViewModel()
    }

    private fun expandSheet() {
        bottomSheet.expand()
    }

    fun hideSheet() {
        bottomSheet.hide()
    }

    /**
     * passedAddress is read only in onViewCreated, so this call must come before the view is
     * created.
     */
    fun setUpForAddress(address: String) {
        hasOneAddress = true
        passedAddress = address
    }
}
