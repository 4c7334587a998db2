/*
 * Base for bill row views that holds the bill and its click callback as lateinit fields.
 * Subclasses must fill these before reading them. It passes the three standard View constructor
 * forms through to BaseView.
 */
package lv.gardalix.manslattelecom.ui.bill.view

import android.content.Context
import android.util.AttributeSet

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.ui.BaseView

open class BaseBillListItemView : BaseView {

    protected lateinit var item: BillListItemModel
    protected lateinit var onItemClick: (BillListItemModel) -> Unit

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
