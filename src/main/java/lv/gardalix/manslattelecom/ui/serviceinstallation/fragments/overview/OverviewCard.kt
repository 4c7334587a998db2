/*
 * A Material card that inflates its own overview layout as a child view and rounds its corners;
 * callers change only the date-time label, through one setter.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.ViewOverviewCardBinding

class OverviewCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding =
        ViewOverviewCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The radius is read as whole pixels from a dimension resource and then turned into a
        // float, because the card takes its corner radius as a float pixel value.
        radius = context.resources.getDimensionPixelSize(R.dimen.dp16).toFloat()
    }

    fun setDateTimeText(text: String) {
        binding.overviewCardDateTime.text = text
    }
}
