package lv.gardalix.manslattelecom.service.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics backed by Firebase Analytics.
 */
class AnalyticsWrapper(context: Context) : Analytics {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun setUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
