/*
 * Declares compile-time keys for remote configuration entries, one preference key and one
 * notification key, plus a default cache lifetime.
 */
package lv.gardalix.manslattelecom.manager.config

/**
 * The unit is hours, so a caller working in seconds must convert it: 1 hour is 3600 seconds.
 */
const val DEFAULT_CACHE_EXPIRATION_IN_HOURS = 1L

const val TAG_PREFS_STALE_CONFIG = "CONFIG_STALE"
const val TAG_HOST_API = "apiHost"
const val TAG_HOST_MLTC = "mltcHost"
const val TAG_HOST_CONNECT = "connectHost"
const val TAG_HOST_ESHOP = "eshopHost"
const val TAG_IS_CREDIT_CHECK_ALLOWED = "isCreditCheckAllowed"
const val TAG_NORDPOOL_PRICES_WEB_URL = "nordPoolPricesWebURL"
const val TAG_SHOPS = "shops"
const val TAG_FORCED_UPDATE_DATA = "minVersion"
const val TAG_BANNERS = "bannersData"
const val TAG_WARNING_WIDGET_DATA = "warningWidgetData"

const val NOTIFICATION_KEY_STATE = "CONFIG_STATE"
