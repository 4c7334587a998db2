/*
 * Builds the store-list bottom sheet from its layout binding and keeps it in sync with the view
 * model through Rx streams. The constructor configures the sheet behaviour, publishes a default
 * navigation-button offset into a replaying subject, subscribes to the selected store and wires
 * the header taps. All subscriptions share one CompositeDisposable. It is cleared when the view
 * leaves the window and rebuilt when the view returns. The list itself is filled only after a
 * caller invokes setupListStores, and only then is it re-subscribed on reattach.
 */
package lv.gardalix.manslattelecom.ui.tetstores.bottomsheet

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import lv.gardalix.manslattelecom.databinding.BottomSheetTetStoresListBinding
import lv.gardalix.manslattelecom.ui.tetstores.adapters.TetStoresGroupListAdapter
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel

class TetStoresListBottomSheet(
    val context: Context,
    private val viewModel: TetStoresViewModel,
    container: ViewGroup,
    onBackPressed: () -> Unit
) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private lateinit var tetStoresGroupAdapter: TetStoresGroupListAdapter
    val binding = BottomSheetTetStoresListBinding.inflate(inflater, container, false)
    private val behavior = BottomSheetBehavior.from<View>(binding.root)
    /**
     * Screen size comes from the system resources, so it is the full display in pixels, while
     * density comes from the passed context.
     */
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private val screenDensity = context.resources.displayMetrics.density
    /**
     * A BehaviorSubject replays its latest value, so the default offset pushed during init still
     * reaches subscribers that arrive later.
     */
    private val bottomSheetScrollPosition = BehaviorSubject.create<Float>()
    private val subscriptions = CompositeDisposable()
    /**
     * Stays false on the first attach, so the subscriptions made in init are not duplicated; it
     * only becomes true after a real detach.
     */
    private var detachedFromWindow = false

    init {
        setupBottomSheetStates(behavior, screenHeight, bottomSheetScrollPosition)
        setupAndShowSkeletonLoader()
        setupDefaultNavigationButtonPosition()
        subscribeToSelectedShop()
        setupClickActions()
        handleHuaweiIfNeeded(behavior, screenHeight, onBackPressed, viewModel)
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (detachedFromWindow) {
                    detachedFromWindow = false
                    restartSubscriptions()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                detachedFromWindow = true
                // clear() disposes current subscriptions but leaves the composite usable, so later
                // addTo calls still work; dispose() would make every later addition be disposed
                // immediately.
                subscriptions.clear()
            }
        })
    }

    private fun restartSubscriptions() {
        subscriptions.clear()
        subscribeToSelectedShop()
        // The guard skips list re-subscription if setupListStores was never called; when it was, a
        // fresh adapter replaces the old one.
        if (::tetStoresGroupAdapter.isInitialized) setupListStores()
    }

    fun bottomSheetScrollPosition() = bottomSheetScrollPosition

    fun setupListStores() {
        tetStoresGroupAdapter = TetStoresGroupListAdapter(viewModel)
        binding.tetStoresBottomSheetGroupList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tetStoresGroupAdapter
        }

        // Results are moved to the main thread because the adapter and the loader touch views.
        viewModel.storeItemGroups().observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onNext = { list ->
                tetStoresGroupAdapter.setListItems(list)
                hideLoader()
            }
        ).addTo(subscriptions)
    }

    private fun setupDefaultNavigationButtonPosition() {
        // Example for a short screen with height 1920 and density 3: 1920 * 0.391 + 3 * 60.9 ≈
        // 933.4 px. Example for a tall screen with height 2400 and density 3, where the ratio was
        // already set to 0.5 by setupBottomSheetStates: 0.5 * (2400 - 300) + 147 = 1197 px.
        bottomSheetScrollPosition.onNext(if (screenHeight < 2000) (screenHeight * 0.391 + screenDensity * 60.9).toFloat()
        else behavior.halfExpandedRatio * (screenHeight - 100 * screenDensity) + 49 * screenDensity)
    }

    private fun subscribeToSelectedShop() {
        viewModel.selectedStore().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = { tetStore ->
                    if (tetStore == TetStoreViewItem.EMPTY) {
                        onStoreUnselected()
                    } else {
                        onSelected(tetStore, screenWidth, screenDensity)
                    }
                }
            ).addTo(subscriptions)
    }

    private fun setupClickActions() {
        binding.viewTetStoresSheetHeader.root.setOnClickListener {
            // Tapping the header always snaps the sheet back to half-expanded, whatever state it
            // is in.
            resetToDefaultPosition(behavior, screenHeight)
        }
        binding.viewTetStoresSheetHeader.tetStoreCloseDetails.setOnClickListener {
            viewModel.markerUnselected()
        }
        binding.viewTetStoresSheetHeader.tetStoreCloseDetailsMoreClickSpace.setOnClickListener {
            viewModel.markerUnselected()
        }
    }
}
