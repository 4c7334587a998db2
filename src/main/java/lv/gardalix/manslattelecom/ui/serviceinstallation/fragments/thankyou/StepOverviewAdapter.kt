/*
 * Binds a list of installation steps into rows showing a title, an optional subtitle, a done or
 * not-done check icon and a connecting line. The list is replaced as a whole through setListItems.
 * Each bind is told whether its row is the final one, so the line is hidden there.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.thankyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible

class StepOverviewAdapter : RecyclerView.Adapter<StepOverviewAdapter.StepOverviewViewHolder>() {
    private val stepList: MutableList<StepOverviewViewData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepOverviewViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_step_overview, parent, false)
        return StepOverviewViewHolder(view)
    }

    override fun onBindViewHolder(holder: StepOverviewViewHolder, position: Int) {
        // With four steps only position 3 gets isLast true, which hides its trailing line.
        holder.bind(stepList[position], itemCount - 1 == position)
    }

    override fun getItemCount() = stepList.size

    fun setListItems(list: List<StepOverviewViewData>) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen;
        // notifyDataSetChanged then rebinds every row.
        stepList.clear()
        stepList.addAll(list)
        notifyDataSetChanged()
    }

    class StepOverviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(stepViewData: StepOverviewViewData, isLast: Boolean) {
            itemView.findViewById<TextView>(R.id.rowStepOverviewTitle).text =
                stepViewData.title
            // Both branches set visibility and drawables because rows are recycled and would
            // otherwise keep the previous step's state.
            if (stepViewData.subtitle != null) {
                itemView.findViewById<TextView>(R.id.rowStepOverviewSubtitle).setVisible(true)
                itemView.findViewById<TextView>(R.id.rowStepOverviewSubtitle).text =
                    stepViewData.subtitle
            } else itemView.findViewById<TextView>(R.id.rowStepOverviewSubtitle).setVisible(false)

            if (stepViewData.stepCompleted) {
                itemView.findViewById<ImageView>(R.id.rowStepOverviewCheck)
                    .setImageResource(R.drawable.ic_completed)
                itemView.findViewById<View>(R.id.rowStepOverviewLineDecoration)
                    .setBackgroundResource(R.drawable.bg_step_completed_line)
            } else {
                itemView.findViewById<ImageView>(R.id.rowStepOverviewCheck)
                    .setImageResource(R.drawable.ic_not_completed)
                itemView.findViewById<View>(R.id.rowStepOverviewLineDecoration)
                    .setBackgroundResource(R.drawable.bg_step_not_completed_line)
            }
            itemView.findViewById<View>(R.id.rowStepOverviewLineDecoration).setVisible(!isLast)
        }
    }
}
