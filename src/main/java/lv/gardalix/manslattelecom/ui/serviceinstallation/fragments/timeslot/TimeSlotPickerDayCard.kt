/*
 * A card view that fills itself with the day row layout and animates changes to its children.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import lv.gardalix.manslattelecom.R

class TimeSlotPickerDayCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated row directly inside the card.
        LayoutInflater.from(context)
            .inflate(R.layout.row_time_slot_picker_day, this)

        // This animates children that are added, removed or change visibility inside the card.
        layoutTransition = LayoutTransition()
    }
}
