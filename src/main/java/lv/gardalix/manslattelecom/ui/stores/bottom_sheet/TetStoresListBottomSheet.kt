/*
 * Builds the bottom sheet that lists stores, wires its BottomSheetBehavior, and publishes the
 * sheet's vertical position through a BehaviorSubject that other code can follow. The init block
 * runs in order: state setup, the skeleton loader, the default position, the selected-store
 * subscription, click handlers, the attach listener, and a final platform-specific step. Rx
 * subscriptions live in one CompositeDisposable, which is cleared when the view detaches and
 * rebuilt when it reattaches. The store list subscription exists only after the owner calls
 * setupListStores, because init never calls it.
 */
package lv.gardalix.manslattelecom.ui.stores.bottom_sheet

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.stores.adapters.TetStoresGroupListAdapter
import lv.gardalix.manslattelecom.ui.stores.view_model.TetStoresViewModel

class TetStoresListBottomSheet constructor(
    container: ViewGroup,
    private val context: Context,
    private val viewModel: TetStoresViewModel,
    private val mainActivity: MainActivity) {

    private lateinit var tetStoresGroupAdapter: TetStoresGroupListAdapter

    /**
     * The view is inflated without being attached, so the caller must add it.
     * BottomSheetBehavior.from throws unless the view's layout params carry a BottomSheetBehavior,
     * which is why container is passed to inflate.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_tet_stores_list, container, false)
    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)

    /**
     * These are system display metrics for the whole screen in pixels, not the size of this app's
     * window.
     */
    private var screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
    private var screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * This density converts dp values into pixels in the position formulas.
     */
    private val screenDensity: Float = context.resources.displayMetrics.density

    /**
     * BehaviorSubject replays the latest value, so the default position emitted during init
     * reaches subscribers that join later.
     */
    private val bottomSheetScrollPosition: BehaviorSubject<Float> = BehaviorSubject.create()
    private val subscriptions = CompositeDisposable()

    init {
        // This must run before setupDefaultNavigationButtonPosition, which reads halfExpandedRatio
        // after setupBehavior has set it to 0.5.
        setupBottomSheetStates(behavior = behavior, context = context, screenHeight = screenHeight, scrollPosition = bottomSheetScrollPosition)
        setupAndShowSkeletonLoader(bottomSheet = this, context = context)
        setupDefaultNavigationButtonPosition()
        subscribeToSelectedShop()
        setupClickActions()

        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The size check resubscribes only when detach has emptied the disposable, so
                // subscriptions are not duplicated. The store list is rebuilt only if
                // setupListStores has already run, and doing so creates a new adapter.
                if (subscriptions.size() == 0) {
                    subscribeToSelectedShop()
                    if (::tetStoresGroupAdapter.isInitialized) setupListStores()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                subscriptions.clear()
            }
        })

        handleHuaweiIfNeeded(
            bottomSheet = this,
            behavior = behavior,
            context = context,
            screenHeight = screenHeight,
            mainActivity = mainActivity,
            viewModel = viewModel)
    }

    /**
     * Returns the subject itself, so a new subscriber gets the latest position at once.
     */
    fun bottomSheetScrollPosition(): BehaviorSubject<Float> = bottomSheetScrollPosition

    /**
     * Each call creates a new adapter and adds another subscription. Every emission replaces the
     * list and hides the loader.
     */
    fun setupListStores() {
        tetStoresGroupAdapter = TetStoresGroupListAdapter(viewModel = viewModel)

        view.findViewById<RecyclerView>(R.id.tetStoresBottomSheetGroupList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tetStoresGroupAdapter
        }

        val sub = viewModel.storeItemGroups()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                tetStoresGroupAdapter.setListItems(it)
                hideLoader(bottomSheet = this@TetStoresListBottomSheet)
            }

        sub.addTo(subscriptions)
    }

    /**
     * Example: a 1920px screen at density 3 gives 1920×0.391 + 3×60.9 = 933.42. A 2400px screen at
     * density 3 with ratio 0.5 gives 147 + (2400 − 300)×0.5 = 1197.
     */
    private fun setupDefaultNavigationButtonPosition() {
        val position: Float
        val halfExpandedRatio = behavior.halfExpandedRatio
        if (screenHeight < 2000) {
            position = (screenHeight * 0.391 + screenDensity * 60.9).toFloat()
        } else {
            position = (49 * screenDensity) + ((screenHeight - (100 * screenDensity)) * halfExpandedRatio)
        }
        bottomSheetScrollPosition.onNext(position)
    }

    private fun subscribeToSelectedShop() {
        viewModel.selectedStore()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // TetStoreViewItem.EMPTY marks "no store selected", and the check uses equality.
                if (it == TetStoreViewItem.EMPTY) {
                    onStoreUnselected(bottomSheet = this, context = context)
                } else {
                    onSelected(
                        bottomSheet = this,
                        it = it,
                        context = context,
                        screenWidth = screenWidth,
                        screenDensity = screenDensity
                    )
                }
            }.addTo(subscriptions)
    }

    private fun setupClickActions() {
        // Tapping the header returns the sheet to the half-expanded state.
        view.findViewById<View>(R.id.viewTetStoresSheetHeader).setOnClickListener {
            resetToDefaultPosition(
                behavior = behavior,
                context = context,
                screenHeight = screenHeight)
        }

        // Both the close icon and its larger tap area only report the unselection to the view
        // model.
        view.findViewById<ImageView>(R.id.tetStoreCloseDetails).setOnClickListener {
            viewModel.markerUnselected()
        }

        view.findViewById<View>(R.id.tetStoreCloseDetailsMoreClickSpace).setOnClickListener {
            viewModel.markerUnselected()
        }
    }
}
