/*
 * Custom LinearLayout that inflates three notice panels into itself: a general error, a server
 * error and an empty message. It mirrors NoticeFragment but reports retries through a single
 * callback instead of a stream. setState reveals the matching panel and IDLE hides all three. A
 * shown panel stays up until IDLE or a retry click clears it. Either retry button hides every
 * panel and then runs the delegate set through setTryAgainClickDelegate, if any. @JvmOverloads
 * gives the constructors that both code and XML inflation need.
 */
package lv.gardalix.manslattelecom.ui.reusable.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import lv.gardalix.manslattelecom.databinding.ViewNoticeBinding
import lv.gardalix.manslattelecom.extensions.setVisible

class NoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewNoticeBinding

    /**
     * Null until a delegate is set, so earlier retry clicks only hide the panels.
     */
    private var tryAgainClickDelegate: (() -> Unit)? = null

    init {

        // attachToRoot is true, so the inflated layout becomes children of this view and is ready
        // before any method is called.
        binding = ViewNoticeBinding.inflate(LayoutInflater.from(context), this, true)

        binding.noticeViewErrorButton.setOnClickListener { tryAgainClicked() }
        binding.noticeViewServerErrorButton.setOnClickListener { tryAgainClicked() }
    }

    fun initEmptyContainer(
        @StringRes subtitleResId: Int?,
        @DrawableRes iconResId: Int?,
        @ColorRes backgroundColorResId: Int
    ) {
        // A null subtitle hides the text, and a later non-null call does not make it visible
        // again; the icon below works the same way.
        subtitleResId?.let(binding.noticeViewEmptySubtitle::setText) ?: run {
            binding.noticeViewEmptySubtitle.setVisible(false)
        }
        iconResId?.let(binding.noticeViewEmptyImage::setImageResource) ?: run {
            binding.noticeViewEmptyImage.setVisible(false)
        }
        // Resolves the colour with the view's own context; a non-colour id throws.
        binding.noticeViewEmptyContainer.setBackgroundColor(ContextCompat.getColor(context, backgroundColorResId))
    }

    /**
     * Only one delegate is kept, and each call replaces the previous one.
     */
    fun setTryAgainClickDelegate(delegate: () -> Unit) {
        this.tryAgainClickDelegate = delegate
    }

    fun setState(state: NoticeState) {
        when (state) {
            NoticeState.IDLE -> hideEverything()
            NoticeState.ERROR -> showError()
            NoticeState.SERVER_ERROR -> showServerError()
            NoticeState.EMPTY -> showEmpty()
        }
    }

    private fun tryAgainClicked() {
        hideEverything()

        // Runs after the panels are hidden, so the delegate can set a new state straight away.
        tryAgainClickDelegate?.invoke()
    }

    private fun hideEverything() {
        binding.noticeViewErrorContainer.setVisible(false)
        binding.noticeViewServerErrorContainer.setVisible(false)
        binding.noticeViewEmptyContainer.setVisible(false)
    }

    private fun showError() {
        binding.noticeViewErrorContainer.setVisible(true)
    }

    private fun showServerError() {
        binding.noticeViewServerErrorContainer.setVisible(true)
    }

    private fun showEmpty() {
        binding.noticeViewEmptyContainer.setVisible(true)
    }
}
