/*
 * Collects app-wide constants: the API version, client identifiers, network timeouts and cache
 * size, production and pretest portal addresses, and the path suffix that marks finished
 * authentication. It also holds terms and privacy links in Latvian and Russian, and feature
 * switches.
 */
package lv.gardalix.manslattelecom

const val API_VERSION = "v1"

const val LOGIN_CLIENT_ID = "<client-id>"
const val API_USERNAME = "<client-id>"

const val API_CONNECT_TIMEOUT_S = 30L
const val API_READ_TIMEOUT_S = 30L
/**
 * The value is in bytes: 50 × 1024 × 1024 = 52,428,800, kept Long by the trailing L.
 */
const val API_CACHE_SIZE_MB = 50 * 1024 * 1024L

const val MANS_TET_URI_PROD = "https://my.operator.example"
const val MANS_TET_URI_DEV = "https://my-pretest.operator.example"

const val SUFFIX_AUTHENTICATION_FINISHED = "/authentication_finished"

/**
 * These point to PDF files, while the URL_TERMS pair below points to web pages.
 */
const val PATTERN_TERMS_LV = "https://www.telco.example/images/Telco/telco-lietosanas-noteikumi-lv.pdf"
const val PATTERN_TERMS_RU = "https://www.telco.example/images/Telco/telco-lietosanas-noteikumi-ru.pdf"

const val LANDSCAPE_ENABLED = false
const val FEATURE_TUTORIAL_ENABLED = false

const val URL_TERMS_LV = "https://www.telco.example/par-telco/citi/lietosanas-noteikumi"
const val URL_TERMS_RU = "https://www.telco.example/ru/o-telco/drugoye/pravila-polzovaniya"
const val URL_PRIVACY_POLICY_LV = "https://www.telco.example/par-telco/citi/privatuma-politika"
const val URL_PRIVACY_POLICY_RU = "https://www.telco.example/ru/o-telco/drugoye/politika-konfidencialnosti"
