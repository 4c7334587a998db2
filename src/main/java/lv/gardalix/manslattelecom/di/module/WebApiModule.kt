/*
 * Dagger module that builds the app's HTTP stack. It picks base addresses by whether the app is
 * the production version, builds OkHttp clients, turns them into Retrofit service interfaces, and
 * combines those into the single WebApiService object. Most services share one singleton
 * OkHttpClient.Builder that carries a disk cache, a Stetho network interceptor and the logging
 * interceptor. The NordPool services and NetworkMgmtApiService each get their own client instead.
 * Address strings reach the service builders through qualifier annotations, so each String
 * parameter must carry the matching qualifier or Dagger cannot tell them apart.
 */
package lv.gardalix.manslattelecom.di.module

import android.content.Context
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.di.annotation.BaseApiAddress
import lv.gardalix.manslattelecom.di.annotation.BaseConnectApiAddress
import lv.gardalix.manslattelecom.di.annotation.BaseLegacyApiAddress
import lv.gardalix.manslattelecom.di.annotation.BaseNetworkMgmtApiAddress
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager
import lv.gardalix.manslattelecom.manager.config.LocaleConfigurationManager
import lv.gardalix.manslattelecom.web.ConnectApiService
import lv.gardalix.manslattelecom.web.LegacyTetWebService
import lv.gardalix.manslattelecom.web.NetworkMgmtApiService
import lv.gardalix.manslattelecom.web.NordPoolApiService
import lv.gardalix.manslattelecom.web.NordPoolTokenService
import lv.gardalix.manslattelecom.web.RetrofitWebApiService
import lv.gardalix.manslattelecom.web.WebApiService
import lv.gardalix.manslattelecom.web.WebApiServiceImpl
import lv.gardalix.manslattelecom.web.converter.DateTimeJsonConverter
import lv.gardalix.manslattelecom.web.converter.UserJsonConverter
import lv.gardalix.manslattelecom.web.interceptor.NoConnectionInterceptor
import lv.gardalix.manslattelecom.web.response.GetUserResponse
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class WebApiModule {
    @Provides
    @BaseApiAddress
    fun provideBaseApiAddress(): String {
        // The provider is unscoped, so Dagger runs it each time the qualified String is needed.
        // The production or non-production address follows
        // MansGardalixApplication.isProductionVersion() at that moment.
        return if (MansGardalixApplication.isProductionVersion())
            "https://api.provider.example/api/micro/public/"
        else
            "https://api-micro.operator.example/api/micro/public/"
    }

    @Provides
    @BaseConnectApiAddress
    fun provideBaseConnectApiAddress(): String {
        return if (MansGardalixApplication.isProductionVersion()) {
            "https://connect.operator.example/"
        } else {
            "https://connect-pretest.operator.example/"
        }
    }

    @Provides
    @BaseNetworkMgmtApiAddress
    fun provideBaseNetworkMgmtApiAddress(): String {
        // This returns the same pair of addresses as provideBaseApiAddress, but under its own
        // qualifier, so consumers of the two can be pointed apart without changing their
        // signatures.
        return if (MansGardalixApplication.isProductionVersion()) {
            "https://api.provider.example/api/micro/public/"
        } else {
            "https://api-micro.operator.example/api/micro/public/"
        }
    }

    @Provides
    @BaseLegacyApiAddress
    fun provideBaseLegacyApiAddress(): String {
        return if (MansGardalixApplication.isProductionVersion()) {
            "https://api.provider.example/"
        } else {
            "https://api-pretest.provider.example/"
        }
    }

    @Provides
    @Singleton
    fun provideRetrofitWebApiService(
        okHttpClientBuilder: OkHttpClient.Builder,
        @BaseApiAddress baseApiAddress: String
    ): RetrofitWebApiService {
        // We cannot use simple Gson instance because we need to deserialize a response in a special way
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeJsonConverter())
            .registerTypeAdapter(GetUserResponse::class.java, UserJsonConverter())
            .create()
        // Retrofit rejects a base URL whose path does not end in "/", so a missing slash is
        // appended: "x/api" becomes "x/api/", while "x/api/" passes through unchanged.
        val baseUrl =
            if (baseApiAddress.endsWith("/")) baseApiAddress else "$baseApiAddress/"
        val webApi =
            Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(baseUrl)
                .build()
                .create(RetrofitWebApiService::class.java)
        return webApi
    }

    @Provides
    @Singleton
    fun provideLegacyTetWebService(
        okHttpClientBuilder: OkHttpClient.Builder,
        @BaseLegacyApiAddress baseApiAddress: String
    ): LegacyTetWebService {
        // These are the same adapters as the main API uses, so DateTime fields and GetUserResponse
        // parse the same way on the legacy endpoints.
        val gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeJsonConverter())
            .registerTypeAdapter(GetUserResponse::class.java, UserJsonConverter())
            .create()
        val baseUrl =
            if (baseApiAddress.endsWith("/")) baseApiAddress else "$baseApiAddress/"

        return Retrofit.Builder()
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(baseUrl)
            .build()
            .create(LegacyTetWebService::class.java)
    }

    @Provides
    @Singleton
    fun provideWebApiService(
        authConfigurationManager: AuthConfigurationManager,
        retrofitWebApiService: RetrofitWebApiService,
        localeConfigurationManager: LocaleConfigurationManager,
        nordPoolApiService: NordPoolApiService,
        nordPoolTokenService: NordPoolTokenService,
        connectApiService: ConnectApiService,
        networkMgmtApiService: NetworkMgmtApiService,
        legacyTetWebService: LegacyTetWebService
    ): WebApiService {
        // This adapter gives WebApiServiceImpl only the token lookup. It passes every
        // getAccessToken call to AuthConfigurationManager instead of handing over the whole
        // manager.
        val authProvider = object : WebApiServiceImpl.WebApiServiceAuthProvider {
            override fun getAccessToken(): Single<String> = authConfigurationManager.getAccessToken()
        }

        // Every Retrofit service from this module ends up in this one object, so consumers depend
        // on WebApiService rather than on the individual services.
        return WebApiServiceImpl(
            retrofitWebApiService,
            authProvider,
            localeConfigurationManager,
            nordPoolApiService,
            nordPoolTokenService,
            connectApiService,
            networkMgmtApiService,
            legacyTetWebService
        )
    }

    @Provides
    @Singleton
    fun provideNordPoolToken(): NordPoolTokenService {
        // This uses a bare OkHttpClient and default Gson, so no cache, logging or DateTime adapter
        // applies. Plain create() means calls run on whatever thread subscribes unless the caller
        // adds subscribeOn.
        return Retrofit.Builder()
            .baseUrl("https://sts.nordpoolgroup.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
            .create(NordPoolTokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideNordPoolApi(): NordPoolApiService {
        // This is built the same way as the token service, with a fixed address that does not
        // depend on isProductionVersion.
        return Retrofit.Builder()
            .baseUrl("https://marketdata-api.nordpoolgroup.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
            .create(NordPoolApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideConnectApiService(
        okHttpClientBuilder: OkHttpClient.Builder,
        @BaseConnectApiAddress baseApiAddress: String
    ): ConnectApiService {
        val baseUrl =
            if (baseApiAddress.endsWith("/")) baseApiAddress else "$baseApiAddress/"
        // This uses default Gson without the DateTime or user adapters, but it takes the shared
        // builder, so its responses are cached and logged like the main API's.
        val api =
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(okHttpClientBuilder.build())
                .baseUrl(baseUrl)
                .build()
                .create(ConnectApiService::class.java)
        return api
    }

    @Provides
    @Singleton
    fun provideNetworkMgmtApiService(
        loggingInterceptor: LoggingInterceptor,
        noConnectionInterceptor: NoConnectionInterceptor,
        @BaseNetworkMgmtApiAddress baseApiAddress: String
    ): NetworkMgmtApiService {
        // This service has its own client with one-minute connect and read timeouts instead of the
        // shared 30 seconds, and no cache or network interceptor. The logging interceptor is added
        // before NoConnectionInterceptor, so it sits outermost and sees each call first.
        return Retrofit.Builder()
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(noConnectionInterceptor)
                    .build()
            )
            .baseUrl(baseApiAddress)
            .build()
            .create(NetworkMgmtApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideHttpClient(context: Context, loggingInterceptor: LoggingInterceptor): OkHttpClient.Builder {
        // getDir creates this app-private directory on first use and returns the same one
        // afterwards, so the cache persists across app restarts.
        val cacheDir = context.getDir("mansltc_okhttp_cache", Context.MODE_PRIVATE)
        // 50 × 1024 × 1024 = 52,428,800 bytes; the L suffix makes the value a Long for the Cache
        // constructor.
        val cacheSize = 50 * 1024 * 1024L //50 Mb
        val cache = Cache(cacheDir, cacheSize)

        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .cache(cache)
            .addNetworkInterceptor(StethoInterceptor())
            .addInterceptor(loggingInterceptor)
        // The provider returns the builder, not a built client, so each Retrofit provider calls
        // build() itself. Because the builder is a singleton, a consumer must not add to it, or
        // the change reaches every client built afterwards.
        return builder
    }

    @Provides
    @Singleton
    fun provideNoConnectionInterceptor(context: Context): NoConnectionInterceptor {
        return NoConnectionInterceptor(context)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(loggingLevel: Level): LoggingInterceptor {
        // The logging level is injected from provideLoggingLevel, and "request" and "response"
        // serve as the log tags for the two directions.
        val interceptor =
            LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(loggingLevel)
                .log(Platform.INFO)
                .request("request")
                .response("response")
                .addHeader("version", "6.2")
                .build()
        return interceptor
    }

    @Provides
    @Singleton
    fun provideLoggingLevel(): Level {
        // HEADERS limits logging to request and response headers, without bodies.
        return Level.HEADERS
    }
}
