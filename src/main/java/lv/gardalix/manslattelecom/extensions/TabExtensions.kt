/*
 * Styles TabLayout tabs whose custom view may contain a badge layout. Badge helpers show a count
 * or hide the badge, and colour helpers tint the icon and the text label. Lookups cast the tab's
 * views and catch the exception when a view is missing or of another type, so a plain tab is left
 * unchanged.
 */
package lv.gardalix.manslattelecom.extensions

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.tabs.TabLayout

import lv.gardalix.manslattelecom.R

import timber.log.Timber

/**
 * A missing badge id gives null, the cast to a non-null type then throws, and the catch turns that
 * into a null return.
 */
private fun TabLayout.Tab.getBadgeView(): ConstraintLayout? {
    return try {
        ((view as ViewGroup).findViewById(R.id.badge) as ConstraintLayout)
    } catch (ex: Exception) {
        ex.printStackTrace()
        Timber.e("Tab has no badge")
        null
    }
}

fun TabLayout.Tab.showBadge(count: Int?) {
    getBadgeView()?.apply {
        setVisible(true)
        try {
            val badgeText = findViewById(R.id.badgeText) as TextView
            // A null count still shows the badge, with empty text.
            badgeText.text = count?.toString() ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("Tab has no badge")
        }
    }
}

fun TabLayout.Tab.removeBadgeView() {
    getBadgeView()?.visibility = View.GONE
}

/**
 * Applies one colour to both the icon and the label.
 */
fun TabLayout.Tab.setTabColor(@ColorInt color: Int) {
    setIconColor(color)
    setTextColor(color)
}

fun TabLayout.Tab.setTextColor(@ColorInt color: Int) {
    try {
        // The label is found by android.R.id.text1; if it is missing, the exception is printed and
        // the colour is skipped.
        val tabTextView = (this.view as ViewGroup).findViewById(android.R.id.text1) as TextView
        tabTextView.setTextColor(color)
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

fun TabLayout.Tab.setIconColor(@ColorInt color: Int) {
    // SRC_IN keeps the icon's shape and replaces its colours; a tab without an icon is left as is.
    icon?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}
