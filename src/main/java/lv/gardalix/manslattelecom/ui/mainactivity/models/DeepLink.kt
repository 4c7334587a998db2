/*
 * Holds fixed web address strings as compile-time constants. Most extend the HOME host with a
 * path, STORE_MAP sits on a separate help host, and the services page has three variants on three
 * hosts. Being `const val`, each value is inlined into callers at compile time, so a change only
 * reaches code that is recompiled. Paths are compared or opened exactly as written, including
 * their case.
 */
package lv.gardalix.manslattelecom.ui.mainactivity.models

object DeepLink {
    const val HOME = "https://account.example"

    const val ANNOUNCEMENTS = "https://account.example/myaccount/pazinojumi"

    const val BILLS = "https://account.example/myaccount/bills"

    const val ELECTRICITY_CONSUMPTION =
        "https://account.example/myaccount/my_account/Elektriba/Paterina_parskats"

    const val ELECTRICITY_READINGS =
        "https://account.example/myaccount/my_account/Elektriba/Skaititaju_radijumi"

    const val MESSAGING = "https://account.example/myaccount/communication"

    const val SERVICES = "https://account.example/myaccount/my_account/Pakalpojumi/Mani_pakalpojumi"

    const val CONTRACTS = "https://account.example/myaccount/contracts"

    const val SETTINGS = "https://account.example/myaccount/my_account/Mans_profils/Mani_dati"

    const val STORE_MAP = "https://help.example/lv/kontakti"

    const val CREDIT_LIMIT = "https://account.example/myaccount/split-payments"

    /**
     * The three services constants share one path and differ only in host, chosen by suffix.
     */
    const val OPEN_SERVICES_PRD = "https://account.example/myaccount/services"
    const val OPEN_SERVICES_UAT = "https://account-accept.example/myaccount/services"
    const val OPEN_SERVICES_SIT = "https://account-pretest.example/myaccount/services"
}
