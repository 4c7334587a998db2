/*
 * Styles TabLayout tabs by showing or hiding a badge layout inside the tab view, filling in its
 * count text and tinting the icon and label together. Each badge lookup goes through badgeView. It
 * catches a failed lookup or cast, logs it and returns null, so tabs without a badge layout are
 * skipped without error.
 */
package lv.gardalix.manslattelecom.extension

import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.tabs.TabLayout

import lv.gardalix.manslattelecom.R

import timber.log.Timber

fun TabLayout.Tab.showBadge(count: Int?) {
    badgeView?.let { badge ->
        badge.setVisible(true)
        try {
            badge.findViewById<TextView>(R.id.badgeText)
                .text = count?.toString() ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("Tab has no badge")
        }
    }
}

fun TabLayout.Tab.removeBadgeView() {
    badgeView?.visibility = View.GONE
}

fun TabLayout.Tab.setTabColor(@ColorInt color: Int) {
    setIconColor(color)
    setTextColor(color)
}

fun TabLayout.Tab.setTextColor(@ColorInt color: Int) {
    try {
        view.findViewById<TextView>(android.R.id.text1)
            .setTextColor(color)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun TabLayout.Tab.setIconColor(@ColorInt color: Int) {
    // SRC_IN recolours the icon with the given colour and keeps its alpha shape.
    icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

private val TabLayout.Tab.badgeView: ConstraintLayout?
    get() = try {
        view.findViewById<View>(R.id.badge) as ConstraintLayout
    } catch (ex: Exception) {
        ex.printStackTrace()
        Timber.e("Tab has no badge")
        null
    }
