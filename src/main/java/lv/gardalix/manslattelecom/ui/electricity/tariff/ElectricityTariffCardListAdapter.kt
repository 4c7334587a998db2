/*
 * Shows a list of electricity tariff rows in a RecyclerView, choosing one of three row layouts per
 * item from its rowType: consumption rows, text rows with an optional link, and a simple title and
 * value row for every other type. setListItems replaces the whole backing list and redraws it,
 * while setLinkClickDelegate stores a callback that onBindViewHolder hands to each holder's bind.
 * A text row keeps the callback it was bound with, so rows bound before the delegate is set get
 * null until they are bound again. Every holder hides its divider on the final row, and each
 * holder throws if given a row type that belongs to another layout.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowElectricityTariffConsumptionBinding
import lv.gardalix.manslattelecom.databinding.RowElectricityTariffSimpleBinding
import lv.gardalix.manslattelecom.databinding.RowElectricityTariffTextBinding
import lv.gardalix.manslattelecom.extensions.setVisible

class ElectricityTariffCardListAdapter :
    RecyclerView.Adapter<ElectricityTariffCardListAdapter.ElectricityTariffCardListViewHolder>() {

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder maps back to a holder.
     * Any other value reaches the error branch there.
     */
    object ElectricityTariffRowViewType {
        const val Simple = 0
        const val Consumption = 1
        const val Text = 2
    }

    /**
     * Owned by the adapter and filled by copying the caller's elements in setListItems, so later
     * changes to the caller's list do not show until setListItems is called again.
     */
    private val rowList: MutableList<ElectricityTariffRowData> = mutableListOf()
    /**
     * Null until setLinkClickDelegate is called, and a null delegate means link taps in text rows
     * do nothing.
     */
    private var linkClickDelegate: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectricityTariffCardListViewHolder =
        when (viewType) {
            ElectricityTariffRowViewType.Simple -> createSimpleRowViewHolder(parent)
            ElectricityTariffRowViewType.Consumption -> createConsumptionRowViewHolder(parent)
            ElectricityTariffRowViewType.Text -> createTextRowViewHolder(parent)
            else -> error("Not more than 3 viewTypes")
        }

    override fun getItemCount(): Int = rowList.size

    override fun onBindViewHolder(holder: ElectricityTariffCardListViewHolder, position: Int) {
        // isLast is true only for the final position; with 4 rows only position 3 gets true, and
        // that row's divider is hidden.
        holder.bind(rowList[position], linkClickDelegate, itemCount - 1 == position)
    }

    /**
     * Consumption and SpannableText rows get their own layouts, and every other row type, such as
     * Status, Value or Price, is drawn by the simple layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (rowList[position].rowType) {
            is ElectricityTariffRowType.Consumption -> ElectricityTariffRowViewType.Consumption
            is ElectricityTariffRowType.SpannableText -> ElectricityTariffRowViewType.Text
            else -> ElectricityTariffRowViewType.Simple
        }
    }

    private fun createSimpleRowViewHolder(parent: ViewGroup): ElectricityTariffCardListViewHolder =
        ElectricityTariffCardListViewHolder.SimpleRowViewHolder(
            RowElectricityTariffSimpleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private fun createConsumptionRowViewHolder(parent: ViewGroup): ElectricityTariffCardListViewHolder =
        ElectricityTariffCardListViewHolder.ConsumptionRowViewHolder(
            RowElectricityTariffConsumptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    private fun createTextRowViewHolder(parent: ViewGroup): ElectricityTariffCardListViewHolder =
        ElectricityTariffCardListViewHolder.TextRowViewHolder(
            RowElectricityTariffTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Clears, refills and rebinds every row with no diffing, which also re-evaluates isLast for
     * the row that used to be last.
     */
    fun setListItems(list: List<ElectricityTariffRowData>) {
        rowList.clear()
        rowList.addAll(list)
        notifyDataSetChanged()
    }

    fun setLinkClickDelegate(delegate: (String) -> Unit) {
        linkClickDelegate = delegate
    }

    /**
     * Every subtype receives the same bind arguments, even those that never use the link delegate.
     */
    sealed class ElectricityTariffCardListViewHolder(
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(
            data: ElectricityTariffRowData,
            linkClickDelegate: ((String) -> Unit)?,
            isLast: Boolean
        )

        class ConsumptionRowViewHolder(
            private val binding: RowElectricityTariffConsumptionBinding
        ) : ElectricityTariffCardListViewHolder(binding.root) {
            override fun bind(
                data: ElectricityTariffRowData,
                linkClickDelegate: ((String) -> Unit)?,
                isLast: Boolean
            ) {
                // error() never returns, so past this check rowType is smart cast and the lines
                // below can read startDate, endDate and consumption.
                if (data.rowType !is ElectricityTariffRowType.Consumption) {
                    error("Should be using SimpleRowViewHolder or TextRowViewHolder")
                }

                // Keep the consumption value out of session recordings
                UXCam.occludeSensitiveView(binding.rowTariffConsumptionValue)

                // A null titleResId leaves the title's current text as it is.
                data.titleResId?.let {
                    binding.rowTariffConsumptionTitle.text = binding.root.context.getString(it)
                }

                // The period string takes startDate then endDate as its two format arguments.
                binding.rowTariffConsumptionSubtitle.text = binding.root.context.getString(
                    R.string.electricity_tariff_consumption_period,
                    data.rowType.startDate,
                    data.rowType.endDate
                )
                binding.rowTariffConsumptionValue.text =
                    binding.root.context.getString(R.string.electric_consumption_kwh, data.rowType.consumption)

                // Both text colors are set on every bind, so a recycled view does not keep colors
                // from an earlier row.
                binding.rowTariffConsumptionValue.setTextColor(
                    binding.root.resources.getColor(
                        R.color.text_color_primary,
                        null
                    )
                )
                binding.rowTariffConsumptionSubtitle.setTextColor(
                    binding.root.resources.getColor(
                        R.color.text_color_secondary,
                        null
                    )
                )

                binding.rowTariffConsumptionDivider.setVisible(!isLast)
            }
        }

        class SimpleRowViewHolder(private val binding: RowElectricityTariffSimpleBinding) :
            ElectricityTariffCardListViewHolder(binding.root) {
            override fun bind(
                data: ElectricityTariffRowData,
                linkClickDelegate: ((String) -> Unit)?,
                isLast: Boolean
            ) {
                // Hides the value from UXCam session recordings, as the consumption row does.
                UXCam.occludeSensitiveView(binding.rowTariffValue)

                data.titleResId?.let {
                    binding.rowTariffTitle.text = binding.root.context.getString(it)
                }
                binding.rowTariffDivider.setVisible(!isLast)

                // Both branches set the title typeface, the value typeface and the value color, so
                // a recycled view never keeps the previous row's style.
                if (data.isBold) {
                    binding.rowTariffTitle.typeface = Typeface.DEFAULT_BOLD
                    binding.rowTariffValue.typeface = Typeface.DEFAULT_BOLD
                    binding.rowTariffValue.setTextColor(
                        binding.root.resources.getColor(
                            R.color.text_color_primary,
                            null
                        )
                    )
                } else {
                    binding.rowTariffTitle.typeface = Typeface.DEFAULT
                    binding.rowTariffValue.typeface = Typeface.DEFAULT
                    binding.rowTariffValue.setTextColor(
                        binding.root.resources.getColor(
                            R.color.tet_dark_blue_65,
                            null
                        )
                    )
                }

                // Runs after the bold or regular color is set, so for Status rows this color
                // replaces it: true gives the connected color, false the disconnected color.
                if (data.rowType is ElectricityTariffRowType.Status) {
                    if (data.rowType.status) {
                        binding.rowTariffValue.setTextColor(
                            binding.root.resources.getColor(
                                R.color.electricity_tariff_connected,
                                null
                            )
                        )
                    } else {
                        binding.rowTariffValue.setTextColor(
                            binding.root.resources.getColor(
                                R.color.electricity_tariff_disconnected,
                                null
                            )
                        )
                    }
                }

                // The value text is set last, after typeface and color are final.
                setRowValue(data.rowType)
            }

            private fun setRowValue(rowType: ElectricityTariffRowType) {
                // Used as an expression with no else branch, so every subtype of
                // ElectricityTariffRowType needs a branch here. A nullable field that is null
                // shows "-".
                val text = when (rowType) {
                    is ElectricityTariffRowType.ResId -> binding.root.context.getString(rowType.resId)
                    is ElectricityTariffRowType.Value -> rowType.value ?: "-"
                    is ElectricityTariffRowType.Price -> {
                        val format =
                            binding.root.context.getString(R.string.electricity_tariff_contract_termination_fee_format)
                        // The price goes through toInt before formatting, so the format string
                        // receives an integer.
                        String.format(format, rowType.price.toInt())
                    }

                    is ElectricityTariffRowType.PriceMonthly -> {
                        rowType.priceMonthly?.let {
                            val format = binding.root.context.getString(R.string.payment_eur_monthly)
                            // Converted to Double so the format string gets a floating-point
                            // argument, as in the per-kWh, voltage and kilowatt branches below.
                            String.format(format, it.toDouble())
                        } ?: "-"
                    }

                    is ElectricityTariffRowType.PricePerKwh ->
                        rowType.pricePerKwh?.let {
                            val format = binding.root.context.getString(R.string.electric_tariff_price_per_kwh)
                            String.format(format, it.toDouble())
                        } ?: "-"


                    is ElectricityTariffRowType.Voltage -> {
                        rowType.voltage?.let {
                            val format = binding.root.context.getString(R.string.electricity_tariff_voltage_format)
                            String.format(format, it.toDouble())
                        } ?: "-"
                    }

                    is ElectricityTariffRowType.Kilowatts -> {
                        rowType.kilowatts?.let {
                            val format = binding.root.context.getString(R.string.electricity_tariff_kilowatts_format)
                            String.format(format, it.toDouble())
                        } ?: "-"
                    }

                    is ElectricityTariffRowType.Amperage ->
                        rowType.amperage?.let {
                            val format = binding.root.context.getString(R.string.electricity_tariff_iaa_format)
                            // Unlike the other unit formats, amperage is converted with toInt, so
                            // the format gets an integer argument.
                            String.format(format, it.toInt())
                        } ?: "-"

                    is ElectricityTariffRowType.Consumption -> {
                        // getItemViewType sends Consumption rows to ConsumptionRowViewHolder, so
                        // this branch is reached only if that mapping changes. The same holds for
                        // SpannableText below.
                        error("Should be using ConsumptionRowViewHolder")
                    }

                    is ElectricityTariffRowType.SpannableText -> {
                        error("Should be using TextRowViewHolder")
                    }

                    is ElectricityTariffRowType.Status -> {
                        // The status flag picks between the connected and not-connected labels,
                        // matching the color chosen in bind.
                        if (rowType.status)
                            binding.root.context.getString(R.string.electricity_tariff_status_connected)
                        else
                            binding.root.context.getString(R.string.electricity_tariff_status_not_connected)
                    }
                }

                binding.rowTariffValue.text = text
            }
        }

        class TextRowViewHolder(private val binding: RowElectricityTariffTextBinding) :
            ElectricityTariffCardListViewHolder(binding.root) {
            override fun bind(
                data: ElectricityTariffRowData,
                linkClickDelegate: ((String) -> Unit)?,
                isLast: Boolean
            ) {
                // Same guard as the consumption holder; it also smart casts rowType so textResId,
                // clickablePartResId and urlResId can be read.
                if (data.rowType !is ElectricityTariffRowType.SpannableText) {
                    error("Should be using SimpleRowViewHolder or ConsumptionRowViewHolder")
                }

                val spanText =
                    SpannableString(binding.root.context.getString(data.rowType.textResId))
                // Without clickablePartResId the text is shown with no link.
                data.rowType.clickablePartResId?.let { clickablePart ->
                    val spanString = binding.root.context.getString(clickablePart)
                    // Only the first occurrence of the clickable part in the full text gets the
                    // span.
                    val indexStart = spanText.indexOf(spanString)
                    // The URL is resolved from urlResId at tap time. If urlResId or the delegate
                    // is null, the tap does nothing.
                    val clickSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            data.rowType.urlResId?.let {
                                val url = binding.root.context.getString(it)
                                linkClickDelegate?.invoke(url)
                            }
                        }

                        // Keeps the paint's link color but removes the underline that
                        // ClickableSpan draws by default.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = ds.linkColor
                            ds.isUnderlineText = false
                        }
                    }
                    // The span covers exactly the clickable substring, from its first index to
                    // that index plus its length.
                    spanText.setSpan(
                        clickSpan,
                        indexStart,
                        indexStart + spanString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.rowTariffText.text = spanText
                // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the
                // transparent highlight stops a colored background from flashing on the tapped
                // link.
                binding.rowTariffText.movementMethod = LinkMovementMethod.getInstance()
                binding.rowTariffText.highlightColor = Color.TRANSPARENT

                // The color is reset on every bind, like in the other holders.
                binding.rowTariffText.setTextColor(
                    binding.root.resources.getColor(
                        R.color.text_color_primary,
                        null
                    )
                )

                // The divider is hidden only on the final row of the list.
                binding.rowTariffTextDivider.setVisible(!isLast)
            }
        }
    }
}
