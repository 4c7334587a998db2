/*
 * Shows a contract PDF, passed in as Base64, and collects the user's approval of it. The consent
 * checkbox is enabled only in loadComplete, which runs once the PDF viewer finishes loading the
 * document. Checking the box enables the accept button. Pressing accept locks the consent
 * controls, shows progress, and two seconds later passes the stored contract to the confirm
 * callback. setData can be called before or after the view exists: if the view is not there yet,
 * onViewCreated wires everything from the stored fields. The caller uses hideProgress to re-enable
 * both buttons.
 */
package lv.gardalix.manslattelecom.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.uxcam.UXCam

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.model.contract.Contract

class ContractApprovalBottomSheet : BaseBottomDialogFragment(true),
    OnLoadCompleteListener {
    private var contract: Contract? = null
    /**
     * An empty string means no PDF has been supplied yet, and setupView then skips loading the
     * viewer.
     */
    private var pdfBase64: String = ""
    private var onCancelClicked: (() -> Unit)? = null
    private var onConfirmClicked: ((contract: Contract) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 0)
        preventCancelling()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_contract_approval, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UXCam hides this view in its session recordings, so the contract pages are not captured.
        UXCam.occludeSensitiveView(requireView().findViewById<PDFView>(R.id.contractApprovePdfView))
        setupView()
    }

    /**
     * nbPages is ignored. Enabling consent only at this point means the user cannot agree before
     * the document has been shown.
     */
    override fun loadComplete(nbPages: Int) {
        requireView().findViewById<MaterialCheckBox>(
            R.id.contractApproveConsentCheckBox
        ).isEnabled = true
    }

    fun setData(
        contract: Contract,
        pdfFileBase64: String,
        onCancelClicked: (() -> Unit),
        onConfirmClicked: ((contract: Contract) -> Unit)
    ) {
        this.contract = contract
        this.pdfBase64 = pdfFileBase64
        this.onCancelClicked = onCancelClicked
        this.onConfirmClicked = onConfirmClicked
        // When the view already exists, setupView runs again. The new listeners replace the old
        // ones, and the new PDF is loaded.
        if (view != null) {
            setupView()
        }
    }

    private fun setupView() {
        requireView().findViewById<MaterialCheckBox>(
            R.id.contractApproveConsentCheckBox
        ).setOnCheckedChangeListener { _, isChecked ->
            requireView().findViewById<MaterialButton>(R.id.contractApproveAcceptButton).isEnabled =
                isChecked
        }

        requireView().findViewById<ConstraintLayout>(
            R.id.contractApproveConsentContainer
        ).setOnClickListener {
            // Tapping anywhere in the row toggles the checkbox, and the checked-change listener
            // above then updates the accept button.
            requireView().findViewById<MaterialCheckBox>(R.id.contractApproveConsentCheckBox)
                .toggle()
        }

        requireView().findViewById<MaterialButton>(R.id.contractApproveDeclineButton)
            .setOnClickListener {
                onCancelClicked?.invoke()
            }

        requireView().findViewById<MaterialButton>(R.id.contractApproveAcceptButton)
            .setOnClickListener {
                // Disabling the checkbox and detaching the row listener stops consent from being
                // withdrawn while the delayed confirmation is pending.
                requireView().findViewById<MaterialCheckBox>(
                    R.id.contractApproveConsentCheckBox
                ).isEnabled = false
                requireView().findViewById<ConstraintLayout>(
                    R.id.contractApproveConsentContainer
                ).setOnClickListener(null)
                showProgress()
                // The delayed block reads contract when it fires, not when it is posted. A setData
                // call within those 2000 ms would therefore confirm the newer contract, and a null
                // contract confirms nothing.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        contract?.let {
                            onConfirmClicked?.invoke(it)
                        }
                    }, 2000
                )
            }

        if (pdfBase64 != "") {
            showContractPdf(pdfBase64)
        }
    }

    private fun showContractPdf(base64: String) {
        // Base64.DEFAULT accepts line breaks in the input. Input that is not valid Base64 makes
        // decode throw IllegalArgumentException.
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        // onLoad(this) sends the end of loading to loadComplete. Pages are fitted to the view's
        // width.
        requireView().findViewById<PDFView>(R.id.contractApprovePdfView).fromBytes(bytes)
            ?.onLoad(this)?.enableAnnotationRendering(true)?.enableAntialiasing(true)
            ?.enableDoubletap(true)?.enableSwipe(true)?.pageFitPolicy(FitPolicy.WIDTH)?.load()
    }

    private fun showProgress() {
        requireView()
            .findViewById<ProgressBar>(R.id.contractApproveProgressBar).setVisible(true)
        requireView()
            .findViewById<MaterialButton>(R.id.contractApproveDeclineButton).isEnabled = false
        requireView()
            .findViewById<MaterialButton>(R.id.contractApproveAcceptButton).isEnabled = false
    }

    fun hideProgress() {
        requireView().findViewById<ProgressBar>(R.id.contractApproveProgressBar).setVisible(false)
        requireView()
            .findViewById<MaterialButton>(R.id.contractApproveDeclineButton).isEnabled = true
        requireView()
            .findViewById<MaterialButton>(R.id.contractApproveAcceptButton).isEnabled = true
    }
}
