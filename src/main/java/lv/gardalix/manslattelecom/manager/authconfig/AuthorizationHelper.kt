/*
 * Builds the redirect URI and strong-auth mode from whether MansTetApplication reports a
 * production build. Each getter checks the build on every read.
 */
package lv.gardalix.manslattelecom.manager.authconfig

import lv.gardalix.manslattelecom.MansTetApplication

val redirectUri: String
    get() = if (MansTetApplication.isProductionVersion())
        "mtetapp://authentication_finished"
    else
        "mtetappdebug://authentication_finished"

val strongAuthMode: String
    get() = if (MansTetApplication.isProductionVersion())
        ""
    else
        "1"
