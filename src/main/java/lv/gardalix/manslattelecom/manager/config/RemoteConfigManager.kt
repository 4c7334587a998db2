/*
 * Loads Firebase Remote Config values, seeds them with local defaults, and parses them into typed
 * values such as banners, shops, the warning widget, forced-update data and URLs. initAndFetch
 * applies settings and defaults, fetches and activates, then pushes a signal into onUpdated. Each
 * observe method emits the current value at once and re-reads it on every later signal. A
 * CONFIG_STALE flag in the default shared preferences decides whether the fetch may use the cache,
 * and a successful fetch clears it. Blank or malformed JSON falls back to empty or default objects
 * instead of failing.
 */
package lv.gardalix.manslattelecom.manager.config

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.configuration.Environment
import lv.gardalix.manslattelecom.ui.home.models.BannerData
import lv.gardalix.manslattelecom.ui.home.models.BannerDataSuccess
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetData
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.update.ForcedUpdateData
import lv.gardalix.manslattelecom.util.UrlUtil
import timber.log.Timber

class RemoteConfigManager(val context: Context) : ConfigurationManager() {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Emits only after initAndFetch completes, and keeps no value, so a late subscriber sees the
     * current config through Observable.just rather than a replayed signal.
     */
    private val onUpdated = PublishSubject.create<Boolean>()

    private val gson by lazy {
        Gson()
    }

    init {
        // Must be assigned before any fetch, since cacheExpirationTime reads the stale flag from
        // these preferences.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Runs once for each constructed instance, with no completion handling.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

    fun initAndFetch(): Completable {
        // The settings and defaults calls are not awaited; this block completes at once and the
        // fetch is chained after it.
        return Completable.create {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .build()

            remoteConfig.setConfigSettingsAsync(configSettings)

            setDefaults(getDefaults())

            it.onComplete()
        }.andThen(fetch())
            .doOnComplete { onUpdated.onNext(true) }
            .doOnError { it.printStackTrace() }
    }

    private fun fetch(): Completable {
        return Completable.create {
            // The expiry comes from cacheExpirationTime: 0 seconds when the config is marked
            // stale, otherwise 3600.
            remoteConfig.fetch(cacheExpirationTime)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("Remote config fetch successful.")
                        // The listener ignores the activation result, so the stale flag is cleared
                        // and the Completable completes even if activation did not succeed.
                        remoteConfig.activate().addOnCompleteListener { _ ->
                            sharedPreferences.edit().putBoolean("CONFIG_STALE", false).apply()
                            it.onComplete()
                        }
                    } else {
                        Timber.d("Failed to fetch remote config.")
                        // A failed fetch leaves CONFIG_STALE unchanged and errors the chain, so
                        // onUpdated is not signalled.
                        it.onError(task.exception!!)
                    }
                }
        }
    }

    // A stale config skips the cache so the next fetch hits the server.
    private val cacheExpirationTime: Long
        get() {
            // Example: when CONFIG_STALE is true this returns 0L; otherwise
            // TimeUnit.HOURS.toSeconds(1L) gives 3600.
            return if (hasStaleConfig()) 0L else TimeUnit.HOURS.toSeconds(1L)
        }

    private fun hasStaleConfig(): Boolean {
        return sharedPreferences.getBoolean("CONFIG_STALE", false)
    }

    /**
     * Keys must match those read below. warningWidgetData and nordPoolPricesWebURL have no default
     * here, so before a fetch they read as empty strings and take their fallbacks.
     */
    private fun getDefaults(): Map<String, Any> {
        return mapOf(
            "connectHost" to "https://connect.telecom.example",
            "bannersData" to getDefaultBannerData(),
            "shops" to getDefaultShopsData(),
            "minVersion" to getDefaultForcedUpdateData(),
            "eshopHost" to "https://www.telecom.example/veikals",
            "isCreditCheckAllowed" to false
        )
    }

    private fun getDefaultBannerData(): String {
        // Returns the entire raw resource as one JSON string; use closes the reader even if
        // reading throws.
        return context.resources.openRawResource(R.raw.default_banner_data)
            .bufferedReader()
            .use { it.readText() }
    }

    private fun getDefaultShopsData(): String {
        return context.resources.openRawResource(R.raw.default_shop_data)
            .bufferedReader()
            .use { it.readText() }
    }

    private fun getDefaultForcedUpdateData(): String {
        return gson.toJson(ForcedUpdateData.default)
    }

    private fun setDefaults(defaults: Map<String, Any>) {
        remoteConfig.setDefaultsAsync(defaults)
    }

    fun getBannerData(): Observable<BannerData> {
        // just evaluates latestBannersData eagerly when this method is called, not when a
        // subscriber subscribes.
        return Observable.just(latestBannersData())
            .mergeWith(onUpdated.map { latestBannersData() })
            .doOnError { it.printStackTrace() }
    }

    fun getShops(): Observable<List<TetStoreViewItem>> {
        return Observable.just(latestShopsList())
            .mergeWith(onUpdated.map { latestShopsList() })
            .doOnError { it.printStackTrace() }
    }

    fun getWarningWidgetData(): Observable<WarningWidgetData> {
        return Observable.just(warningWidgetData())
            .mergeWith(onUpdated.map { warningWidgetData() })
            .doOnError { it.printStackTrace() }
    }

    fun observeForcedUpdate(): Observable<ForcedUpdateData> {
        return Observable.just(getForcedUpdateData())
            .mergeWith(onUpdated.map { getForcedUpdateData() })
            .doOnError { it.printStackTrace() }
    }

    private fun latestBannersData(): BannerData {
        val data = remoteConfig.getString("bannersData")
        // A blank string and a JsonSyntaxException both yield an empty BannerDataSuccess, so
        // subscribers never receive an error from parsing.
        return if (data.isNotBlank()) {
            try {
                gson.fromJson(data, BannerDataSuccess::class.java)
            } catch (e: JsonSyntaxException) {
                Timber.d(e.message)
                BannerDataSuccess()
            }
        } else {
            BannerDataSuccess()
        }
    }

    private fun warningWidgetData(): WarningWidgetData {
        val data = remoteConfig.getString("warningWidgetData")
        return if (data.isNotBlank()) {
            try {
                gson.fromJson(data, WarningWidgetData::class.java)
            } catch (e: JsonSyntaxException) {
                WarningWidgetData()
            }
        } else {
            WarningWidgetData()
        }
    }

    private fun latestShopsList(): List<TetStoreViewItem> {
        val data = remoteConfig.getString("shops")
        return if (data.isNotBlank()) {
            try {
                // A TypeToken is needed because the List element type is erased at runtime and
                // Gson could not otherwise build TetStoreViewItem objects.
                val type = object : TypeToken<List<TetStoreViewItem>>() {}.type
                gson.fromJson<List<TetStoreViewItem>>(data, type)
            } catch (e: JsonSyntaxException) {
                Timber.d(e.message)
                listOf<TetStoreViewItem>()
            }
        } else {
            listOf()
        }
    }

    private fun getForcedUpdateData(): ForcedUpdateData {
        val dataString = remoteConfig.getString("minVersion")
        // Checks isNotEmpty rather than isNotBlank like the other parsers, so a whitespace-only
        // value is passed to Gson.
        return if (dataString.isNotEmpty()) {
            try {
                gson.fromJson(dataString, ForcedUpdateData::class.java)
            } catch (e: JsonSyntaxException) {
                ForcedUpdateData.default
            }
        } else {
            ForcedUpdateData.default
        }
    }

    private fun getLoginBaseUrl(): String {
        // In the Accept environment the remote connectHost is ignored and the fixed host is always
        // returned.
        if (Environment.from(BuildConfig.FLAVOR_environment) == Environment.Accept) return "https://connect.telecom.example"
        var url = "https://connect.telecom.example"
        val host = remoteConfig.getString("connectHost")
        // A value that fails UrlUtil.isUrl keeps the hard-coded host, so an empty or mistyped
        // remote value cannot replace it.
        if (UrlUtil.isUrl(host)) {
            Timber.d("Valid login base url")
            url = UrlUtil.maybeFixUrl(host)
        } else {
            Timber.d("Invalid login base url")
        }
        return url
    }

    fun getEshopHostname(): Observable<String> {
        return Observable.just(getEshopHostnameConfig())
            .mergeWith(onUpdated.map { getEshopHostnameConfig() })
            .doOnError { it.printStackTrace() }
    }

    private fun getEshopHostnameConfig(): String {
        val hostname = remoteConfig.getString("eshopHost")
        // Same check as the login host, but the fallback is the e-shop default, which matches the
        // default registered in getDefaults.
        return if (UrlUtil.isUrl(hostname)) UrlUtil.maybeFixUrl(hostname) else "https://www.telecom.example/veikals"
    }

    fun getNordpoolPricesWebURL(): String {
        val url = remoteConfig.getString("nordPoolPricesWebURL")
        // This key has no registered default, so until a fetched value passes UrlUtil.isUrl the
        // build-config URL is used.
        return if (UrlUtil.isUrl(url)) UrlUtil.maybeFixUrl(url) else BuildConfig.DEFAULT_NORDPOOL_PRICES_WEB_URL
    }

    fun getIsCreditCheckAllowed(): Boolean {
        // Returns the activated value, or false from getDefaults before any fetch.
        return remoteConfig.getBoolean("isCreditCheckAllowed")
    }

    fun getLoginBaseUrlWithoutScheme(): String {
        return getLoginBaseUrl().replace("https://", "")
    }
}
