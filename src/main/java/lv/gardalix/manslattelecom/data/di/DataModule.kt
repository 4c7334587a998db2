/*
 * Serves as the root data-layer Dagger module: it pulls in the API, database and repository
 * modules and provides the Context-based singletons they rely on, along with one shared Store
 * memory policy. The opt-in covers the experimental kotlin.time duration calls used for that
 * policy.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data.di

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.dropbox.android.external.store4.MemoryPolicy

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferencesImplementation
import lv.gardalix.manslattelecom.data.utils.AssetManager

/**
 * Listing these modules means a component that installs DataModule also gets all of their
 * providers.
 */
@Module(
    includes = [
        APIServiceModule::class,
        DatabaseModule::class,
        RepositoryModule::class
    ]
)
class DataModule {

    @Provides
    @Singleton
    fun provideLocaleConfigurationManager(
        context: Context,
    ): LocaleConfigurationManager {
        return LocaleConfigurationManager(context)
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(
        context: Context,
    ): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideSecureSharedPreferences(
        sharedPreferences: SharedPreferences,
    ): SecureSharedPreferences {
        // Wraps the same singleton default preferences instance, so the secure and plain views
        // share one file.
        return SecureSharedPreferencesImplementation(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideAssetManager(
        context: Context
    ): AssetManager {
        return AssetManager(context)
    }

    @Provides
    @Singleton
    fun provideStoreDefaultMemoryCachePolicy(): MemoryPolicy<Any, Any> {
        // Holds at most 10 entries. Each entry expires 15 minutes after it was written, whether or
        // not it is read in the meantime.
        return MemoryPolicy.builder<Any, Any>()
            .setMaxSize(10)
            .setExpireAfterWrite(15.toDuration(DurationUnit.MINUTES))
            .build()
    }
}
