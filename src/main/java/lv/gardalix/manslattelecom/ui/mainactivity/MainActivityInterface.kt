/*
 * Declares remote-config fetching plus start, stop and destroy hooks; start and stop accept a
 * nullable Activity.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.app.Activity

interface MainActivityInterface {

    fun tryToFetchRemoteConfig()

    fun onStart(activity: Activity?)

    fun onStop(activity: Activity?)

    fun onDestroy()
}
