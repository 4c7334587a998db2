/*
 * Declares activity lifecycle callbacks and a remote-config fetch for one implementer to handle.
 */
package lv.gardalix.manslattelecom.viewmodel

import android.app.Activity

interface MainActivityInterface {
    fun onStart(activity: Activity)
    fun onStop(activity: Activity)
    fun tryToFetchRemoteConfig()
    fun onDestroy()
}
