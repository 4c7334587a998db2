/*
 * Unique string keys for in-app destinations. Most share a name with a DeepLink constant, but
 * BILL_DETAILS, ELECTRICITY and ELECTRICITY_PRICES have no matching web address there.
 */
package lv.gardalix.manslattelecom.ui.mainactivity.models

object Destination {
    const val HOME = "home"

    const val ANNOUNCEMENTS = "announcements"

    const val BILLS = "bills"
    const val BILL_DETAILS = "bill_details"

    const val ELECTRICITY = "electricity"
    const val ELECTRICITY_PRICES = "electricity_prices"
    const val ELECTRICITY_CONSUMPTION = "electricity_consumption"
    const val ELECTRICITY_READINGS = "electricity_readings"

    const val MESSAGING = "messaging"
    const val SERVICES = "services"
    const val CONTRACTS = "contracts"
    const val SETTINGS = "settings"

    const val STORE_MAP = "store_map"

    const val CREDIT_LIMIT = "credit_limit"
}
