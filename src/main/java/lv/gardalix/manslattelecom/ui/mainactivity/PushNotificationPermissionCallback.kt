/*
 * Permission-result callback whose shared instance ignores the outcome.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import androidx.activity.result.ActivityResultCallback

class PushNotificationPermissionCallback : ActivityResultCallback<Boolean> {


    companion object {

        @JvmField
        val INSTANCE = lv.gardalix.manslattelecom.ui.mainactivity.PushNotificationPermissionCallback()
    }

    /**
     * Granted or denied, nothing happens here.
     */
    override fun onActivityResult(result: Boolean) {
    }

}
