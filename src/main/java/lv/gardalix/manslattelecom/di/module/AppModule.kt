package lv.gardalix.manslattelecom.di.module

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.MANS_TET_URI_DEV
import lv.gardalix.manslattelecom.MANS_TET_URI_PROD
import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.data.configuration.Environment
import lv.gardalix.manslattelecom.data.di.qualifiers.AuthorizedWebUrlPassword
import lv.gardalix.manslattelecom.data.di.qualifiers.IsDebug
import lv.gardalix.manslattelecom.data.di.qualifiers.LogoffRedirect
import lv.gardalix.manslattelecom.data.di.qualifiers.MacdReturnUrl
import lv.gardalix.manslattelecom.data.di.qualifiers.PaymentReturnUrl
import lv.gardalix.manslattelecom.data.di.qualifiers.SelectedEnvironment
import lv.gardalix.manslattelecom.data.di.qualifiers.VersionName
import lv.gardalix.manslattelecom.util.AudioKeys

/**
 * Application module named by AppComponent; includes [LegacyDataModule] (which brings in
 * [CoreModule] and the data modules) and [ViewModelModule].
 *
 * Written from its generated AppModule_*Factory classes and the qualifiers in data.di.qualifiers.
 * Values come from BuildConfig and Settings.kt. Inferred: the includes, the Context being the
 * application itself, the Lifecycle source, the logoff redirect and the web URL password source.
 */
@Module(includes = [LegacyDataModule::class, ViewModelModule::class])
class AppModule {

    @Provides
    fun provideContext(app: MansTetApplication): Context = app

    @Provides
    @SelectedEnvironment
    fun provideEnvironment(): Environment = Environment.from(BuildConfig.FLAVOR_environment)

    @Provides
    @IsDebug
    fun provideIsDebug(): Boolean = BuildConfig.DEBUG

    @Provides
    @VersionName
    fun provideVersionName(): String = BuildConfig.VERSION_NAME

    /**
     * The process lifecycle, as the older di.module.DataModule.provideAppLifecycle gives it.
     */
    @Provides
    @Singleton
    fun provideLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

    /**
     * Inferred: the self-care web address of the environment (Settings.kt), sent as
     * post_logout_redirect_uri when the session ends.
     */
    @Provides
    @LogoffRedirect
    fun provideLogoffRedirect(@SelectedEnvironment environment: Environment): String =
        when (environment) {
            Environment.Production -> MANS_TET_URI_PROD
            Environment.Development, Environment.Accept -> MANS_TET_URI_DEV
        }

    /**
     * Inferred: the per-environment key getters of AudioKeys, which nothing else calls.
     */
    @Provides
    @AuthorizedWebUrlPassword
    fun provideAuthorizedWebUrlPassword(@SelectedEnvironment environment: Environment): String =
        when (environment) {
            Environment.Development -> AudioKeys().getAudioKeyDev()
            Environment.Accept -> AudioKeys().getAudioKeyAccept()
            Environment.Production -> AudioKeys().getAudioKeyProd()
        }

    @Provides
    @MacdReturnUrl
    fun provideMacdReturnUrl(): String = BuildConfig.MACD_RETURN_URL

    @Provides
    @PaymentReturnUrl
    fun providePaymentReturnUrl(): String = BuildConfig.PAYMENT_RETURN_URL
}
