/*
 * Shows the Google Play in-app review prompt after a delay. requestWithDelay schedules request on
 * the main looper, and request asks ReviewManager for review info, launching the flow only if that
 * request succeeded.
 */
package lv.gardalix.manslattelecom.service.inappreview

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewManagerFactory

object InAppReviewHelper {

    /**
     * In milliseconds, as postDelayed expects.
     */
    private const val DefaultDelay = 2000L

    fun requestWithDelay(activity: Activity, delay: Long = DefaultDelay) {
        Handler(Looper.getMainLooper()).postDelayed({ request(activity) }, delay)
    }

    private fun request(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }

}
