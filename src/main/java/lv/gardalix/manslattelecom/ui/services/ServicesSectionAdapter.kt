/*
 * Renders service sections in a RecyclerView. setListItems replaces the held list and redraws
 * every row. Each bind fills one section row with a title, an optional cost line, an icon for the
 * section type and a nested list of charge rows. The click delegate is stored once and handed to
 * every bind, but it is attached only to rows whose section has sectionData. Name, cost and charge
 * text views are occluded from UXCam session recording.
 */
package lv.gardalix.manslattelecom.ui.services

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import java.util.Locale
import kotlinx.android.synthetic.main.row_service_charge.view.*
import kotlinx.android.synthetic.main.row_service_section.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.ui.services.model.SectionType
import lv.gardalix.manslattelecom.ui.services.model.SectionViewData
import lv.gardalix.manslattelecom.ui.services.model.ServicesSectionData

class ServicesSectionAdapter : RecyclerView.Adapter<ServicesSectionAdapter.ServicesSectionViewHolder>() {
    /**
     * Owned by the adapter and only replaced as a whole in setListItems.
     */
    private val sectionList = mutableListOf<SectionViewData>()

    /**
     * When null, bind attaches no click listener.
     */
    private var itemViewClickDelegate: ((ServicesSectionData) -> Unit)? = null

    /**
     * onBindViewHolder reads the delegate, so it reaches only rows bound after this call.
     */
    fun setItemViewClickDelegate(delegate: (ServicesSectionData) -> Unit) {
        itemViewClickDelegate = delegate
    }

    /**
     * Copies the elements, so later changes to the caller's list don't show until this is called
     * again.
     */
    fun setListItems(list: List<SectionViewData>) {
        sectionList.apply {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Every row uses the same section layout, whatever the viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesSectionViewHolder =
        ServicesSectionViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_service_section, parent, false)
        )

    override fun getItemCount(): Int {
        return sectionList.size
    }

    override fun onBindViewHolder(holder: ServicesSectionViewHolder, position: Int) {
        // isLast hides the divider; with 3 items, only position 2 matches itemCount - 1.
        holder.bind(sectionList[position], itemViewClickDelegate, itemCount - 1 == position)
    }

    class ServicesSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(section: SectionViewData, itemViewClickDelegate: ((ServicesSectionData) -> Unit)?, isLast: Boolean): Unit = with (itemView) {
            UXCam.occludeSensitiveView(serviceName)
            UXCam.occludeSensitiveView(serviceCosts)

            // A literal title takes precedence over titleResId.
            section.title?.let { serviceName.text = it }
                ?: section.titleResId?.let { serviceName.text = itemView.context.getString(it) }

            // A null cost hides the cost view. 0.0 shows the free-of-charge text. ELECTRICITY uses
            // the per-kWh format, and any other type uses the monthly EUR format, e.g. 12.5 on
            // INTERNET.
            section.costs?.let { costs ->
                serviceCosts.setVisible(true)
                serviceCosts.text = when {
                    costs == 0.0 -> context.getString(R.string.addresses_services_free_of_charge)
                    section.type == SectionType.ELECTRICITY -> String.format(
                        Locale.getDefault(),
                        resources.getString(R.string.electric_tariff_price_per_kwh),
                        costs
                    )
                    else -> String.format(
                        Locale.getDefault(),
                        resources.getString(R.string.payment_eur_monthly),
                        costs
                    )
                }
            } ?: serviceCosts.setVisible(false)

            serviceDivider.setVisible(!isLast)
            setSectionIcon(section.type)
            setIsClickable(section.isClickable)

            // Rows are recycled, so charge rows from an earlier bind are cleared before new ones
            // are added.
            serviceChargeList.removeAllViews()
            section.charges.forEach { charge ->
                charge.title?.let {
                    addChargeRow(it, charge.showBullet)
                } ?: charge.titleResId?.let {
                    addChargeRow(itemView.context.getString(it), charge.showBullet)
                }
            }
            // A listener is set only when the section has sectionData and a delegate exists.
            section.sectionData?.let { sectionData ->
                itemViewClickDelegate?.let { delegate ->
                    setOnClickListener {
                        delegate(sectionData)
                    }
                }
            }
        }

        /**
         * Clickability and the chevron are kept in step.
         */
        private fun setIsClickable(isClickable: Boolean) = with(itemView) {
            setClickable(isClickable)

            serviceChevron.setVisible(isClickable)
        }

        /**
         * EXTRA and TV share the TV tint but use different icons.
         */
        private fun setSectionIcon(type: SectionType) = with(itemView) {
            when (type) {
                SectionType.INTERNET -> {
                    serviceIconBg.setColorFilter(resources.getColor(R.color.service_icon_internet))
                    serviceIcon.setImageResource(R.drawable.ic_service_internet)
                }
                SectionType.ELECTRICITY -> {
                    serviceIconBg.setColorFilter(resources.getColor(R.color.service_icon_electricity))
                    serviceIcon.setImageResource(R.drawable.ic_service_electricity)
                }
                SectionType.EXTRA -> {
                    serviceIconBg.setColorFilter(resources.getColor(R.color.service_icon_tv))
                    serviceIcon.setImageResource(R.drawable.ic_service_extra)
                }
                SectionType.TV -> {
                    serviceIconBg.setColorFilter(resources.getColor(R.color.service_icon_tv))
                    serviceIcon.setImageResource(R.drawable.ic_service_tv)
                }
            }
        }

        /**
         * Inflated without a parent, then appended to serviceChargeList.
         */
        private fun addChargeRow(title: String, showBullet: Boolean) = with(itemView) {
            val chargeRow = View.inflate(context, R.layout.row_service_charge, null).apply {
                UXCam.occludeSensitiveView(serviceChargeName)
                serviceChargeBullet.setVisible(showBullet)
                serviceChargeName.text = title
            }
            serviceChargeList.addView(chargeRow)
        }
    }
}
