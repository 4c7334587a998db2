package lv.gardalix.manslattelecom.ui.photos

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Pager of the photos dialog. A zoomed PhotoView can make the pager's touch handling throw
 * "pointerIndex out of range"; such a touch is dropped instead.
 */
class PhotosViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
}
