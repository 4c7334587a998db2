/*
 * Shows technical offer specifications as RecyclerView rows, each with a title and a value.
 * setListItems copies the given items into the adapter's own list and redraws every row. Each
 * holder then splits a spec name at its first colon to fill its two text views.
 */
package lv.gardalix.manslattelecom.ui.techoffer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.databinding.RowTechOfferSpecBinding
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferSpecification

class TechOfferSpecAdapter : RecyclerView.Adapter<TechOfferSpecAdapter.TechOfferSpecViewHolder>() {

    /**
     * Replaced on every onCreateViewHolder call, so it only ever points at the most recently
     * inflated row. Each holder binds through its own reference instead.
     */
    private lateinit var binding: RowTechOfferSpecBinding

    private val specList: MutableList<TechOfferSpecification> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechOfferSpecViewHolder {
        binding = RowTechOfferSpecBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TechOfferSpecViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return specList.size
    }

    override fun onBindViewHolder(holder: TechOfferSpecViewHolder, position: Int) {
        holder.bind(specList[position])
    }
    class TechOfferSpecViewHolder(private val binding: RowTechOfferSpecBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(spec: TechOfferSpecification) {
            // Only the first colon splits, so "Speed: 100: Mbps" gives title "Speed" and value
            // "100: Mbps". A null name or one without a colon leaves both views empty.
            binding.rowSpecTitle.text = ""
            // Both views are cleared before parsing because holders are reused. Without this, a
            // row whose name cannot be split would keep the text of an earlier row.
            binding.rowSpecValue.text = ""
            spec.name?.let { fullSpecName ->
                val list = fullSpecName.split(":", limit = 2)
                if (list.size > 1) {
                    binding.rowSpecTitle.text = list[0].trim()
                    binding.rowSpecValue.text = list[1].trim()
                }
            }
        }
    }
    /**
     * The items are copied, so later changes to the caller's list do not reach the adapter.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setListItems(list: List<TechOfferSpecification>) {
        specList.clear()
        specList.addAll(list)
        notifyDataSetChanged()
    }
}
