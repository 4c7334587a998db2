/*
 * Shows a dialog that lists bank and card payment methods through a ComposeView, logs each
 * selection and passes it to PaymentMethodsViewModel, and closes itself when the view model
 * reports a final payment state. The view model is created in onActivityCreated, which then starts
 * observing its method lists and payment state. List emissions fill itemsList, which
 * processItemSelection walks to mark the chosen row. Final states reach resultListener through a
 * delayed close, and links from the content open either as a PDF intent or through
 * MainActivity.openUrlInChromeTabs.
 */
package lv.gardalix.manslattelecom.ui.payments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.payments.view.PaymentMethodListItemView

class PaymentMethodsFragment : BaseDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Called after the delayed close; when it is null the state is still handled and the dialog
     * still dismisses.
     */
    var resultListener: PaymentResult? = null

    lateinit var viewModel: PaymentMethodsViewModel
    private val disposable = CompositeDisposable()
    private val closeDisposable = CompositeDisposable()
    /**
     * Both list observers append to this in arrival order and nothing here removes entries, so
     * every emission adds more rows.
     */
    private val itemsList = ArrayList<PaymentMethodListItemView>()
    private var areClicksEnabled = true

    /**
     * Takes a method identifier, checks its row, logs the choice and hands it to the view model;
     * the flag is set and reset within the same call.
     */
    private val onItemClick = { paymentMethodId: String ->
        if (areClicksEnabled) {
            areClicksEnabled = false
            processItemSelection(paymentMethodId)
            firebaseLogUtils.logEventWithParam(
                "payment_gateway_selected",
                "payment_gateway_id",
                paymentMethodId
            )
            viewModel.paymentMethodSelected(paymentMethodId)
            areClicksEnabled = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            activity?.actionBar?.setTitle(R.string.actual_bills)
            parentFragment?.activity?.setTitle(R.string.payments_fragment_title)
            setContent {
                PaymentMethodsView(
                    viewModel = viewModel,
                    closeView = { dismiss() },
                    openUrl = ::openUrl,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UXCam.occludeSensitiveView(view)
        firebaseLogUtils.logEvent("payment_gateways_list")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the injected factory; observeViewModel must run after this because it reads the
        // lateinit viewModel.
        viewModel = ViewModelProvider(this, factory).get(
            PaymentMethodsViewModel::class.java
        )
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Applies the slide animation each time the dialog starts; with no dialog or window this
        // does nothing.
        dialog?.window?.setWindowAnimations(R.style.WindowsSlideUpDown)
    }

    override fun onStop() {
        // A pending delayed close from closeWithStatus is held separately and is not cancelled
        // here; clear() keeps the container reusable after a restart.
        disposable.clear()
        super.onStop()
    }

    override fun onDestroy() {
        closeDisposable.clear()
        super.onDestroy()
    }

    private fun observeViewModel() {
        // Observed with the fragment itself as owner. The last-row flag is true only when index
        // equals size minus one, so for three methods only index 2 gets it; a null list adds
        // nothing.
        viewModel.bankPaymentMethods.observe(this) { list ->
            list?.forEachIndexed { index, paymentMethodModel ->
                itemsList.add(
                    PaymentMethodListItemView(
                        requireContext(),
                        paymentMethodModel,
                        onItemClick,
                        index == list.size - 1
                    )
                )
            }

        }
        viewModel.cardPaymentMethods.observe(this) { list ->
            list?.forEachIndexed { index, paymentMethodModel ->
                itemsList.add(
                    PaymentMethodListItemView(
                        requireContext(),
                        paymentMethodModel,
                        onItemClick,
                        index == list.size - 1
                    )
                )
            }
        }
        observePaymentStatus()
    }

    private fun openUrl(url: String) {
        if (isPdfFile(url)) {
            openPdfInBuiltInReader(url)
        } else {
            openWeb(url)
        }
    }

    /**
     * If no installed app handles application/pdf, startActivity throws ActivityNotFoundException
     * and the link goes to openWeb instead.
     */
    fun openPdfInBuiltInReader(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openWeb(url)
        }
    }

    /**
     * Compares the text after the last dot, ignoring case: "bill.PDF" gives true, "bill.pdf?x=1"
     * yields "pdf?x=1" and false, and a URL with no dot yields the empty default and false.
     */
    private fun isPdfFile(url: String): Boolean {
        return url.substringAfterLast(".", "").equals("pdf", true)
    }

    /**
     * The cast requires the host activity to be MainActivity; any other host throws.
     */
    private fun openWeb(url: String) {
        (requireActivity() as MainActivity).openUrlInChromeTabs(url)
    }

    /**
     * Checks each row whose identifier equals id and unchecks every other row.
     */
    private fun processItemSelection(id: String) {
        for (item in itemsList) {
            item.setChecked(item.paymentMethod.identifier == id)
        }
    }

    private fun observePaymentStatus() {
        // Bound to viewLifecycleOwner, which exists by the time onActivityCreated runs. Success,
        // Cancel, Close and Error each schedule a close carrying their own listener call; any
        // other state is ignored.
        viewModel.paymentStateForView().observe(viewLifecycleOwner) {
            when (it) {
                is PaymentState.Success -> closeWithStatus {
                    resultListener?.onSuccess(it.billNum)
                }
                is PaymentState.Cancel -> closeWithStatus {
                    resultListener?.onCancel()
                }
                is PaymentState.Close -> closeWithStatus {
                    resultListener?.onClose(it.billNum)
                }
                is PaymentState.Error -> closeWithStatus {
                    resultListener?.onError(it.error)
                }
                else -> Unit
            }
        }
    }

    // Runs the action and closes the dialog after a short delay on the main thread.
    private fun closeWithStatus(action: () -> Unit) {
        // The 300 ms wait is held in closeDisposable, so only destroying the fragment before it
        // fires drops both the listener call and the dismiss.
        Observable.just(true)
            .delay(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                },
                onNext = {
                    action.invoke()
                    if (isResumed) {
                        // Outside the resumed state the dialog may already have saved its state,
                        // and a plain dismiss can then throw, so the branch below uses the
                        // state-loss variant.
                        dismiss()
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
            )
            .addTo(closeDisposable)
    }
}
