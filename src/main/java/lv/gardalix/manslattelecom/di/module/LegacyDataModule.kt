package lv.gardalix.manslattelecom.di.module

import android.content.Context

import androidx.lifecycle.Lifecycle

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import lv.gardalix.manslattelecom.data.api.APIService
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.database.TetDatabase
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityConsumptionDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityObjectsDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityPricesDao
import lv.gardalix.manslattelecom.data.database.specialoffers.SpecialOffersDao
import lv.gardalix.manslattelecom.data.database.tetstores.TetStoresDao
import lv.gardalix.manslattelecom.data.database.user.UserDao
import lv.gardalix.manslattelecom.data.di.DataModule
import lv.gardalix.manslattelecom.data.repositories.StoreManager
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManagerImpl
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource
import lv.gardalix.manslattelecom.repository.electricity.local.ElectricityLocalDataSource
import lv.gardalix.manslattelecom.repository.electricity.remote.ElectricityRemoteDataSource
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.repository.offers.local.SpecialOfferLocalDataSource
import lv.gardalix.manslattelecom.repository.onboarding.ElectricityOnboardRepository
import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository
import lv.gardalix.manslattelecom.repository.stores.local.LocalTetStoresDataSource
import lv.gardalix.manslattelecom.repository.stores.remote.RemoteTetStoresDataSource
import lv.gardalix.manslattelecom.repository.user.UserDataRepository
import lv.gardalix.manslattelecom.repository.user.UserDataSource
import lv.gardalix.manslattelecom.repository.user.local.UserLocalDataSource
import lv.gardalix.manslattelecom.repository.user.remote.UserRemoteDataSource
import lv.gardalix.manslattelecom.ui.mainactivity.BottomTabsHelper
import lv.gardalix.manslattelecom.ui.update.UpdateService
import lv.gardalix.manslattelecom.util.AudioKeys
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

/**
 * Legacy data module; includes [CoreModule] and [DataModule].
 * 
 * This module includes:
 * - User and electricity data repositories and data sources
 * - Managers for notifications, offers, and store information
 * - Navigation and UI helper components
 * - Audio keys and update service
 */
@Module(includes = [CoreModule::class, DataModule::class])
class LegacyDataModule {

    /**
     * Provides the user repository implementation that coordinates between
     * local and remote data sources.
     * 
     * @param remoteDataSource Remote user data source for API operations
     * @param localDataSource Local user data source
     * @param secureSharedPreferences Secure shared preferences
     * @param authConfigurationManager Authentication configuration management
     * @param notificationDataManager Notification data management
     * @param database Local database instance
     * @param context Application context
     * @param storeManager Store manager
     * @param lifecycle Lifecycle
     * @return Singleton instance of UserRepository
     */
    @Singleton
    @Provides
    fun provideUserRepository(
        @Named("remote") remoteDataSource: UserDataSource,
        @Named("local") localDataSource: UserDataSource,
        secureSharedPreferences: SecureSharedPreferences,
        authConfigurationManager: AuthConfigurationManager,
        notificationDataManager: NotificationDataManager,
        database: TetDatabase,
        context: Context,
        storeManager: StoreManager,
        lifecycle: Lifecycle
    ): UserRepository = UserDataRepository(
        remoteDataSource,
        localDataSource,
        secureSharedPreferences,
        authConfigurationManager,
        notificationDataManager,
        database,
        context,
        storeManager,
        lifecycle
    )

    /**
     * Provides the remote user data source for API-based user operations.
     * 
     * @param apiService API service, used as both user and history provider
     * @return Singleton instance of UserDataSource (remote)
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideUserRemoteDataSource(
        apiService: APIService
    ): UserDataSource = UserRemoteDataSource(
        apiService,
        apiService
    )

    /**
     * Provides the local user data source.
     * 
     * @param userDao Data access object for local user storage
     * @return Singleton instance of UserDataSource (local)
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideUserLocalDataSource(
        userDao: UserDao
    ): UserDataSource = UserLocalDataSource(userDao)

    /**
     * Provides the electricity data repository that coordinates between
     * local and remote sources.
     * 
     * @param remoteDataSource Remote electricity data source for API operations
     * @param localDataSource Local electricity data source
     * @param userRepository User repository
     * @param lifecycle Lifecycle
     * @return Singleton instance of ElectricityDataRepository
     */
    @Singleton
    @Provides
    fun provideElectricityRepository(
        @Named("remote") remoteDataSource: ElectricityDataSource,
        @Named("local") localDataSource: ElectricityDataSource,
        userRepository: UserRepository,
        lifecycle: Lifecycle
    ) = ElectricityDataRepository(
        remoteDataSource,
        localDataSource,
        userRepository,
        lifecycle
    )

    /**
     * Provides the remote electricity data source for API-based electricity operations.
     * 
     * @param apiService API service, used as the electricity provider
     * @param audioKeys Audio keys
     * @return Singleton instance of ElectricityDataSource (remote)
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideElectricityRemoteDataSource(
        apiService: APIService,
        audioKeys: AudioKeys
    ): ElectricityDataSource = ElectricityRemoteDataSource(
        apiService,
        audioKeys
    )

    /**
     * Provides the local electricity data source.
     * 
     * @param pricesDao Data access object for electricity pricing data
     * @param objectsDao Data access object for electricity object data
     * @param consumptionDao Data access object for consumption data
     * @return Singleton instance of ElectricityDataSource (local)
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideElectricityLocalDataSource(
        pricesDao: ElectricityPricesDao,
        objectsDao: ElectricityObjectsDao,
        consumptionDao: ElectricityConsumptionDao
    ): ElectricityDataSource = ElectricityLocalDataSource(
        pricesDao,
        objectsDao,
        consumptionDao
    )

    /**
     * Provides the bottom tabs helper.
     * 
     * @param navigationManager Navigation manager
     * @param firebaseLogUtils Firebase logging utilities
     * @return Singleton instance of BottomTabsHelper
     */
    @Provides
    @Singleton
    fun provideBottomTabsHelper(
        navigationManager: NavigationManager,
        firebaseLogUtils: FirebaseLogUtils
    ): BottomTabsHelper {
        // The NavigationManager passed in is the singleton from provideNavigationManager. The
        // helper therefore works on the same instance as every other class that injects
        // NavigationManager.
        return BottomTabsHelper(navigationManager, firebaseLogUtils)
    }

    /**
     * Provides the navigation manager.
     * 
     * @return Singleton instance of NavigationManager
     */
    @Singleton
    @Provides
    fun provideNavigationManager(): NavigationManager {
        // Singleton scope gives one NavigationManager per component. Removing the scope would hand
        // each consumer its own copy, and they would no longer share it.
        return NavigationManager()
    }

    /**
     * Provides the audio keys.
     * 
     * @return Singleton instance of AudioKeys
     */
    @Provides
    @Singleton
    fun provideAudioKeys(): AudioKeys {
        // This single AudioKeys instance is also injected into the remote electricity data source.
        // Both consumers share it for the lifetime of the component.
        return AudioKeys()
    }

    /**
     * Provides the local special offer data source.
     * 
     * @param specialOffersDao Data access object for special offer data
     * @return Singleton instance of SpecialOfferLocalDataSource
     */
    @Provides
    @Singleton
    @Named("local")
    fun provideSpecialOfferLocalDataSource(
        specialOffersDao: SpecialOffersDao
    ) = SpecialOfferLocalDataSource(
        specialOffersDao
    )

    /**
     * Provides the special offer data manager that coordinates between
     * local and remote sources for offers.
     * 
     * @param local Local special offer data source
     * @param apiService API service, used as the special offer provider
     * @return Singleton instance of SpecialOfferDataManager
     */
    @Provides
    @Singleton
    fun provideSpecialOfferDataManager(
        @Named("local") local: SpecialOfferLocalDataSource,
        apiService: APIService
    ) = SpecialOfferDataManager(apiService, local)

    /**
     * Provides the notification data manager.
     * 
     * @param apiService API service, used as the notification provider
     * @return Singleton instance of NotificationDataManager
     */
    @Provides
    @Singleton
    fun provideNotificationDataManager(
        apiService: APIService
    ): NotificationDataManager = NotificationDataManagerImpl(apiService)

    /**
     * Provides the update service.
     * 
     * @return Singleton instance of UpdateService
     */
    @Provides
    @Singleton
    fun provideUpdateService(): UpdateService {
        return UpdateService()
    }

    /**
     * Provides the electricity onboarding repository.
     * 
     * @param context Application context
     * @return Singleton instance of ElectricityOnboardRepository
     */
    @Provides
    @Singleton
    fun provideElectricityOnboardRepository(context: Context): ElectricityOnboardRepository {
        return ElectricityOnboardRepository(context)
    }

    @Provides
    @Singleton
    fun provideTetStoresRepository(
        @Named("remote") remoteDataSource: TetStoresDataSource,
        @Named("local") localDataSource: TetStoresDataSource,
    ): TetStoresRepository {
        // Both arguments have the same type, TetStoresDataSource, so their order is the only thing
        // telling the repository which one is remote and which is local. Swapping them would still
        // compile and would quietly reverse the two roles.
        return TetStoresRepository(remoteDataSource, localDataSource)
    }

    /**
     * Provides the remote store source. Dagger keys a binding on both its qualifier and its type.
     * That is why "remote" and "local" can be reused here and for UserDataSource and
     * ElectricityDataSource without clashing. A second binding with the same qualifier and type
     * would be a duplicate-binding error.
     */
    @Provides
    @Named("remote")
    @Singleton
    fun provideTetStoreRemoteDataSource(): TetStoresDataSource {
        // This needs no injected dependencies. @Singleton still matters, because without it each
        // injection of the remote TetStoresDataSource would get a new instance.
        return RemoteTetStoresDataSource()
    }

    /**
     * Provides the local store source, backed by TetStoresDao. It must keep the "local" qualifier
     * so it lands in the second repository argument.
     */
    @Provides
    @Named("local")
    @Singleton
    fun provideTetStoresLocalDataSource(
        tetStoresDao: TetStoresDao
    ): TetStoresDataSource {
        // This is scoped @Singleton, so every consumer of the local TetStoresDataSource shares
        // this one DAO-backed instance.
        return LocalTetStoresDataSource(tetStoresDao)
    }
}
