/*
 * Holds shared constants for Latvian phone-number checks and date and time display patterns.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.shared

object ServiceInstallationConstants {
    const val COUNTRY_CODE = "+371"

    /**
     * Matches eight digits that start with 2 or 6, such as 21234567.
     */
    const val SHORT_PHONE_NUMBER_REGEX = "^[26]\\d{7}$"
    const val PHONE_NUMBER_REGEX = "^(\\+371)[26]\\d{7}$"
    /**
     * Matches partial input while typing: "+371" followed by zero to eight digits, so "+371" on
     * its own passes.
     */
    const val PHONE_NUMBER_INPUT_REGEX = "^(\\+371)\\d{0,8}$"

    const val FULL_DATE_PATTERN = "YYYY-MM-dd"
    const val SHORT_DATE_PATTERN = "d. MMMM"
    const val LONG_DATE_PATTERN = "EEEE, d. MMMM"
    const val TIME_PATTERN = "HH:mm"
}
