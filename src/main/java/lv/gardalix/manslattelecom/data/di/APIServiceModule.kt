/*
 * Wires the app's HTTP layer for Dagger: it picks a base address for each backend, from the
 * selected Environment or from fixed hosts, builds one Retrofit interface per backend, and joins
 * them with an auth provider into a single APIService. Most interfaces share one singleton
 * OkHttpClient.Builder that already carries the disk cache, timeouts and logging interceptor, and
 * each provider calls build() on it; NetworkManagementAPI assembles its own client instead. Every
 * base address goes through getFormattedUrl before use, and the two NordPool interfaces resolve
 * hostnames through DNS over HTTPS.
 */
package lv.gardalix.manslattelecom.data.di

import android.content.Context

import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import lv.gardalix.manslattelecom.data.api.APIHosts
import lv.gardalix.manslattelecom.data.api.throughStubServer
import lv.gardalix.manslattelecom.data.api.APISettings
import lv.gardalix.manslattelecom.data.api.APIService
import lv.gardalix.manslattelecom.data.api.APIServiceImplementation
import lv.gardalix.manslattelecom.data.api.converters.DateTimeJsonConverter
import lv.gardalix.manslattelecom.data.api.converters.UserJsonConverter
import lv.gardalix.manslattelecom.data.api.interceptors.NoConnectionInterceptor
import lv.gardalix.manslattelecom.data.api.mockapi.MockAPI
import lv.gardalix.manslattelecom.data.api.mockapi.MockAPIService
import lv.gardalix.manslattelecom.data.api.mockapi.MockAPIServiceImplementation
import lv.gardalix.manslattelecom.data.api.services.ConnectAPI
import lv.gardalix.manslattelecom.data.api.services.GatewayAPI
import lv.gardalix.manslattelecom.data.api.services.MicroServicesAPI
import lv.gardalix.manslattelecom.data.api.services.NetworkManagementAPI
import lv.gardalix.manslattelecom.data.api.services.NordPoolAPI
import lv.gardalix.manslattelecom.data.api.services.NordPoolTokenAPI
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.configuration.Environment
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseConnectAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseGatewayAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseMicroServicesAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseMockAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseNetworkManagementAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseNordPoolAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.BaseNordPoolTokenAPIAddress
import lv.gardalix.manslattelecom.data.di.qualifiers.IsDebug
import lv.gardalix.manslattelecom.data.di.qualifiers.LogoffRedirect
import lv.gardalix.manslattelecom.data.di.qualifiers.SelectedEnvironment
import lv.gardalix.manslattelecom.data.di.qualifiers.VersionName
import lv.gardalix.manslattelecom.data.responses.user.BaseUserResponse

import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import okhttp3.internal.platform.Platform

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class APIServiceModule {

    @Provides
    @BaseConnectAPIAddress
    fun provideBaseConnectAPIAddress(
        @SelectedEnvironment environment: Environment
    ): String =
        when (environment) {
            // Because this when is used as an expression, it must cover every Environment value. A
            // newly added environment will not compile until each of the four address providers
            // maps it to an APIHosts entry.
            Environment.Development -> APIHosts.Development.connect
            Environment.Accept -> APIHosts.Accept.connect
            Environment.Production -> APIHosts.Production.connect
        }

    @Provides
    @BaseGatewayAPIAddress
    fun provideBaseGatewayAPIAddress(
        @SelectedEnvironment environment: Environment
    ): String =
        when (environment) {
            Environment.Development -> APIHosts.Development.gateway
            Environment.Accept -> APIHosts.Accept.gateway
            Environment.Production -> APIHosts.Production.gateway
        }

    @Provides
    @BaseMicroServicesAPIAddress
    fun provideBaseMicroServicesAPIAddress(
        @SelectedEnvironment environment: Environment
    ): String =
        when (environment) {
            Environment.Development -> APIHosts.Development.microServices
            Environment.Accept -> APIHosts.Accept.microServices
            Environment.Production -> APIHosts.Production.microServices
        }

    @Provides
    @BaseNetworkManagementAPIAddress
    fun provideBaseNetworkManagementAPIAddress(
        @SelectedEnvironment environment: Environment
    ): String =
        when (environment) {
            Environment.Development -> APIHosts.Development.networkManagement
            Environment.Accept -> APIHosts.Accept.networkManagement
            Environment.Production -> APIHosts.Production.networkManagement
        }

    /**
     * Fixed host, the same whatever Environment is selected.
     */
    @Provides
    @BaseNordPoolAPIAddress
    fun provideBaseNordPoolAPIAddress(): String =
        "https://marketdata-api.nordpoolgroup.com/"

    @Provides
    @BaseNordPoolTokenAPIAddress
    fun provideBaseNordPoolTokenAPIAddress(): String =
        "https://sts.nordpoolgroup.com/"

    /**
     * Also independent of the selected Environment, and the only address here that uses plain
     * HTTP.
     */
    @Provides
    @BaseMockAPIAddress
    fun provideBaseMockAPIAddress(): String =
        "http://mockapi.example/"

    @Provides
    @Singleton
    fun provideConnectAPI(
        @BaseConnectAPIAddress baseAPIAddress: String,
        clientBuilder: OkHttpClient.Builder,
    ): ConnectAPI =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .client(
                clientBuilder.build()
            )
            .baseUrl(
                baseAPIAddress.getFormattedUrl()
            )
            .build()
            .create(ConnectAPI::class.java)

    @Provides
    @Singleton
    fun provideGatewayAPI(
        @BaseGatewayAPIAddress baseAPIAddress: String,
        clientBuilder: OkHttpClient.Builder,
    ): GatewayAPI {
        // Only interfaces built with this Gson read Joda DateTime through DateTimeJsonConverter;
        // the plain GsonConverterFactory.create() used elsewhere has no such adapter.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                DateTime::class.java,
                DateTimeJsonConverter()
            )
            .create()

        // Unlike ConnectAPI and MicroServicesAPI, no RxJava call adapter is registered for
        // GatewayAPI.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(
                clientBuilder.build()
            )
            .baseUrl(
                baseAPIAddress.getFormattedUrl()
            )
            .build()
            .create(GatewayAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideMicroServicesAPI(
        @BaseMicroServicesAPIAddress baseAPIAddress: String,
        clientBuilder: OkHttpClient.Builder,
    ): MicroServicesAPI {
        // Same DateTime handling as GatewayAPI, plus UserJsonConverter for any value typed
        // BaseUserResponse.
        val gson = GsonBuilder()
            .registerTypeAdapter(
                DateTime::class.java,
                DateTimeJsonConverter()
            )
            .registerTypeAdapter(
                BaseUserResponse::class.java,
                UserJsonConverter()
            )
            .create()

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .client(
                clientBuilder.build()
            )
            .baseUrl(
                baseAPIAddress.getFormattedUrl()
            )
            .build()
            .create(MicroServicesAPI::class.java)
    }


    @Provides
    @Singleton
    fun provideNetworkManagementAPI(
        @BaseNetworkManagementAPIAddress baseAPIAddress: String,

        loggingInterceptor: LoggingInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
    ): NetworkManagementAPI {

        // A fresh builder is used instead of the shared one, so this client has no disk cache. It
        // is the only client with noConnectionInterceptor. Interceptors run in the order they are
        // added, so logging sees each request before noConnectionInterceptor does.
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(APISettings.ConnectTimeout, TimeUnit.SECONDS)
                    .readTimeout(APISettings.ReadTimeout, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(noConnectionInterceptor)
                    .build()
            )
            .baseUrl(
                baseAPIAddress.getFormattedUrl()
            )
            .build()
            .create(NetworkManagementAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideNordPoolAPI(
        @BaseNordPoolAPIAddress baseAPIAddress: String,
        clientBuilder: OkHttpClient.Builder,
    ): NordPoolAPI =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseAPIAddress.getFormattedUrl())
            .client(clientBuilder.googleDnsClient())
            .build()
            .create(NordPoolAPI::class.java)

    @Provides
    @Singleton
    fun provideNordPoolTokenAPI(
        @BaseNordPoolTokenAPIAddress baseAPIAddress: String,
        clientBuilder: OkHttpClient.Builder,
    ): NordPoolTokenAPI =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseAPIAddress.getFormattedUrl())
            .client(clientBuilder.googleDnsClient())
            .build()
            .create(NordPoolTokenAPI::class.java)

    /**
     * Depending on all six interfaces means the first injection of APIService creates every
     * Retrofit instance and the shared cache at once.
     */
    @Provides
    @Singleton
    fun provideAPIService(
        authProvider: APIServiceImplementation.AuthProvider,

        connectAPI: ConnectAPI,
        gatewayAPI: GatewayAPI,
        microServicesAPI: MicroServicesAPI,
        networkManagementAPI: NetworkManagementAPI,
        nordPoolAPI: NordPoolAPI,
        nordPoolTokenAPI: NordPoolTokenAPI,

        localeConfigurationManager: LocaleConfigurationManager,
    ): APIService =
        APIServiceImplementation(
            authProvider,

            connectAPI,
            gatewayAPI,
            microServicesAPI,
            networkManagementAPI,
            nordPoolAPI,
            nordPoolTokenAPI,

            localeConfigurationManager,
        )

    @Provides
    @Singleton
    fun provideAuthProvider(
        authConfigurationManager: AuthConfigurationManager,
        @LogoffRedirect redirect: String,
    ): APIServiceImplementation.AuthProvider =
        object : APIServiceImplementation.AuthProvider {

            // Suspends and asks the manager for a token on every call; nothing is cached here.
            override suspend fun getAccessToken(): String =
                authConfigurationManager.getAccessToken()

            // The getter reads the stored token again on each access and yields an empty string
            // when none is stored.
            override val idToken: String
                get() = authConfigurationManager.getStoredIdToken() ?: ""

            // Captured once when the provider is created and never re-read.
            override val logoffRedirect: String =
                redirect
        }

    /**
     * Uses no custom Gson and no call adapter, but it inherits the cache and logging from the
     * shared builder.
     */
    @Provides
    @Singleton
    fun provideMockAPI(
        @BaseMockAPIAddress baseAPIAddress: String,
        clientBuilder: OkHttpClient.Builder,
    ): MockAPI =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                clientBuilder.build()
            )
            .baseUrl(
                baseAPIAddress.getFormattedUrl()
            )
            .build()
            .create(MockAPI::class.java)

    @Provides
    @Singleton
    fun provideMockAPIService(
        mockAPI: MockAPI,
    ): MockAPIService =
        MockAPIServiceImplementation(mockAPI)

    @Provides
    @Singleton
    fun provideHttpClient(
        context: Context,
        loggingInterceptor: LoggingInterceptor,
    ): OkHttpClient.Builder {
        // getDir creates the private directory if it is missing, and Android prefixes its name
        // with "app_".
        val dir = context.getDir(APISettings.CacheDirectory, Context.MODE_PRIVATE)
        // The cache evicts entries once it exceeds APISettings.CacheSize bytes.
        val cache = Cache(dir, APISettings.CacheSize)

        // The builder is returned unbuilt and is a singleton, so any change to it affects every
        // later build() call. Per-API settings belong on a derived builder from newBuilder(), as
        // googleDnsClient does.
        return OkHttpClient.Builder()
            .connectTimeout(APISettings.ConnectTimeout, TimeUnit.SECONDS)
            .readTimeout(APISettings.ReadTimeout, TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(loggingInterceptor)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(
        loggingLevel: Level,

        @IsDebug isDebug: Boolean,
        @VersionName versionName: String,
    ): LoggingInterceptor {
        // loggable(isDebug) and provideLoggingLevel both key off the same flag, so release builds
        // disable output twice over. The "request"/"response" strings are log tags, and a version
        // header with versionName is attached.
        return LoggingInterceptor.Builder()
            .loggable(isDebug)
            .setLevel(loggingLevel)
            .log(Platform.INFO)
            .request("request")
            .response("response")
            .addHeader("version", versionName)
            .build()
    }

    @Provides
    @Singleton
    fun provideLoggingLevel(
        @IsDebug isDebug: Boolean,
    ): Level {
        // Debug builds log at BASIC; all other builds use NONE.
        return if (isDebug) {
            Level.BASIC
        } else {
            Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideNoConnectionInterceptor(
        context: Context,
    ): NoConnectionInterceptor {
        return NoConnectionInterceptor(context)
    }

    private fun String.getFormattedUrl(): String =
        if (!this.endsWith("/")) {
            this.plus("/")
        } else {
            this
        }.throughStubServer()

    private fun OkHttpClient.Builder.googleDnsClient(): OkHttpClient {
        // This first client carries the DNS-over-HTTPS queries themselves. It resolves the
        // resolver's own host with the system DNS, and its logging interceptor and cache apply to
        // those queries.
        val client = build()

        val googleDNS = DnsOverHttps.Builder()
            .client(client)
            .url("https://dns.google/dns-query".toHttpUrl())
            .build()

        // newBuilder() keeps the pool, cache and interceptors of the bootstrap client and only
        // swaps the resolver. Every hostname lookup made by the returned client then goes through
        // the DNS-over-HTTPS endpoint.
        return client.newBuilder()
            .dns(googleDNS)
            .build()
    }
}
