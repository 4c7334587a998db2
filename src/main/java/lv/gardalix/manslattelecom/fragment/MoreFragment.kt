/*
 * Builds the "More" screen, which shows a list of navigation items and the app version, and opens
 * the shop or electricity sections in MainActivity. The list and the version come from LiveData
 * bound to the view lifecycle, while the shop and electricity events come from Rx streams
 * subscribed only between onStart and onStop. If a non-zero integer target is passed in the
 * arguments, it is handed to the view model once. The factory must be injected before
 * onViewCreated, because the view model is created there.
 */
package lv.gardalix.manslattelecom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.ui.more.NavigationListItemModel
import lv.gardalix.manslattelecom.ui.more.NavigationListItemView

class MoreFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private val subscriptions = CompositeDisposable()
    private lateinit var viewModel: MoreViewModel

    companion object {
        /**
         * Bundle.getInt returns 0 for a missing key, so 0 means "no target".
         */
        const val TARGET = "target"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, the view model outlives view recreation, such as after
        // rotation.
        viewModel = ViewModelProvider(this, factory).get(MoreViewModel::class.java)

        startObservingViewModel()
        arguments?.let {
            val target = it.getInt(TARGET)
            if (target != 0) {
                viewModel.openTarget(target)
                // clear bundle to prevent opening target more than once
                arguments?.clear()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
    }

    override fun onStop() {
        // clear() disposes the current subscriptions but leaves the container usable, so the next
        // onStart can add new ones. dispose() would make later additions be disposed immediately.
        subscriptions.clear()
        super.onStop()
    }

    private fun startObservingViewModel() {
        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not receive duplicate updates.
        viewModel.navigationModelList().observe(viewLifecycleOwner) { navigationListItemModelList ->
            populateListItems(navigationListItemModelList)
        }
        viewModel.version().observe(viewLifecycleOwner) { version ->
            requireView().findViewById<TextView>(R.id.moreFragmentVersionName).text = version
        }
    }

    private fun subscribeToViewModel() {
        // The cast in onNext means this fragment must be hosted by MainActivity. Events are
        // delivered on the main thread because they start UI navigation. After an error, a stream
        // stops emitting until onStart subscribes again.
        viewModel.openShopEvent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    (requireActivity() as MainActivity).openShop()
                },
                onError = {
                    it.printStackTrace()
                }
            )
            .addTo(subscriptions)

        viewModel.openElectricityEvent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    (requireActivity() as MainActivity).openElectricity()
                },
                onError = {
                    it.printStackTrace()
                }
            )
            .addTo(subscriptions)
    }

    private fun populateListItems(list: List<NavigationListItemModel>) {
        // Clearing first makes each LiveData emission replace the list instead of appending to it.
        requireView().findViewById<LinearLayout>(R.id.moreFragmentList).removeAllViews()
        list.forEachIndexed { index, listItem ->
            requireView().findViewById<LinearLayout>(R.id.moreFragmentList).addView(
                NavigationListItemView(
                    requireContext(),
                    listItem,
                    index == list.size - 1
                ) {
                    // A click is handed back to the view model, which decides what to open.
                    viewModel.onListItemClick(it)
                }
            )
        }
    }
}
