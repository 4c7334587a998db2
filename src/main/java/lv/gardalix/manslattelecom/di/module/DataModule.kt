/*
 * Tells Dagger how to build the app's data layer: repositories, data sources and a few helper
 * managers, each as a @Singleton. Each data area is split into a pair of sources told apart by
 * @Named("remote") and @Named("local"). Remote sources are mostly built on the shared
 * WebApiService, and local sources on DAOs. A repository takes one source of each kind and
 * receives both through Dagger. UserRepository and the process Lifecycle are shared further, with
 * ElectricityDataRepository taking both, so one user and one lifecycle object serve every
 * consumer.
 */
package lv.gardalix.manslattelecom.di.module

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import lv.gardalix.manslattelecom.helpers.BottomTabsHelper
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager
import lv.gardalix.manslattelecom.manager.data.TranslateDataManager
import lv.gardalix.manslattelecom.manager.data.ValidationDataManager
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManager
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManagerImpl
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.repository.bills.BillsDataRepository
import lv.gardalix.manslattelecom.repository.bills.BillsDataSource
import lv.gardalix.manslattelecom.repository.bills.local.BillsLocalDataSource
import lv.gardalix.manslattelecom.repository.bills.remote.BillsRemoteDataSource
import lv.gardalix.manslattelecom.repository.communication.CommunicationDataSource
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.repository.communication.local.LocalCommunicationDataSource
import lv.gardalix.manslattelecom.repository.communication.remote.RemoteCommunicationDataSource
import lv.gardalix.manslattelecom.repository.contract.ContractDataSource
import lv.gardalix.manslattelecom.repository.contract.ContractRepository
import lv.gardalix.manslattelecom.repository.contract.local.ContractLocalDataSource
import lv.gardalix.manslattelecom.repository.contract.remote.ContractRemoteDataSource
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataSource
import lv.gardalix.manslattelecom.repository.electricity.local.ElectricityLocalDataSource
import lv.gardalix.manslattelecom.repository.electricity.remote.ElectricityRemoteDataSource
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager
import lv.gardalix.manslattelecom.repository.offers.local.SpecialOfferLocalDataSource
import lv.gardalix.manslattelecom.repository.services.ServicesDataSource
import lv.gardalix.manslattelecom.repository.services.ServicesRepository
import lv.gardalix.manslattelecom.repository.services.local.LocalServicesDataSource
import lv.gardalix.manslattelecom.repository.services.remote.RemoteServicesDataSource
import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository
import lv.gardalix.manslattelecom.repository.stores.local.LocalTetStoresDataSource
import lv.gardalix.manslattelecom.repository.stores.remote.RemoteTetStoresDataSource
import lv.gardalix.manslattelecom.repository.user.UserDataSource
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.repository.user.local.LocalUserDataSource
import lv.gardalix.manslattelecom.repository.user.remote.UserRemoteDataSource
import lv.gardalix.manslattelecom.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.storage.TetDatabase
import lv.gardalix.manslattelecom.storage.bills.BillsDao
import lv.gardalix.manslattelecom.storage.communication.CommunicationDao
import lv.gardalix.manslattelecom.storage.contract.ContractDao
import lv.gardalix.manslattelecom.storage.electricity.ConsumptionDao
import lv.gardalix.manslattelecom.storage.electricity.NordPoolPricesDao
import lv.gardalix.manslattelecom.storage.electricity.ObjectsDao
import lv.gardalix.manslattelecom.storage.offers.SpecialOffersDao
import lv.gardalix.manslattelecom.storage.services.ServicesDao
import lv.gardalix.manslattelecom.storage.stores.TetStoresDao
import lv.gardalix.manslattelecom.storage.user.UserDao
import lv.gardalix.manslattelecom.update.UpdateService
import lv.gardalix.manslattelecom.util.AudioKeys
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.web.WebApiService

/**
 * Several inputs, including WebApiService, the DAOs, TetDatabase, Context,
 * SecureSharedPreferences, AuthConfigurationManager and FirebaseLogUtils, are not provided in this
 * class, so the component must supply them, for example through the included modules.
 */
@Module(includes = [CoreModule::class, WebApiModule::class])
class DataModule {

    @Singleton
    @Provides
    @Named("remote")
    fun provideRemoteUserDataSource(webApiService: WebApiService): UserDataSource {
        // The one singleton WebApiService fills both constructor arguments, so both roles share
        // the same service object.
        return UserRemoteDataSource(webApiService, webApiService)
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideLocalUserDataSource(userDao: UserDao): UserDataSource {
        return LocalUserDataSource(userDao)
    }

    @Singleton
    @Provides
    fun provideAppLifecycle(): Lifecycle = ProcessLifecycleOwner.get().lifecycle

    /**
     * Dagger resolves dependencies by type and qualifier, not by declaration order, so
     * NotificationDataManager can be declared further down the file.
     */
    @Singleton
    @Provides
    fun provideUserRepository(
            @Named("remote") remote: UserDataSource,
            @Named("local") local: UserDataSource,
            prefs: SecureSharedPreferences,
            authConfigurationManager: AuthConfigurationManager,
            notificationDataManager: NotificationDataManager,
            appLifecycle: Lifecycle,
            db: TetDatabase,
            context: Context
    ): UserRepository {
        return UserRepository(
                remote, local, prefs, authConfigurationManager, notificationDataManager, appLifecycle, db, context
        )
    }

    /**
     * With an expression body, the binding key is the inferred concrete type
     * CommunicationRepository, so consumers must inject that class. Changing the declared type
     * would change which injection sites match.
     */
    @Singleton
    @Provides
    fun provideNotificationsRepository(
            @Named("remote") remote: CommunicationDataSource,
            @Named("local") local: CommunicationDataSource
    ) = CommunicationRepository(remote, local)

    @Singleton
    @Provides
    @Named("remote")
    fun provideRemoteNotificationsDataSource(
            webApiService: WebApiService
    ): CommunicationDataSource {
        return RemoteCommunicationDataSource(webApiService)
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideLocalNotificationsDataSource(notificationsDao: CommunicationDao): CommunicationDataSource {
        return LocalCommunicationDataSource(notificationsDao)
    }

    /**
     * The two sources go in positionally in local, remote order. Because both have the type
     * ServicesDataSource, swapping them would still compile and would silently mix up the two
     * roles.
     */
    @Singleton
    @Provides
    fun provideServicesRepository(
            @Named("remote") remote: ServicesDataSource,
            @Named("local") local: ServicesDataSource
    ) = ServicesRepository(local, remote)

    /**
     * Dagger keys a binding on return type plus qualifier, not on method name. This generic name
     * therefore does not clash with the other data source providers.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideRemoteDataSource(webApiService: WebApiService): ServicesDataSource {
        return RemoteServicesDataSource(webApiService)
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideLocalDataSource(servicesDao: ServicesDao): ServicesDataSource {
        return LocalServicesDataSource(servicesDao)
    }

    /**
     * Named arguments keep the remote and local sources from being swapped, since both share the
     * type BillsDataSource.
     */
    @Singleton
    @Provides
    fun provideBillsDataRepository(
            @Named("remote") remoteDataSource: BillsDataSource,
            @Named("local") localDataSource: BillsDataSource
    ): BillsDataRepository {
        return BillsDataRepository(
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource
        )
    }

    @Singleton
    @Provides
    @Named("remote")
    fun provideBillsRemoteDataSource(webApiService: WebApiService): BillsDataSource {
        return BillsRemoteDataSource(webApiService)
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideBillsLocalDataSource(billsDao: BillsDao): BillsDataSource {
        return BillsLocalDataSource(billsDao)
    }

    /**
     * Parameter order here is local then remote, and the named arguments in the body keep each
     * source in its intended role regardless of that order.
     */
    @Singleton
    @Provides
    fun provideContractRepository(
            @Named("local") localDataSource: ContractDataSource,
            @Named("remote") remoteDataSource: ContractDataSource
    ) : ContractRepository {
        return ContractRepository(local = localDataSource, remote = remoteDataSource)
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideContractLocalDataSource(contractDao: ContractDao): ContractDataSource {
        return ContractLocalDataSource(contractDao)
    }

    @Singleton
    @Provides
    @Named("remote")
    fun provideContractRemoteDataSource(webApiService: WebApiService): ContractDataSource {
        return ContractRemoteDataSource(webApiService)
    }

    /**
     * Requesting this repository forces Dagger to build the UserRepository singleton first,
     * together with its whole dependency chain.
     */
    @Singleton
    @Provides
    fun provideElectricityDataRepository(
        @Named("remote") remoteDataSource: ElectricityDataSource,
        @Named("local") localDataSource: ElectricityDataSource,
        userRepository: UserRepository,
        appLifecycle: Lifecycle
    ) : ElectricityDataRepository {
        return ElectricityDataRepository(
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource,
            userRepository = userRepository,
            appLifecycle = appLifecycle
        )
    }

    /**
     * Receives the same NavigationManager singleton that other consumers get from the provider
     * below.
     */
    @Singleton
    @Provides
    fun provideBottomTabsHelper(
        navigationManager: NavigationManager,
        firebaseLogUtils: FirebaseLogUtils
    ): BottomTabsHelper {
        return BottomTabsHelper(
            navigationManager,
            firebaseLogUtils
        )
    }

    @Singleton
    @Provides
    fun provideNavigationManager(): NavigationManager {
        return NavigationManager()
    }

    /**
     * A single AudioKeys instance is created here and handed to the remote electricity source.
     */
    @Singleton
    @Provides
    fun provideAudioKeys(): AudioKeys {
        return AudioKeys()
    }

    /**
     * The WebApiService is passed as the electricityDataProvider, so that one object serves as the
     * remote electricity data provider.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideNordPoolRemoteDataSource(
        webApiService: WebApiService,
        audioKeys: AudioKeys
    ): ElectricityDataSource {
        return ElectricityRemoteDataSource(
            electricityDataProvider = webApiService,
            audioKeys = audioKeys
        )
    }

    /**
     * The local electricity source combines three DAOs: prices, objects and consumption.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideElectricityLocalDataSource(
        nordPoolPricesDao: NordPoolPricesDao,
        objectsDao: ObjectsDao,
        consumptionDao: ConsumptionDao
    ) : ElectricityDataSource {
        return ElectricityLocalDataSource(
            nordPoolPricesDao = nordPoolPricesDao,
            objectsDao = objectsDao,
            consumptionDao = consumptionDao
        )
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideSpecialOfferLocalDataSource(
            specialOffersDao: SpecialOffersDao
    ): SpecialOfferLocalDataSource {
        return SpecialOfferLocalDataSource(specialOffersDao)
    }

    @Singleton
    @Provides
    fun validationDataManager(webApiService: WebApiService): ValidationDataManager {
        return ValidationDataManager(webApiService)
    }

    /**
     * This manager takes the WebApiService directly rather than a qualified remote data source, so
     * only its local side follows the remote and local pattern.
     */
    @Singleton
    @Provides
    fun provideSpecialOfferDataManager(
            @Named("local") local: SpecialOfferLocalDataSource,
            webApiService: WebApiService
    ): SpecialOfferDataManager {
        return SpecialOfferDataManager(
                webApiService,
                local
        )
    }

    /**
     * Binds the NotificationDataManager interface to NotificationDataManagerImpl, so consumers
     * such as UserRepository inject only the interface.
     */
    @Singleton
    @Provides
    fun provideNotificationDataManager(
            webApiService: WebApiService
    ): NotificationDataManager {
        return NotificationDataManagerImpl(
            webApiService
        )
    }

    @Singleton
    @Provides
    fun provideTranslateDataManager(
            webApiService: WebApiService
    ): TranslateDataManager {
        return TranslateDataManager(
            webApiService
        )
    }

    @Singleton
    @Provides
    fun provideUpdateService(): UpdateService {
        return UpdateService()
    }

    /**
     * Named arguments keep the two TetStoresDataSource instances in their intended roles.
     */
    @Singleton
    @Provides
    fun provideTetStoresRepository(
            @Named("remote") remoteDataSource: TetStoresDataSource,
            @Named("local") localDataSource: TetStoresDataSource
    ): TetStoresRepository {
        return TetStoresRepository(
                remoteDataSource = remoteDataSource,
                localDataSource = localDataSource
        )
    }

    /**
     * Unlike the other remote sources, this one is built with no arguments and takes no
     * WebApiService.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideTetStoreRemoteDataSource(): TetStoresDataSource {
        return RemoteTetStoresDataSource()
    }

    @Singleton
    @Provides
    @Named("local")
    fun provideTetStoresLocalDataSource(tetStoresDao: TetStoresDao): TetStoresDataSource {
        return LocalTetStoresDataSource(tetStoresDao)
    }

}
