/*
 * Hosts the split payments Compose screen and handles the platform work it needs. Content passes
 * the SplitPayments composable the view model, the section decoded from the fragment arguments,
 * and two callbacks. One callback shows the PDF error dialog. The other saves and opens a contract
 * file, then clears the view model's PDF data.
 */
package lv.gardalix.manslattelecom.ui.splitpayments

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.extensions.getLocalizedContentType
import lv.gardalix.manslattelecom.ui.dialogs.showPdfError
import lv.gardalix.manslattelecom.util.FileUtils

class SplitPaymentsFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which must come after injection sets viewModelFactory, or reading the
     * lateinit field throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SplitPaymentsViewModel::class.java]
    }

    @Composable
    override fun Content() {
        SplitPayments(viewModel, getEncodedSection(), { showPdfError() }) {
            openPdfFile(it)
        }
    }

    // The section is passed in the arguments as a JSON string
    private fun getEncodedSection(): ServicesSection? {
        // Returns null when there are no arguments, the key is missing or the string is empty; the
        // nullable serializer also maps a JSON null to null, while malformed JSON throws.
        val encodedString =
            arguments?.getString(Section)?.takeIf { it.isNotEmpty() } ?: return null
        return Json.decodeFromString(ServicesSection.serializer().nullable, encodedString)
    }

    private fun showPdfError() {
        // Called by its full name because this private method has the same name as the imported
        // dialog function.
        lv.gardalix.manslattelecom.ui.dialogs.showPdfError(requireContext())
    }

    private fun openPdfFile(pdfData: ContractModel) {
        FileUtils.saveAndOpenFile(
            requireContext(),
            pdfData.fileName,
            pdfData.fileType,
            pdfData.fileBinary,
            pdfData.getLocalizedContentType(requireContext())
        )
        viewModel.clearPdfData()
    }

    companion object {
        const val Section = "section"
    }
}
