/*
 * Reads the Activity's current orientation from its resource configuration and requests portrait.
 * checkScreenOrientation requests portrait whatever isTablet is, then logs the orientation
 * reported at that moment.
 */
package lv.gardalix.manslattelecom.manager.config

import android.app.Activity
import android.content.res.Configuration
import android.preference.PreferenceManager
import timber.log.Timber

class OrientationManager(private val activity: Activity) {

    private fun getCurrentScreenOrientation(): Int = activity.resources.configuration.orientation

    private fun setPortraitScreenOrientation() {
        activity.requestedOrientation = Configuration.ORIENTATION_PORTRAIT
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        // Reads the configuration at this moment, so it can still show the previous orientation;
        // any value other than portrait is logged as LANDSCAPE.
        Timber.v("Lock Screen Orientation, Current = ${if (getCurrentScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) "PORTRAIT" else "LANDSCAPE"}")
    }

    private fun unlockScreenOrientation() {
        getCurrentScreenOrientation()
    }

    /**
     * True only for ORIENTATION_PORTRAIT; landscape and undefined both give false.
     */
    fun isInPortraitOrientation() = getCurrentScreenOrientation() == Configuration.ORIENTATION_PORTRAIT

    fun checkScreenOrientation(isTablet: Boolean) {
        setPortraitScreenOrientation()
    }
}
