/*
 * Shows a fixed home-screen card for a service installation that is not done; its single button
 * runs the click callback given to the item. getViewHolder inflates the layout into the nested
 * holder, and update rebinds the callback on each bind.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.ViewServiceInstallationNotDoneWidgetBinding

class ServiceInstallationNotDoneWidget(
    private val clickDelegate: () -> Unit
) : BaseAdapterItem(R.layout.view_service_installation_not_done_widget, TAG) {

    private lateinit var binding: ViewServiceInstallationNotDoneWidgetBinding

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        binding = ViewServiceInstallationNotDoneWidgetBinding.inflate(inflater, parent, false)
        return ServiceInstallationNotDoneWidgetViewHolder(binding)
    }

    /**
     * A holder of another type is ignored by the safe cast instead of raising an exception.
     */
    override fun update(holder: RecyclerView.ViewHolder) {
        (holder as? ServiceInstallationNotDoneWidgetViewHolder)?.update(clickDelegate)
    }

    class ServiceInstallationNotDoneWidgetViewHolder(private val binding: ViewServiceInstallationNotDoneWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun update(clickDelegate: () -> Unit) {
            // The listener is replaced on every bind, so a recycled holder invokes the delegate of
            // the item currently bound rather than a stale one.
            binding.fsmNotDoneWidgetButton.setOnClickListener { clickDelegate() }
        }
    }

    companion object {
        private const val TAG = "ServiceInstallationNotDoneWidget"
    }
}
