/*
 * Builds one row of a navigation list. The view inflates its bound layout into itself and fills
 * the icon, title and divider from a NavigationListItemModel. A tap anywhere on the row hands that
 * model back through the supplied callback.
 */
package lv.gardalix.manslattelecom.ui.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import lv.gardalix.manslattelecom.databinding.NavigationListItemBinding
import lv.gardalix.manslattelecom.extensions.setVisible

class NavigationListItemView : ConstraintLayout {

    private lateinit var binding : NavigationListItemBinding
    private lateinit var model : NavigationListItemModel
    private lateinit var onItemClick: (NavigationListItemModel) -> Unit

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = NavigationListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = NavigationListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Only this constructor sets model and onItemClick and calls setUpUI; views inflated from XML
     * keep both uninitialized and get no click listener.
     */
    constructor(context : Context, model : NavigationListItemModel, last : Boolean, onItemClick: (NavigationListItemModel) -> Unit) :
        super(context) {
        binding = NavigationListItemBinding.inflate(LayoutInflater.from(context), this, true)

        this.model = model
        this.onItemClick = onItemClick

        setUpUI(last)
    }

    private fun setUpUI(last : Boolean){
        binding.navigationItemIcon.setImageResource(model.iconResId)
        binding.navigationItemTitle.text = resources.getString(model.titleResId)
        // Passing true for last, as for the final row, gives setVisible false, so no divider
        // follows that row.
        binding.navigationItemDivider.setVisible(!last)

        setOnClickListener {
            onItemClick.invoke(model)
        }
    }
}
