/*
 * A Material card that inflates its own layout and sets its corner radius and elevation from
 * dimension resources. It hosts a vertical list backed by a StepOverviewAdapter, and setData
 * forwards a step list to that adapter.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.thankyou

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import lv.gardalix.manslattelecom.R

class StepOverviewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {
    private val stepAdapter: StepOverviewAdapter

    init {
        // Inflating into this card must come before findViewById, since the list view only exists
        // once the layout is attached.
        LayoutInflater.from(context).inflate(R.layout.view_step_overview_card, this)
        radius = context.resources.getDimensionPixelSize(R.dimen.dp8).toFloat()
        elevation = context.resources.getDimensionPixelSize(R.dimen.dp16).toFloat()
        stepAdapter = StepOverviewAdapter()
        val stepOverviewCardRecyclerView =
            findViewById<RecyclerView>(R.id.stepOverviewCardStepList)
        stepOverviewCardRecyclerView.layoutManager = LinearLayoutManager(context)
        stepOverviewCardRecyclerView.adapter = stepAdapter
    }

    fun setData(list: List<StepOverviewViewData>) {
        stepAdapter.setListItems(list)
    }
}
