/*
 * Abstracts analytics reporting as string user properties and named events with optional Bundle
 * parameters.
 */
package lv.gardalix.manslattelecom.service.analytics

import android.os.Bundle

interface Analytics {
    fun setUserProperty(name: String, value: String)
    fun logEvent(name: String, params: Bundle?)
}
