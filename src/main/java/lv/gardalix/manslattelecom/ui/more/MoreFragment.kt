/*
 * Shows a list of navigation rows and the app version, all supplied by MoreViewModel. LiveData is
 * observed against the view lifecycle from onViewCreated, while the Rx shop event is subscribed in
 * onStart and dropped in onStop, so a shop event fired while stopped is lost. A nonzero TARGET
 * argument triggers one navigation, and the arguments are then cleared. Row clicks go back to the
 * view model, which either navigates or emits the shop event that this fragment turns into a
 * MainActivity call.
 */
package lv.gardalix.manslattelecom.ui.more

import android.os.Bundle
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
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentMoreBinding
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class MoreFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key for an int destination id, where 0 or absence means no target.
         */
        const val TARGET = "target"
    }

    private val subscriptions = CompositeDisposable()

    private lateinit var viewModel: MoreViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Reassigned on every onCreateView, so it always points at the current view.
     */
    lateinit var binding: FragmentMoreBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the same view model survives view recreation. The factory
        // must already be injected here, or lateinit access throws.
        with(ViewModelProvider(this, factory)) {
            viewModel = get(MoreViewModel::class.java)
        }

        startObservingViewModel()

        // A missing key reads as 0, so 0 is treated as "no target".
        arguments?.getInt(TARGET)?.let { target ->
            if (target != 0) {
                viewModel.openTarget(target)

                // Clearing stops a recreated view from navigating to the same target again.
                arguments?.clear()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        subscribeToViewModel()
    }

    override fun onStop() {
        // clear() disposes the subscriptions but keeps the container reusable for the next
        // onStart.
        subscriptions.clear()

        super.onStop()
    }

    private fun startObservingViewModel() {
        viewModel.navigationModelList().observe(viewLifecycleOwner) {
            populateListItems(it)
        }
        viewModel.version().observe(viewLifecycleOwner) {
            binding.moreFragmentVersionName.text = it
        }
    }

    private fun subscribeToViewModel() {
        // The subject does not replay, so only clicks made after this subscription open the shop.
        viewModel.openShopEvent()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                },
                onNext = {
                    (requireActivity() as MainActivity).openShop()
                }
            )
            .addTo(subscriptions)
    }

    private fun populateListItems(itemModelList: List<NavigationListItemModel>) {
        // Empties the container first, so a re-emitted list replaces the rows instead of appending
        // to them.
        binding.moreFragmentList.removeAllViews()
        // Only the final row gets `true`. For example, with 5 items, index 4 matches size - 1.
        itemModelList.forEachIndexed { index, itemModel ->
            binding.moreFragmentList.addView(
                NavigationListItemView(
                    requireContext(),
                    itemModel,
                    itemModelList.size - 1 == index
                ) { model ->
                    viewModel.onListItemClick(model)
                }
            )
        }
    }
}
