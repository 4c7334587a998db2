/*
 * A list row that shows a month name as a section title, filled in by setData.
 */
package lv.gardalix.manslattelecom.ui.bill.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import lv.gardalix.manslattelecom.databinding.TitleListItemBinding
import lv.gardalix.manslattelecom.util.DateFormatUtils

class TitleListItemView : BaseBillListItemView {

    private lateinit var binding: TitleListItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = TitleListItemBinding.inflate(inflater, this, true)
    }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    fun setData(monthNum: Int) {
        // The safe call skips setting the text when the binding's txtTitle is null.
        binding.txtTitle?.apply {
            // The outer qualifier makes explicit that the row's own context is passed, not a
            // member of the apply receiver.
            text = DateFormatUtils.getMonthString(this@TitleListItemView.context, monthNum)
        }
    }
}
