/*
 * Picks the authentication-finished redirect URI for either the production or the pre-test
 * self-care host, depending on the app's production flag.
 */
package lv.gardalix.manslattelecom.helpers

import lv.gardalix.manslattelecom.MansGardalixApplication

fun getRedirectUri() =
    if (MansGardalixApplication.isProductionVersion()) {
        "https://selfcare.example/authentication_finished"
    } else {
        "https://selfcare-pretest.example/authentication_finished"
    }
