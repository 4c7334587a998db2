package lv.gardalix.manslattelecom.service.analytics

import android.content.Context
import android.os.Bundle

/**
 * Stand-in for the analytics service (a host service, not available here): it takes the events
 * and user properties the app reports and records nothing.
 */
class AnalyticsWrapper(@Suppress("UNUSED_PARAMETER") context: Context) : Analytics {
    override fun setUserProperty(name: String, value: String) = Unit
    override fun logEvent(name: String, params: Bundle?) = Unit
}
