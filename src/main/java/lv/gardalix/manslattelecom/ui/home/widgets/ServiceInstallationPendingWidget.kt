/*
 * Binds a pending service installation to a home-screen list item, showing the address, a
 * time-slot line built from the start and end times, and a reschedule button that calls the
 * supplied delegate. The widget creates its holder in getViewHolder, and update then pushes the
 * widget's data into that holder. The holder's update rewrites the address, time slot and button
 * on each bind, so a recycled holder does not keep these values from an earlier item.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import java.util.Locale
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.ViewServiceInstallationPendingWidgetBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.home.models.InstallationWidgetData

class ServiceInstallationPendingWidget(
    private val installationData: InstallationWidgetData.Pending,
    private val clickDelegate: () -> Unit,
) : BaseAdapterItem(
    R.layout.view_service_installation_pending_widget, TAG
) {
    private lateinit var binding: ViewServiceInstallationPendingWidgetBinding

    companion object {
        private const val TAG = "ServiceInstallationPendingWidget"
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        // Inflated without attaching to parent because RecyclerView attaches the holder's root
        // itself; the binding field is overwritten on every call.
        binding = ViewServiceInstallationPendingWidgetBinding.inflate(
            inflater, parent, false
        )

        return ServiceInstallationPendingWidgetViewHolder(binding)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // A holder of any other type is left untouched and keeps whatever it showed before.
        if (holder is ServiceInstallationPendingWidgetViewHolder) {
            holder.update(installationData, clickDelegate)
        }
    }

    class ServiceInstallationPendingWidgetViewHolder(
        private val binding: ViewServiceInstallationPendingWidgetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun update(installationData: InstallationWidgetData.Pending, clickDelegate: () -> Unit) {
            // Marks the address view as sensitive so UXCam hides it in session recordings.
            UXCam.occludeSensitiveView(binding.fsmPendingWidgetInstallationAddress)
            // These three values fill the time-slot string's format arguments in this order: the
            // start formatted with the first pattern, then the start and end formatted with the
            // second.
            val arguments = arrayOf(
                installationData.startTime.toString("EEEE, d. MMMM"),
                installationData.startTime.toString("HH:mm"),
                installationData.endTime.toString("HH:mm")
            )

            binding.fsmPendingWidgetInstallationAddress.text = installationData.address
            binding.fsmPendingWidgetInstallationDateTime.text =
                binding.root.context
                    .getString(R.string.service_installation_overview_time_slot, *arguments)
                    .replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }

            binding.fsmPendingWidgetRescheduleButton.setOnClickListener {
                clickDelegate()
            }
            // The button is visible only when isChangeable is true; the click listener above is
            // attached either way.
            binding.fsmPendingWidgetRescheduleButton.setVisible(installationData.isChangeable)
        }

    }
}
