/*
 * Shows a commercial offer as a bottom sheet and reports the user's answer through callbacks the
 * caller sets. The accept button reports true, while the decline button and the toolbar navigation
 * icon both report false. Before either result is reported, the accept and decline buttons are
 * disabled. Inside the second bullet point, a clickable phrase calls a separate privacy policy
 * callback. Each listener reads its callback field only when tapped, so the callbacks can be set
 * before or after the view exists, and a tap whose callback is still null does nothing.
 */
package lv.gardalix.manslattelecom.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import lv.gardalix.manslattelecom.R

class CommercialOfferBottomSheet : BaseBottomDialogFragment(true) {
    private var selectionDelegate: ((Boolean) -> Unit)? = null
    private var privacyPolicyClickDelegate: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 0)
        preventCancelling()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_commercial_offer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    fun setSelectionDelegate(delegate: (Boolean) -> Unit) {
        selectionDelegate = delegate
    }

    fun setPrivacyPolicyClickDelegate(delegate: () -> Unit) {
        privacyPolicyClickDelegate = delegate
    }

    private fun setupView() {
        setupPrivacyPolicySpannable()

        requireView().findViewById<MaterialToolbar>(R.id.commercialOfferToolbar)
            .setNavigationOnClickListener {
                // Disabling runs before the callback so that a quick second tap on accept or
                // decline cannot report another answer while the caller is still handling the
                // first. The toolbar icon itself stays enabled.
                disableButtons()
                selectionDelegate?.invoke(false)
            }

        requireView().findViewById<MaterialButton>(R.id.commercialOfferAcceptButton)
            .setOnClickListener {
                disableButtons()
                selectionDelegate?.invoke(true)
            }

        requireView().findViewById<MaterialButton>(R.id.commercialOfferDeclineButton)
            .setOnClickListener {
                disableButtons()
                selectionDelegate?.invoke(false)
            }
    }

    private fun setupPrivacyPolicySpannable() {
        val spannable = SpannableString(getString(R.string.commercial_offer_bullet_point_2))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                privacyPolicyClickDelegate?.invoke()
            }

            // Super is not called here, so the default underline is never applied. The phrase
            // keeps the theme's link colour and has no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        val privacyPolicyLinkText = getString(R.string.commercial_offer_privacy_policy_link_text)
        // The span covers only the first occurrence of the link phrase, so both resource strings
        // must match verbatim in every locale. For example, with bullet text "Read our privacy
        // policy" and phrase "privacy policy", the span runs from index 9 to 23.
        val startIndex = spannable.indexOf(privacyPolicyLinkText)
        spannable.setSpan(
            clickableSpan,
            startIndex,
            startIndex + privacyPolicyLinkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        requireView().findViewById<TextView>(R.id.commercialOfferBulletPoint2)
            .apply {
                text = spannable
                // Without LinkMovementMethod, the TextView does not pass taps to the
                // ClickableSpan. The transparent highlight removes the coloured flash when the
                // phrase is tapped.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
    }

    private fun disableButtons() {
        requireView().findViewById<MaterialButton>(R.id.commercialOfferAcceptButton)
            .isEnabled = false
        requireView().findViewById<MaterialButton>(R.id.commercialOfferDeclineButton)
            .isEnabled = false
    }
}
