/*
 * Builds the app's data layer for JVM tests by calling the di modules' provider functions by hand,
 * then logs in against the given server. Kotlin runs the property initializers and the init block
 * in declaration order. So context, token holder, modules, database, preferences, locale and
 * memory policy all exist before the system properties are set. The API module's providers only
 * run after those properties are in place. The Tokens instance is handed to the auth provider
 * before login fills it, so requests made later through api read the token fetched at the end of
 * init.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import java.io.File
import lv.gardalix.manslattelecom.data.api.APIService
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.configuration.Environment
import lv.gardalix.manslattelecom.data.configuration.OnLoginChangeCallback
import lv.gardalix.manslattelecom.data.database.TetDatabase
import lv.gardalix.manslattelecom.data.di.APIServiceModule
import lv.gardalix.manslattelecom.data.di.DataModule
import lv.gardalix.manslattelecom.data.di.DatabaseModule
import lv.gardalix.manslattelecom.data.di.RepositoryModule
import lv.gardalix.manslattelecom.data.responses.user.AuthTokenResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The live data stack joined by the data/di modules' provide functions (as Dagger would), with every
 * base URL sent to [baseUrl] through the `stubs.server` setting. The access token comes from the
 * connect host's OAuth code flow when [login] is set.
 */
class LiveDataStack(baseUrl: String, login: Boolean = true) {
    /**
     * Needs a test environment that supplies an application, such as the Robolectric runner the
     * tests use.
     */
    val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Created before api so the same holder can be passed to the auth provider in init and later
     * filled by login.
     */
    val auth = Tokens()
    val dataModule = DataModule()
    val repositories = RepositoryModule()
    /**
     * Each stack builds its own database from the application context.
     */
    val db: TetDatabase = DatabaseModule().provideTetDatabase(context)
    val prefs = dataModule.provideSharedPreferences(context)
    val locale = dataModule.provideLocaleConfigurationManager(context)
    val memoryPolicy = dataModule.provideStoreDefaultMemoryCachePolicy()
    /**
     * Has no initializer, so the init block must assign it exactly once.
     */
    val api: APIService

    init {
        // Set before any APIServiceModule provider is called. These are JVM-wide properties, so
        // they stay set after this stack and are only replaced by the next stack's values.
        System.setProperty("stubs.server", baseUrl)
        // The relative path is resolved against the working directory at this moment, which is
        // normally the module directory under a Gradle test run.
        System.setProperty("audio.keys", File("stubs/server/data/keys.json").absolutePath)
        val m = APIServiceModule()
        // The same environment value feeds every base-address provider that takes one.
        val env = Environment.Production
        // One logging interceptor is shared by the HTTP client and the network management API,
        // which is the only API built from interceptors instead of the shared client.
        val logging = m.provideLoggingInterceptor(m.provideLoggingLevel(false), false, "test")
        val client = m.provideHttpClient(context, logging)
        api = m.provideAPIService(
            m.provideAuthProvider(auth, "mtetapp://logged_out"),
            m.provideConnectAPI(m.provideBaseConnectAPIAddress(env), client),
            m.provideGatewayAPI(m.provideBaseGatewayAPIAddress(env), client),
            m.provideMicroServicesAPI(m.provideBaseMicroServicesAPIAddress(env), client),
            m.provideNetworkManagementAPI(m.provideBaseNetworkManagementAPIAddress(env), logging, m.provideNoConnectionInterceptor(context)),
            m.provideNordPoolAPI(m.provideBaseNordPoolAPIAddress(), client),
            m.provideNordPoolTokenAPI(m.provideBaseNordPoolTokenAPIAddress(), client),
            locale,
        )
        // Runs last, after api exists. The trailing slash matters because Tokens appends
        // "authorize" and "token" directly. For example, base "<base>" gives
        // "<base>/connect.provider.example/authorize?...".
        if (login) auth.login("$baseUrl/connect.provider.example/")
    }

    /** Holds the tokens of one login (the app's AuthConfigurationManagerImpl needs the remote config). */
    class Tokens : AuthConfigurationManager {
        /**
         * Null until login or saveAuthToken sets it; deleteUserData clears it again.
         */
        var token: AuthTokenResponse? = null

        /**
         * Performs the authorization-code exchange in two requests: authorize, which answers with
         * a redirect carrying the code, then a POST to token. Any missing header, code or field
         * throws, so a failed login fails stack construction.
         */
        fun login(connect: String) {
            // Redirects are off so the authorize response's Location header can be read rather
            // than followed to the custom-scheme URI, which OkHttp cannot open.
            val http = OkHttpClient.Builder().followRedirects(false).build()
            val redirect = "mtetapp://authentication_finished"
            val location = http.newCall(Request.Builder()
                .url("${connect}authorize?response_type=code&scope=openid&client_id=mtet_android&state=s&redirect_uri=$redirect").build())
                .execute().use { it.header("Location")!! }
            // Takes the first "code=" value up to the next '&' or the end, without URL-decoding.
            // For "…?code=abc&state=s" this yields "abc".
            val code = Regex("code=([^&]+)").find(location)!!.groupValues[1]
            // Redirect URI and client id must match those sent to authorize.
            val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
                .add("redirect_uri", redirect).add("client_id", "mtet_android").build()
            // use closes the response after the body has been read into a string.
            val json = http.newCall(Request.Builder().url("${connect}token").post(form).build()).execute().use { it.body!!.string() }
            val o = JsonParser.parseString(json).asJsonObject
            // A field missing from the token JSON yields null, and calling asString or asInt on it
            // throws.
            token = AuthTokenResponse(o["access_token"].asString, o["refresh_token"].asString, o["id_token"].asString, o["expires_in"].asInt)
        }

        /**
         * Callbacks are dropped, so nothing is notified when the login changes.
         */
        override fun addOnLoginChangedCallback(onLoginChangeCallback: OnLoginChangeCallback) {}
        /**
         * Throws if no token has been stored, unlike currentAccessToken, which returns null.
         */
        override suspend fun getAccessToken(): String = token!!.accessToken!!
        override fun currentAccessToken(): String? = token?.accessToken
        override fun getStoredIdToken(): String? = token?.idToken
        override fun deleteUserData() { token = null }
        override fun saveAuthToken(token: AuthTokenResponse?) { this.token = token }
    }
}
