/*
 * Shows a list of split payments passed in as a JSON string argument, along with an address and a
 * monthly total, and lets the user download a contract PDF for each order. onViewCreated reads the
 * arguments, deserializes the list with Gson, hands it to the adapter and sums it into the total
 * text. Download taps reach the view model only when the latest observed state allows clicks. The
 * observer then shows an error or saves and opens the PDF, and in both cases calls clearViewData.
 * The address and total views are hidden from UXCam session recording.
 */
package lv.gardalix.manslattelecom.ui.splitpayment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.uxcam.UXCam
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FileUtils
import lv.gardalix.manslattelecom.web.response.SplitPayment
import lv.gardalix.smarthome.dialogs.showPdfError

class SplitPaymentFragment : BaseCoroutineFragment(R.layout.fragment_split_payment) {
	@Inject
	internal lateinit var viewModelFactory: ViewModelProvider.Factory
	private val viewModel: SplitPaymentViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(SplitPaymentViewModel::class.java)
	}
	private lateinit var splitPaymentAdapter: SplitPaymentAdapter
	/**
	 * Starts false, so taps made before the first view state arrives are ignored.
	 */
	private var isClickEnabled = false

	companion object {
		const val SPLIT_PAYMENT_LIST = "split_payment_list"
		const val SPLIT_PAYMENT_ADDRESS = "split_payment_address"
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enterTransition = MaterialFadeThrough()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		splitPaymentAdapter = SplitPaymentAdapter()
		val rvOrderList = requireView().findViewById<RecyclerView>(R.id.splitPaymentItemList)
		with(rvOrderList) {
			layoutManager = LinearLayoutManager(context)
			adapter = splitPaymentAdapter
		}
		// The adapter passes the tapped row's order number.
		splitPaymentAdapter.setDownloadButtonClickDelegate { orderNumber ->
			if (isClickEnabled) {
				viewModel.getContractPdf(orderNumber)
			}
		}
		arguments?.run {
			// This must run after the adapter is created above, because processSerializedList
			// fills it.
			getString(SPLIT_PAYMENT_LIST)?.let { processSerializedList(it) }
			getString(SPLIT_PAYMENT_ADDRESS)?.let {
				requireView().findViewById<TextView>(R.id.splitPaymentAddress).text = it
			}
		}
	}

	override fun occludeSensitiveViews() {
		UXCam.occludeSensitiveView(requireView().findViewById<TextView>(R.id.splitPaymentAddress))
		UXCam.occludeSensitiveView(requireView().findViewById<TextView>(R.id.splitPaymentTotalCosts))
	}


	override fun observeLiveData() {
		// The fragment itself is the lifecycle owner here, not the view lifecycle.
		viewModel.viewState.observe(this) { data ->
			isClickEnabled = data.isClickEnabled
			when (data.state) {
				SplitPaymentViewState.PDF_ERROR -> {
					showPdfError(requireContext())
					viewModel.clearViewData()
					return@observe
				}
				SplitPaymentViewState.PDF_DOWNLOADED -> {
					data.pdfData?.run {
						FileUtils.saveAndOpenFile(
							requireContext(),
							fileName,
							fileType,
							fileBinary,
							getLocalizedContentType(requireContext())
						)
					}
					viewModel.clearViewData()
					return@observe
				}
				else -> {}
			}
		}
	}

	private fun processSerializedList(serialized: String) {
		try {
			val gson = Gson()
			val textListType = object : TypeToken<List<SplitPayment?>?>() {}.type
			val splitPaymentList: List<SplitPayment> = gson.fromJson(serialized, textListType)
			splitPaymentAdapter.setListItems(splitPaymentList)
			requireView().findViewById<TextView>(R.id.splitPaymentTotalCosts).text =
				getTotalCosts(splitPaymentList)
		} catch (exception: JsonSyntaxException) {
			ErrorLogger.create(exception, TAG, "While deserializing List<SplitPayment>")
		}
	}

	private fun getTotalCosts(splitPaymentList: List<SplitPayment>): String {
		var totalCosts = 0.0
		// Items failing isValid are skipped; for example, valid payments of 12.5 and 7.5 give
		// 20.0, which is formatted through payment_eur_monthly.
		splitPaymentList.filter { it.isValid() }.forEach { totalCosts += it.monthlyPayment!! }
		return getString(R.string.payment_eur_monthly, totalCosts)
	}
}
