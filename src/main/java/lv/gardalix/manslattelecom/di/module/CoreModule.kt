package lv.gardalix.manslattelecom.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import lv.gardalix.manslattelecom.data.api.APIService
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.AuthTokenManager
import lv.gardalix.manslattelecom.manager.authconfig.AuthConfigurationManagerImpl
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager
import lv.gardalix.manslattelecom.service.analytics.Analytics
import lv.gardalix.manslattelecom.service.analytics.AnalyticsWrapper
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

/**
 * Dagger module for providing core infrastructure components including authentication managers,
 * analytics services, and remote configuration managers.
 * 
 * This module provides:
 * - Authentication token and configuration management
 * - Chrome Tab-based login management
 * - Analytics and logging utilities
 * - Remote configuration management
 * 
 * All provided dependencies are singleton-scoped.
 */
@Module
class CoreModule {

    /**
     * Provides the authentication token manager.
     * 
     * @param remoteConfigManager Remote configuration manager
     * @return Singleton instance of AuthTokenManager
     */
    @Singleton
    @Provides
    fun provideAuthTokenManager(remoteConfigManager: RemoteConfigManager): AuthTokenManager =
        AuthTokenManager(remoteConfigManager)

    /**
     * Provides the authentication configuration manager.
     * 
     * @param context Application context
     * @param authTokenManager Authentication token manager for token operations
     * @return Singleton instance of AuthConfigurationManager
     */
    @Singleton
    @Provides
    fun provideAuthConfigurationManager(
        context: Context,
        authTokenManager: AuthTokenManager
    ): AuthConfigurationManager =
        AuthConfigurationManagerImpl(context, authTokenManager)

    /**
     * Provides the Chrome Tab-based login manager.
     * 
     * @param authTokenManager Authentication token manager for token operations
     * @param authConfigurationManager Authentication configuration manager
     * @param remoteConfigManager Remote configuration manager
     * @return Singleton instance of LoginChromeTabManager
     */
    @Singleton
    @Provides
    fun provideLoginChromeTabManager(
        authTokenManager: AuthTokenManager,
        authConfigurationManager: AuthConfigurationManager,
        remoteConfigManager: RemoteConfigManager
    ): LoginChromeTabManager =
        LoginChromeTabManager(
            authTokenManager,
            authConfigurationManager,
            remoteConfigManager
        )

    /**
     * Provides the remote configuration manager.
     * 
     * @param context Application context
     * @return Singleton instance of RemoteConfigManager
     */
    @Singleton
    @Provides
    fun provideRemoteConfigManager(context: Context) = RemoteConfigManager(context)

    /**
     * Provides the Firebase logging utility.
     * 
     * @param analytics Analytics service for event tracking
     * @param apiService API service, used as the history provider
     * @param userRepository User repository
     * @return Singleton instance of FirebaseLogUtils
     */
    @Singleton
    @Provides
    fun provideFirebaseLogUtils(
        analytics: Analytics,
        apiService: APIService,
        userRepository: UserRepository
    ) = FirebaseLogUtils(analytics, apiService, userRepository)

    /**
     * Provides the analytics wrapper.
     * 
     * @param context Application context
     * @return Singleton instance of Analytics
     */
    @Singleton
    @Provides
    fun provideAnalytics(context: Context): Analytics =
        AnalyticsWrapper(context)
}
