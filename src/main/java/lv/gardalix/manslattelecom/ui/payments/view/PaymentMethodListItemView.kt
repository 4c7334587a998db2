/*
 * Renders one bank-link payment method as a checkable list row with a logo, a divider and a check
 * mark. The four-argument constructor stores the method, the click callback and the last-row flag,
 * inflates the layout and then wires it up, while the other constructors only inflate the layout.
 * Tapping the row only reports the method identifier to the callback. The checked state changes
 * only when a caller invokes setChecked or toggle, and both keep the check icon in step with the
 * flag.
 */
package lv.gardalix.manslattelecom.ui.payments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import com.squareup.picasso.Picasso
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethod
import lv.gardalix.manslattelecom.databinding.PaymentListItemBinding
import lv.gardalix.manslattelecom.extensions.getImageResId
import lv.gardalix.manslattelecom.ui.BaseView

class PaymentMethodListItemView : BaseView, Checkable {

    constructor(context: Context) : super(context) {
        binding = PaymentListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = PaymentListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = PaymentListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        paymentMethod: BankLinkPaymentMethod,
        onItemChecked: (String) -> Unit,
        last: Boolean
    ) : super(context) {
        // These fields are assigned before setUp runs because setUp reads all three.
        this.onItemChecked = onItemChecked
        this.paymentMethod = paymentMethod
        this.last = last
        binding = PaymentListItemBinding.inflate(LayoutInflater.from(context), this, true)

        setUp()
    }

    lateinit var paymentMethod: BankLinkPaymentMethod
    private val binding: PaymentListItemBinding
    private var checkedState = false
    private var last = false

    private fun setUp() {
        binding.container.setOnClickListener {
            onItemChecked.invoke(paymentMethod.identifier)
        }
        // The last row hides its divider so that no line trails the list.
        binding.divider.setVisibility(if (last) View.GONE else View.VISIBLE)

        // A locally bundled image takes priority. Only when there is none is the name shown as
        // text and the remote image loaded with Picasso.
        val imageResId: Int? = paymentMethod.getImageResId()
        if (imageResId != null) {
            binding.image.setImageResource(imageResId)
        } else {
            binding.text.text = paymentMethod.name
            Picasso.get().load(paymentMethod.image).into(binding.image)
        }
    }

    private fun toggleCheckedIcon(isChecked: Boolean) {
        binding.ivCheck.visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    private lateinit var onItemChecked: (String) -> Unit

    // Checkable interface implementations
    override fun isChecked(): Boolean {
        return checkedState
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    override fun setChecked(checked: Boolean) {
        checkedState = checked
        toggleCheckedIcon(checked)
    }
}
