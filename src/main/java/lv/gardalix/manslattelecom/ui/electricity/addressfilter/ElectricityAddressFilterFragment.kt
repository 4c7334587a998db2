/*
 * Shows the selected address in a header row and lets the user open a bottom sheet to pick another
 * one. The header text comes from the view model's selectedAddress LiveData. A separate Rx stream
 * of AddressUiState, subscribed in onStart and cleared in onStop, sets the header's clickability,
 * chevron and retry button and passes the address list to the sheet. initBottomSheet has to run
 * before onStart for the sheet to be attached to MainActivity. setUpForAddress has to run before
 * onViewCreated for its address to be selected.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter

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
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.base.viewmodel.UiState
import lv.gardalix.manslattelecom.databinding.FragmentAddressSelectorBinding
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.ElectricityAddressFilterBottomSheet
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import javax.inject.Inject

class ElectricityAddressFilterFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate defers reading the lateinit factory until viewModel is first used, in
     * onViewCreated or later.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ElectricityAddressFilterViewModel::class.java]
    }

    private lateinit var binding: FragmentAddressSelectorBinding
    /**
     * Stays null until initBottomSheet finds a context, so every call made through it does nothing
     * before that.
     */
    private var bottomSheet: ElectricityAddressFilterBottomSheet? = null

    private val disposable = CompositeDisposable()
    /**
     * Once set by setUpForAddress, updateViews treats any list as exactly one address.
     */
    private var hasOneAddress = false
    private var passedAddress: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UXCam.occludeSensitiveView(binding.addressSelectorTitle)
        binding.addressSelectorRootView.setOnClickListener {
            firebaseLogUtils.logEvent("electricity_object_filter_click")
            expandSheet()
        }
        binding.addressSelectorTryAgainButton.setOnClickListener { viewModel.refreshAddress() }

        // Only a preset from setUpForAddress is pushed; otherwise the header shows whatever the
        // view model already has selected.
        passedAddress?.let { viewModel.selectAddress(it) }
        viewModel.selectedAddress().observe(viewLifecycleOwner) {
            binding.addressSelectorTitle.text = it
        }
    }

    /**
     * Example: with a preset address and 3 items, the count becomes 1, so the title shows, the
     * chevron hides and the row can't be clicked. With no preset and 0 items, the title hides and
     * the retry button shows.
     */
    private fun updateViews(size: Int) {
        // A preset address is always shown as a single, non-selectable entry
        val addressCount = if (hasOneAddress) 1 else size
        when (addressCount) {
            0 -> {
                binding.addressSelectorTitle.visibility = View.GONE
                binding.addressSelectorChevron.visibility = View.GONE
                binding.addressSelectorRootView.isClickable = false
                binding.addressSelectorTryAgainButton.visibility = View.VISIBLE
            }
            1 -> {
                binding.addressSelectorTitle.visibility = View.VISIBLE
                binding.addressSelectorChevron.visibility = View.GONE
                binding.addressSelectorRootView.isClickable = false
                binding.addressSelectorTryAgainButton.visibility = View.GONE
            }
            else -> {
                binding.addressSelectorTitle.visibility = View.VISIBLE
                binding.addressSelectorChevron.visibility = View.VISIBLE
                binding.addressSelectorRootView.isClickable = true
                binding.addressSelectorTryAgainButton.visibility = View.GONE
            }
        }
    }

    /**
     * A fresh subscription is made on each start. An error is only printed, and the stream then
     * stays ended until the next onStart.
     */
    private fun subscribeToViewModel() {
        viewModel.uiState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiState ->
                handleUiState(uiState)
            }, {
                it.printStackTrace()
            }).addTo(disposable)
    }

    /**
     * LOADING, ERROR and EMPTY leave the title's text and visibility as they were. Only SUCCESS
     * and LOGGED_OUT go through updateViews.
     */
    private fun handleUiState(state: AddressUiState) {
        when (state.state) {
            UiState.LOADING -> {
                binding.addressSelectorRootView.isClickable = false
                binding.addressSelectorChevron.visibility = View.GONE
                binding.addressSelectorTryAgainButton.visibility = View.GONE
            }
            UiState.ERROR -> {
                binding.addressSelectorRootView.isClickable = false
                binding.addressSelectorChevron.visibility = View.GONE
                binding.addressSelectorTryAgainButton.visibility = View.VISIBLE
            }
            UiState.EMPTY -> {
                binding.addressSelectorRootView.isClickable = false
                binding.addressSelectorChevron.visibility = View.GONE
                binding.addressSelectorTryAgainButton.visibility = View.GONE
            }
            UiState.SUCCESS -> {
                binding.addressSelectorTryAgainButton.visibility = View.GONE
                // Null items count as 0, which leads to the retry layout unless an address was
                // preset.
                val items = state.items ?: emptyList()
                bottomSheet?.setAddresses(items)
                updateViews(items.size)
            }
            UiState.LOGGED_OUT -> {
                bottomSheet?.setAddresses(emptyList())
                // With a preset address this still produces the single-address layout, because
                // updateViews replaces 0 with 1.
                updateViews(0)
            }
            else -> {
            }
        }
    }

    /**
     * If the fragment has no context yet, the sheet is not created, and later sheet calls are
     * silently skipped.
     */
    fun initBottomSheet() {
        context?.let {
            bottomSheet = ElectricityAddressFilterBottomSheet(
                (activity as MainActivity).getBottomSheetContainer(),
                it,
                viewModel.clickObservable
            )
        }
    }

    /**
     * Callbacks passed before initBottomSheet has created the sheet are dropped, not queued.
     */
    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheet?.addCallback(callback)
    }

    override fun onStart() {
        super.onStart()
        // Added here and removed in onStop, so the sheet's view is attached only while the
        // fragment is started.
        bottomSheet?.let {
            (activity as MainActivity).addBottomSheet(it.view)
        }
        subscribeToViewModel()
    }

    override fun onStop() {
        bottomSheet?.let {
            (activity as MainActivity).removeBottomSheet(it.view)
        }
        // clear rather than dispose keeps the container usable for the subscription made in the
        // next onStart.
        disposable.clear()
        super.onStop()
    }

    private fun expandSheet() {
        bottomSheet?.expand()
    }

    fun hideSheet() {
        bottomSheet?.hide()
    }

    /**
     * The flag is never reset, so the single-address layout lasts for the fragment's lifetime.
     */
    fun setUpForAddress(address: String) {
        hasOneAddress = true
        passedAddress = address
    }
}
