/*
 * Wraps a MaterialCardView's existing foreground drawable in a one-layer LayerDrawable whose
 * minimum width and height both report -1, so the foreground sets no minimum size; fix leaves an
 * already wrapped foreground alone.
 */
package lv.gardalix.manslattelecom.util

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import com.google.android.material.card.MaterialCardView

class CardViewFix(foreground: Drawable) : LayerDrawable(arrayOf(foreground)) {
    override fun getMinimumWidth() = -1
    override fun getMinimumHeight() = -1

    companion object {
        fun fix(cardView: MaterialCardView) {
            val foreground = cardView.foreground

            if (foreground !is CardViewFix) {
                val fix = CardViewFix(foreground)
                cardView.foreground = fix
                // Points the wrapped drawable's callback at the wrapper, so its invalidations
                // reach the card through it.
                foreground.callback = fix
            }
        }
    }
}
