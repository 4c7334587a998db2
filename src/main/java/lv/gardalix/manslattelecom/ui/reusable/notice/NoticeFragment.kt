/*
 * Shows up to three notice panels: a general error, a server error and an empty message. setState
 * only makes the matching panel visible, and IDLE hides all three. Showing one panel never hides
 * another, so a caller switching from EMPTY to ERROR should pass IDLE in between. Either retry
 * button clears every panel and emits true on refreshClicked(), where the host is expected to
 * reload and then report the outcome through setState. initEmpty and setState use binding, so they
 * work only after onCreateView has run.
 */
package lv.gardalix.manslattelecom.ui.reusable.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentNoticeBinding

class NoticeFragment : BaseFragment() {

    private lateinit var binding: FragmentNoticeBinding

    /**
     * A PublishSubject reaches only current subscribers, so clicks made before anyone subscribes
     * are lost; the value is always true.
     */
    private val refreshClicked = PublishSubject.create<Boolean>()

    /**
     * Exposed as a plain Observable so that callers can listen but cannot emit.
     */
    fun refreshClicked(): Observable<Boolean> = refreshClicked

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both retry buttons share one handler, so the host sees the same event from either.
        binding.btnTryAgain.setOnClickListener { onRefreshClicked() }
        binding.btnTryAgain2.setOnClickListener { onRefreshClicked() }
    }

    private fun onRefreshClicked() {
        // Panels are cleared before emitting, so a subscriber that calls setState synchronously
        // starts from a blank screen.
        hideEverything()

        refreshClicked.onNext(true)
    }

    fun initEmpty(
        @StringRes subtitleRes: Int?,
        @DrawableRes iconRes: Int?,
        @ColorRes backgroundRes: Int
    ) {
        // A null subtitle hides the text view. A later non-null call sets the text but does not
        // make the view visible again.
        subtitleRes?.let(binding.tvEmptySubtitle::setText) ?: run {
            binding.tvEmptySubtitle.visibility = View.GONE
        }
        iconRes?.let(binding.ivEmptyIcon::setImageResource) ?: run {
            binding.ivEmptyIcon.visibility = View.GONE
        }
        // requireContext() throws if the fragment is detached.
        binding.clEmpty.setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundRes))
    }

    fun setState(state: NoticeState) {
        when (state) {
            NoticeState.ERROR -> showError()
            NoticeState.SERVER_ERROR -> showServerError()
            NoticeState.IDLE -> hideEverything()
            NoticeState.EMPTY -> showEmpty()
        }
    }

    private fun showEmpty() {
        binding.clEmpty.visibility = View.VISIBLE
    }

    private fun hideEverything() {
        binding.llError.visibility = View.GONE
        binding.clServerError.visibility = View.GONE
        binding.clEmpty.visibility = View.GONE
    }

    private fun showServerError() {
        binding.clServerError.visibility = View.VISIBLE
    }

    private fun showError() {
        binding.llError.visibility = View.VISIBLE
    }
}
