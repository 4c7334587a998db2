/*
 * Hosts the contract amendments screen by reading an optional JSON-encoded contract and an
 * amendments flag from the fragment arguments. It passes them, with the view model and three
 * callbacks, to the ContractAmendments composable. The callbacks open a link in the activity's
 * browser tabs, show a PDF error dialog, or save and open a PDF. Once a PDF is opened, the view
 * model's state is reset.
 */
package lv.gardalix.manslattelecom.ui.contractamendments

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.extensions.getLocalizedContentType
import lv.gardalix.manslattelecom.ui.dialogs.showPdfError
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.util.FileUtils

class ContractAmendmentsFragment : BaseComposeFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy block uses it.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access in Content and scoped to this fragment, so the same instance outlives
     * fragment view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ContractAmendmentsViewModel::class.java]
    }

    @Composable
    override fun Content() {
        // When the arguments or the flag are missing, the amendments flag falls back to true.
        ContractAmendments(
            viewModel,
            getEncodedContract(),
            arguments?.getBoolean(IsAmendments, true) ?: true,
            ::openUrl,
            ::showPdfError,
            ::openPdfFile
        )
    }

    /**
     * Returns null for an absent or empty argument. A JSON null also decodes to null because the
     * serializer is nullable, while malformed JSON makes decodeFromString throw.
     */
    private fun getEncodedContract(): ContractModel? {
        val encodedContract = arguments?.getString(Contract)
        return if (!encodedContract.isNullOrEmpty()) {
            Json.decodeFromString(ContractModel.serializer().nullable, encodedContract)
        } else {
            null
        }
    }

    /**
     * Requires the host activity to be a MainActivity, or the cast throws.
     */
    private fun openUrl(url: String) {
        (requireActivity() as MainActivity).openUrlInChromeTabs(url)
    }

    /**
     * The fully qualified name reaches the top-level dialog function instead of calling this
     * member of the same name again.
     */
    private fun showPdfError() = lv.gardalix.manslattelecom.ui.dialogs.showPdfError(requireContext())

    private fun openPdfFile(pdfData: ContractModel) {
        FileUtils.saveAndOpenFile(
            requireContext(),
            pdfData.fileName,
            pdfData.fileType,
            pdfData.fileBinary,
            pdfData.getLocalizedContentType(requireContext())
        )
        // Resets the view model to its empty state, so the PDF data is no longer held once the
        // file has been handed off.
        viewModel.clearPdfData()
    }

    /**
     * Argument keys read by Content and getEncodedContract.
     */
    companion object {
        const val Contract = "contract"
        const val IsAmendments = "isAmendments"
    }
}
