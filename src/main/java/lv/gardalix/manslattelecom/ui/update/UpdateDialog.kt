package lv.gardalix.manslattelecom.ui.update

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import android.content.Intent
import android.net.Uri
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.DialogUpdateBinding
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class UpdateDialog(private val forcedUpdateData: ForcedUpdateData? = null) : DialogFragment() {
    companion object {
        fun newInstance(forcedUpdateData: ForcedUpdateData): UpdateDialog {
            return UpdateDialog(forcedUpdateData)
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) without its data: it closes, and
        // MainActivity shows a new one while the update is still pending.
        if (forcedUpdateData == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AppTheme_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null field leaves the text that the layout already has.
        forcedUpdateData?.titleLV?.let { binding.updateDialogTitle.text = it }
        forcedUpdateData?.descriptionLV?.let { binding.updateDialogDescription.text = it }
        binding.updateDialogButton.setOnClickListener { goToSpecificAppMarket() }
    }

    private fun goToSpecificAppMarket() {
        val packageName = requireActivity().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (anfe: Exception) {
            // Build flavour starting with 'h' means a Huawei build
            val url = if (BuildConfig.FLAVOR_services.first() == 'h') "https://appgallery.huawei.com/app/YOUR_APPGALLERY_APP_ID" else "https://play.google.com/store/apps/details?id=$packageName"
            (requireActivity() as MainActivity).openUrlInChromeTabs(url)
        }
    }
}
