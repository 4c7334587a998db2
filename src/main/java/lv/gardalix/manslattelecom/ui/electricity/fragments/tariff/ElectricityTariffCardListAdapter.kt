/*
 * Shows the rows of an electricity tariff card in a RecyclerView, from a list that setListItems
 * replaces as a whole. getItemViewType maps Consumption rows to the consumption layout and every
 * other row type to the simple layout, and onCreateViewHolder builds the matching sealed holder
 * subclass. onBindViewHolder tells each holder whether its row is the last, so the divider under
 * the final row is hidden. Each holder hides its value view from UXCam recording, and each one
 * throws IllegalStateException if it is given the other holder's row kind.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import kotlinx.android.synthetic.main.row_electricity_tariff_consumption.view.*
import kotlinx.android.synthetic.main.row_electricity_tariff_simple.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible

class ElectricityTariffCardListAdapter : RecyclerView.Adapter<ElectricityTariffCardListAdapter.ElectricityTariffCardListViewHolder>() {

    /**
     * Owned by the adapter and changed only in setListItems; addAll copies the elements, so later
     * adds or removes on the caller's list do not reach the adapter.
     */
    private val rowList: MutableList<ElectricityTariffRowData> = mutableListOf()

    object ElectricityTariffRowViewType {
        const val SIMPLE: Int = 0
        const val CONSUMPTION: Int = 1
    }

    override fun getItemViewType(position: Int): Int {
        // This check must match the holder guards: only Consumption gives CONSUMPTION, so
        // SimpleRowViewHolder never receives a Consumption row.
        return if (rowList[position].rowType is ElectricityTariffRowType.Consumption) {
            ElectricityTariffRowViewType.CONSUMPTION
        } else {
            ElectricityTariffRowViewType.SIMPLE
        }
    }

    /**
     * getItemViewType returns only 0 or 1, so the else branch is reached only if a new view type
     * is added without a holder for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectricityTariffCardListViewHolder {
        return when (viewType) {
            ElectricityTariffRowViewType.SIMPLE -> createSimpleRowViewHolder(parent)
            ElectricityTariffRowViewType.CONSUMPTION -> createConsumptionRowViewHolder(parent)
            else -> throw IllegalStateException("Not more than 2 viewTypes")
        }
    }

    override fun getItemCount(): Int {
        return rowList.size
    }

    override fun onBindViewHolder(holder: ElectricityTariffCardListViewHolder, position: Int) {
        // isLast is true only at the final position; for example, with 4 rows it is true only for
        // position 3.
        holder.bind(rowList[position], itemCount - 1 == position)
    }

    sealed class ElectricityTariffCardListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(data: ElectricityTariffRowData, isLast: Boolean)

        class SimpleRowViewHolder(itemView: View) : ElectricityTariffCardListViewHolder(itemView) {

            override fun bind(data: ElectricityTariffRowData, isLast: Boolean) {
                with(itemView) {
                    // The value view is occluded on every bind, before its text is set, so the
                    // value stays hidden in UXCam session recordings.
                    UXCam.occludeSensitiveView(rowTariffValue)

                    rowTariffTitle.text = context.getString(data.titleResId)

                    rowTariffDivider.setVisible(!isLast)

                    // Both branches set the typeface and color, because holders are recycled and a
                    // row bound as bold would otherwise keep that style when reused for a normal
                    // row.
                    if (data.isBold) {
                        rowTariffTitle.typeface = Typeface.DEFAULT_BOLD
                        rowTariffValue.typeface = Typeface.DEFAULT_BOLD
                        rowTariffValue.setTextColor(resources.getColor(R.color.text_dark_blue))
                    } else {
                        rowTariffTitle.typeface = Typeface.DEFAULT
                        rowTariffValue.typeface = Typeface.DEFAULT
                        rowTariffValue.setTextColor(resources.getColor(R.color.tet_dark_blue_65))
                    }

                    setRowValue(data.rowType)
                }
            }

            private fun setRowValue(rowType: ElectricityTariffRowType) {
                with(itemView) {
                    // The when covers every row subtype. Rows whose value is null get an empty
                    // string, so a recycled view does not keep the text of an earlier row. Price
                    // is passed through toInt before formatting. Consumption throws because
                    // getItemViewType sends those rows to ConsumptionRowViewHolder.
                    itemView.rowTariffValue.text = when (rowType) {
                        is ElectricityTariffRowType.ResId -> context.getString(rowType.resId)
                        is ElectricityTariffRowType.Value -> rowType.value ?: ""
                        is ElectricityTariffRowType.Price -> context.getString(R.string.electricity_tariff_contract_termination_fee_format).format(rowType.price.toInt())
                        is ElectricityTariffRowType.PriceMonthly -> rowType.priceMonthly?.let {
                            context.getString(R.string.payment_eur_monthly).format(
                                it
                            )
                        } ?: ""
                        is ElectricityTariffRowType.PricePerKwh -> rowType.pricePerKwh?.let {
                            context.getString(R.string.electric_tariff_price_per_kwh).format(
                                it
                            )
                        } ?: ""
                        is ElectricityTariffRowType.Voltage -> rowType.voltage?.let {
                            context.getString(R.string.electricity_tariff_voltage_format).format(
                                it
                            )
                        } ?: ""
                        is ElectricityTariffRowType.Amperage -> rowType.amperage?.let {
                            context.getString(R.string.electricity_tariff_iaa_format).format(
                                it
                            )
                        } ?: ""
                        is ElectricityTariffRowType.Consumption -> throw IllegalStateException(
                            "Should be using ConsumptionRowViewHolder"
                        )
                    }
                }
            }
        }

        class ConsumptionRowViewHolder(itemView: View) : ElectricityTariffCardListViewHolder(itemView) {

            override fun bind(data: ElectricityTariffRowData, isLast: Boolean) {
                // After this guard, data.rowType is used as Consumption, which is what lets the
                // lines below read startDate, endDate and consumption.
                if (data.rowType !is ElectricityTariffRowType.Consumption) {
                    throw IllegalStateException("Should be using SimpleRowViewHolder")
                }

                with(itemView) {
                    UXCam.occludeSensitiveView(rowTariffConsumptionValue)

                    rowTariffConsumptionTitle.text = context.getString(data.titleResId)

                    // The period string is filled with the start date first, then the end date.
                    rowTariffConsumptionSubtitle.text = context.getString(
                        R.string.electricity_tariff_consumption_period,
                        data.rowType.startDate,
                        data.rowType.endDate
                    )

                    rowTariffConsumptionValue.text =
                        context.getString(R.string.electric_consumption_kwh, data.rowType.consumption)

                    rowTariffConsumptionDivider.setVisible(!isLast)
                }
            }
        }
    }

    private fun createSimpleRowViewHolder(parent: ViewGroup): ElectricityTariffCardListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_electricity_tariff_simple, parent, false)
        return ElectricityTariffCardListViewHolder.SimpleRowViewHolder(view)
    }

    private fun createConsumptionRowViewHolder(parent: ViewGroup): ElectricityTariffCardListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_electricity_tariff_consumption, parent, false)
        return ElectricityTariffCardListViewHolder.ConsumptionRowViewHolder(view)
    }

    /**
     * Every row is replaced and notifyDataSetChanged redraws all rows with no diffing; an empty
     * list clears the card.
     */
    fun setListItems(list: List<ElectricityTariffRowData>) {
        rowList.clear()
        rowList.addAll(list)
        notifyDataSetChanged()
    }
}
