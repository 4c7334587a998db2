/*
 * Shows a bottom sheet with two links, one to apply for electricity and one to energy-efficiency
 * information, each opened in a Chrome Custom Tab through the host activity. The toolbar's
 * navigation button dismisses the sheet, and the efficiency link is also logged as an analytics
 * event.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.no_electricity_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment

class NoElectricityBottomSheet : BaseBottomDialogFragment(true) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.bottom_sheet_no_electricity, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for the STYLE_NORMAL dialog.
        setStyle(DialogFragment.STYLE_NORMAL, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<MaterialToolbar>(R.id.noElectricityToolbar)
            .setNavigationOnClickListener { dismiss() }

        requireView().findViewById<MaterialButton>(R.id.bButton)
            .setOnClickListener { openApply() }

        requireView().findViewById<LinearLayout>(R.id.llEnergy)
            .setOnClickListener { openEnergy() }
    }

    /**
     * The cast requires the sheet to be shown from MainActivity; any other host throws
     * ClassCastException.
     */
    private fun openEnergy() {
        firebaseLogUtils.logEvent("electricity_popup_efficiency_click")
        val url = getString(R.string.electric_url_energy)
        (activity as MainActivity).openUrlInChromeTabs(url)
    }

    /**
     * Opens the application page without logging an event, unlike openEnergy.
     */
    private fun openApply() {
        val url = getString(R.string.electric_url_electricity)
        (activity as MainActivity).openUrlInChromeTabs(url)
    }

    companion object {
        /**
         * Takes no arguments, so the sheet needs nothing passed in a Bundle.
         */
        fun newInstance(): NoElectricityBottomSheet = NoElectricityBottomSheet()
    }
}
