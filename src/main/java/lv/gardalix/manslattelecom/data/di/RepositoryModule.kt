/*
 * Wires the data layer into the Dagger graph: remote data sources wrap APIService, local ones wrap
 * a Room-style DAO, and both kinds are bound to the same interface type told apart only by
 * @Named("remote") or @Named("local"). Store builders combine a remote and local pair with the
 * shared MemoryPolicy binding, and repositories take either the raw sources or these stores. Data
 * flows from APIService or DAO, through a data source, optionally through a Store, into a
 * repository. Every provider is @Singleton, so each source and store exists once per component and
 * is shared by every consumer, including StoreManager. The file-wide opt-in lets code here use
 * kotlin.time APIs marked experimental without per-call annotations.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data.di

import android.content.Context
import android.content.SharedPreferences

import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import lv.gardalix.manslattelecom.data.api.APIService
import lv.gardalix.manslattelecom.data.configuration.AuthConfigurationManager
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.database.bills.BillsDao
import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao
import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao
import lv.gardalix.manslattelecom.data.database.networkmanagement.NetworkManagementDao
import lv.gardalix.manslattelecom.data.database.services.ServicesDao
import lv.gardalix.manslattelecom.data.database.translations.TranslationsDao
import lv.gardalix.manslattelecom.data.database.tvcampaigns.TVCampaignIdsDao
import lv.gardalix.manslattelecom.data.di.qualifiers.AuthorizedWebUrlPassword
import lv.gardalix.manslattelecom.data.di.qualifiers.MacdReturnUrl
import lv.gardalix.manslattelecom.data.di.qualifiers.PaymentReturnUrl
import lv.gardalix.manslattelecom.data.repositories.StoreManager
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataRepository
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.remote.AuthorizedWebUrlRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.store.buildAuthorizedWebUrlStore
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataRepository
import lv.gardalix.manslattelecom.data.repositories.bills.BillsDataSource
import lv.gardalix.manslattelecom.data.repositories.bills.local.BillsLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.bills.remote.BillsRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource
import lv.gardalix.manslattelecom.data.repositories.communication.local.CommunicationLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.communication.remote.CommunicationRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataRepository
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.ConfirmationPageDataSource
import lv.gardalix.manslattelecom.data.repositories.confirmationpage.remote.ConfirmationPageRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataRepository
import lv.gardalix.manslattelecom.data.repositories.contracts.ContractsDataSource
import lv.gardalix.manslattelecom.data.repositories.contracts.local.ContractsLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.contracts.remote.ContractsRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataRepository
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.local.NetworkManagementLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.remote.NetworkManagementRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataRepository
import lv.gardalix.manslattelecom.data.repositories.payments.PaymentsDataSource
import lv.gardalix.manslattelecom.data.repositories.payments.remote.PaymentsRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataRepository
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource
import lv.gardalix.manslattelecom.data.repositories.services.local.ServicesLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.services.remote.ServicesRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.services.stores.buildServicesStore
import lv.gardalix.manslattelecom.data.repositories.services.stores.buildSplitPaymentsStore
import lv.gardalix.manslattelecom.data.repositories.services.stores.buildTVChannelsStore
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataRepository
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataSource
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.remote.ServicesMacdRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.stores.buildServicesMacdStore
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataRepository
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource
import lv.gardalix.manslattelecom.data.repositories.translations.local.TranslationsLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.translations.remote.TranslationsRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.translations.stores.buildTranslationsStore
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataRepository
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.TVCampaignIdsDataSource
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.local.TVCampaignIdsLocalDataSource
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.remote.TVCampaignIdsRemoteDataSource
import lv.gardalix.manslattelecom.data.repositories.tvcampaigns.stores.buildTVCampaignIdsStore
import lv.gardalix.manslattelecom.data.utils.AssetManager
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.authorizedweburl.AuthorizedWebUrlRepository
import lv.gardalix.manslattelecom.domain.repositories.confirmationpage.ConfirmationPageRepository
import lv.gardalix.manslattelecom.domain.repositories.contracts.ContractsRepository
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository
import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository
import lv.gardalix.manslattelecom.domain.repositories.tvcampaigns.TVCampaignIdsRepository

/**
 * Dagger matches providers by type plus qualifier, not by method order, so these methods can be
 * rearranged freely. The "remote" and "local" strings must be spelled the same on the provider and
 * on each parameter, or the build fails with a missing binding. Because the module has instance
 * methods and a no-argument constructor, Dagger can create the module itself.
 */
@Module
class RepositoryModule {

    //region provide repositories

    @Singleton
    @Provides
    fun provideBillsRepository(
        @Named("remote") remoteDataSource: BillsDataSource,
        @Named("local") localDataSource: BillsDataSource,
        sharedPreferences: SharedPreferences
    ): BillsDataRepository = BillsDataRepository(
        remoteDataSource,
        localDataSource,
        sharedPreferences
    )

    /**
     * Returns the concrete CommunicationDataRepository rather than a domain interface, like the
     * Bills and NetworkManagement providers. Consumers must therefore inject that concrete class.
     * Asking for an interface would find no binding from this method.
     */
    @Singleton
    @Provides
    fun provideCommunicationRepository(
        @Named("remote") remoteDataSource: CommunicationDataSource,
        @Named("local") localDataSource: CommunicationDataSource,
    ): CommunicationDataRepository = CommunicationDataRepository(
        remoteDataSource,
        localDataSource,
    )

    @Singleton
    @Provides
    fun provideConfirmationPageRepository(
        @Named("remote") remoteDataSource: ConfirmationPageDataSource,
        localeConfigurationManager: LocaleConfigurationManager
    ): ConfirmationPageRepository = ConfirmationPageDataRepository(
        remoteDataSource,
        localeConfigurationManager
    )

    /**
     * Bound as the ContractsRepository interface. Code that injects ContractsDataRepository
     * directly gets nothing from this method, since Dagger keys on the declared return type, not
     * the constructed class.
     */
    @Singleton
    @Provides
    fun provideContractsRepository(
        @Named("remote") remoteDataSource: ContractsDataSource,
        @Named("local") localDataSource: ContractsDataSource,
        localeConfigurationManager: LocaleConfigurationManager
    ): ContractsRepository = ContractsDataRepository(
        remoteDataSource,
        localDataSource,
        localeConfigurationManager
    )

    /**
     * Exposed under its concrete type, so it coexists with no interface binding. Both sources
     * arrive as the same NetworkManagementDataSource type, and only the qualifiers keep them
     * apart.
     */
    @Singleton
    @Provides
    fun provideNetworkManagementRepository(
        @Named("remote") remoteDataSource: NetworkManagementDataSource,
        @Named("local") localDataSource: NetworkManagementDataSource
    ): NetworkManagementDataRepository = NetworkManagementDataRepository(
        remoteDataSource,
        localDataSource,
    )

    @Singleton
    @Provides
    fun providePaymentsRepository(
        @Named("remote") remoteDataSource: PaymentsDataSource,
        sharedPreferences: SharedPreferences,
        @PaymentReturnUrl paymentReturnUrl: String,
        context: Context
    ): PaymentsDataRepository = PaymentsDataRepository(
        remoteDataSource,
        sharedPreferences,
        paymentReturnUrl,
        context
    )

    /**
     * This repository never sees the remote ServicesDataSource directly; network data reaches it
     * only through the three stores, while the local source is also passed in on its own. Dagger
     * matches full generic types, so the Long-keyed services and split-payments stores are
     * distinct bindings despite sharing a key type. As singletons, they are the same instances
     * StoreManager receives.
     */
    @Singleton
    @Provides
    fun provideServicesRepository(
        servicesStore: Store<Long, LocalResult<ServicesModel>>,
        tvChannelsStore: Store<String, LocalResult<TVChannelsModel>>,
        splitPaymentsStore: Store<Long, LocalResult<SplitPaymentsModel>>,
        @Named("local") localDataSource: ServicesDataSource
    ): ServicesRepository = ServicesDataRepository(
        servicesStore,
        tvChannelsStore,
        splitPaymentsStore,
        localDataSource
    )

    /**
     * The value type here is ServicesMacdOptionsModel without a LocalResult wrapper, matching a
     * store built from the remote source alone. The return URL is injected under its own
     * qualifier.
     */
    @Singleton
    @Provides
    fun provideServicesMacdRepository(
        servicesMacdStore: Store<MacdRequestParamsModel, ServicesMacdOptionsModel>,
        @MacdReturnUrl macdReturnUrl: String
    ): ServicesMacdRepository = ServicesMacdDataRepository(
        servicesMacdStore,
        macdReturnUrl
    )

    /**
     * Takes only the store. Remote, local and asset-backed translation data all reach this
     * repository through the Store built by provideTranslationsStore.
     */
    @Singleton
    @Provides
    fun provideTranslationsRepository(
        translationsStore: Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>
    ): TranslationsRepository = TranslationsDataRepository(
        translationsStore
    )

    /**
     * Like translations, this repository depends only on its store. Caching and the choice between
     * local and remote data are therefore decided inside buildTVCampaignIdsStore, not here.
     */
    @Singleton
    @Provides
    fun provideTVCampaignIdsRepository(
        tvCampaignIdsStore: Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>>
    ): TVCampaignIdsRepository = TVCampaignIdsDataRepository(
        tvCampaignIdsStore
    )

    /**
     * Combines the remote-only store with a qualified password String and
     * AuthConfigurationManager. The store's key type, AuthorizedWebUrlRequestParamsModel, must
     * match exactly what provideAuthorizedWebUrlStore declares.
     */
    @Singleton
    @Provides
    fun provideAuthorizedWebUrlRepository(
        authorizedWebUrlStore: Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel>,
        @AuthorizedWebUrlPassword authorizedWebUrlPassword: String,
        authConfigurationManager: AuthConfigurationManager
    ): AuthorizedWebUrlRepository = AuthorizedWebUrlDataRepository(
        authorizedWebUrlStore,
        authorizedWebUrlPassword,
        authConfigurationManager
    )

    //endregion

    //region provide remote and local data sources

    @Singleton
    @Provides
    @Named("remote")
    fun provideBillsRemoteDataSource(
        apiService: APIService,
    ): BillsDataSource = BillsRemoteDataSource(
        apiService
    )

    /**
     * Because the local and remote providers share the BillsDataSource return type, swapping the
     * qualifiers on either side still compiles. It would silently hand the DAO-backed source to
     * the repository's remote slot, so the qualifier names carry the meaning.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideBillsLocalDataSource(
        billsDao: BillsDao,
    ): BillsDataSource = BillsLocalDataSource(
        billsDao
    )

    /**
     * Remote half of the communication pair, built on the shared singleton APIService.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideCommunicationRemoteDataSource(
        apiService: APIService,
    ): CommunicationDataSource = CommunicationRemoteDataSource(
        apiService
    )

    /**
     * Local half of the communication pair, reading and writing through CommunicationDao.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideCommunicationLocalDataSource(
        communicationDao: CommunicationDao
    ): CommunicationDataSource = CommunicationLocalDataSource(
        communicationDao
    )

    /**
     * The only ConfirmationPageDataSource binding; the repository above consumes it directly, with
     * no store in between.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideConfirmationPageRemoteDataSource(
        apiService: APIService,
    ): ConfirmationPageDataSource = ConfirmationPageRemoteDataSource(
        apiService
    )

    /**
     * Remote contracts source. The contracts repository receives it alongside the local source of
     * the same interface type.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideContractsRemoteDataSource(
        apiService: APIService,
    ): ContractsDataSource = ContractsRemoteDataSource(
        apiService
    )

    /**
     * DAO-backed contracts source, selected by the "local" qualifier in
     * provideContractsRepository.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideContractsLocalDataSource(
        contractsDao: ContractsDao
    ): ContractsDataSource = ContractsLocalDataSource(
        contractsDao
    )

    /**
     * Remote network-management source over APIService.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideNetworkManagementRemoteDataSource(
        apiService: APIService,
    ): NetworkManagementDataSource = NetworkManagementRemoteDataSource(
        apiService
    )

    /**
     * Local network-management source over NetworkManagementDao. It shares its interface type with
     * the remote one above, and only the qualifier separates them.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideNetworkManagementLocalDataSource(
        networkManagementDao: NetworkManagementDao
    ): NetworkManagementDataSource = NetworkManagementLocalDataSource(
        networkManagementDao
    )

    /**
     * Payments have only this remote source. The repository combines it with SharedPreferences and
     * the payment return URL rather than with a DAO.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun providePaymentsRemoteDataSource(
        apiService: APIService,
    ): PaymentsDataSource = PaymentsRemoteDataSource(
        apiService
    )

    /**
     * This remote services source is consumed three times: by the services, TV channels and split
     * payments store builders. Being a singleton, all three stores share one instance and one
     * APIService.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideServicesRemoteDataSource(
        apiService: APIService,
    ): ServicesDataSource = ServicesRemoteDataSource(
        apiService
    )

    /**
     * Shared by four consumers, the three services stores and ServicesDataRepository itself, all
     * holding the same singleton instance. Anything the repository writes here is what the stores
     * read back as local data.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideServicesLocalDataSource(
        servicesDao: ServicesDao
    ): ServicesDataSource = ServicesLocalDataSource(
        servicesDao
    )

    /**
     * Injected only into provideServicesMacdStore; nothing in this module passes it to a
     * repository directly.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideServicesMacdRemoteDataSource(
        apiService: APIService,
    ): ServicesMacdDataSource = ServicesMacdRemoteDataSource(
        apiService
    )

    /**
     * Remote translations source, passed to buildTranslationsStore together with the local source
     * and assets.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideTranslationsRemoteDataSource(
        apiService: APIService
    ): TranslationsDataSource = TranslationsRemoteDataSource(
        apiService
    )

    /**
     * Local translations source over TranslationsDao, consumed only by the translations store.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideTranslationsLocalDataSource(
        translationsDao: TranslationsDao
    ): TranslationsDataSource = TranslationsLocalDataSource(
        translationsDao
    )

    /**
     * Remote TV campaign IDs source, used only through buildTVCampaignIdsStore.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideTVCampaignIdsRemoteDataSource(
        apiService: APIService
    ): TVCampaignIdsDataSource = TVCampaignIdsRemoteDataSource(
        apiService
    )

    /**
     * Local TV campaign IDs source over TVCampaignIdsDao, paired with the remote one inside the
     * store.
     */
    @Singleton
    @Provides
    @Named("local")
    fun provideTVCampaignIdsLocalDataSource(
        tvCampaignIdsDao: TVCampaignIdsDao
    ): TVCampaignIdsDataSource = TVCampaignIdsLocalDataSource(
        tvCampaignIdsDao
    )

    /**
     * Consumed only by provideAuthorizedWebUrlStore. No local counterpart exists for this
     * interface in the module.
     */
    @Singleton
    @Provides
    @Named("remote")
    fun provideAuthorizedWebUrlRemoteDataSource(
        apiService: APIService
    ): AuthorizedWebUrlDataSource = AuthorizedWebUrlRemoteDataSource(
        apiService
    )

    //endregion

    //region store implementations

    @Singleton
    @Provides
    fun provideServicesStore(
        @Named("remote") remoteDataSource: ServicesDataSource,
        @Named("local") localDataSource: ServicesDataSource,
        defaultMemoryCachePolicy: MemoryPolicy<Any, Any>
    ): Store<Long, LocalResult<ServicesModel>> = buildServicesStore(
        remoteDataSource,
        localDataSource,
        defaultMemoryCachePolicy
    )

    /**
     * Built from the same singleton remote and local services sources as the services store, but
     * keyed by String instead of Long. A repository or StoreManager parameter with the wrong key
     * type would not resolve to this binding.
     */
    @Singleton
    @Provides
    fun provideTVChannelsStore(
        @Named("remote") remoteDataSource: ServicesDataSource,
        @Named("local") localDataSource: ServicesDataSource,
        defaultMemoryCachePolicy: MemoryPolicy<Any, Any>
    ): Store<String, LocalResult<TVChannelsModel>> = buildTVChannelsStore(
        remoteDataSource,
        localDataSource,
        defaultMemoryCachePolicy
    )

    /**
     * Shares its key type with the services store, so Dagger separates the two only by the
     * SplitPaymentsModel value type inside LocalResult.
     */
    @Singleton
    @Provides
    fun provideSplitPaymentsStore(
        @Named("remote") remoteDataSource: ServicesDataSource,
        @Named("local") localDataSource: ServicesDataSource,
        defaultMemoryCachePolicy: MemoryPolicy<Any, Any>
    ): Store<Long, LocalResult<SplitPaymentsModel>> = buildSplitPaymentsStore(
        remoteDataSource,
        localDataSource,
        defaultMemoryCachePolicy
    )

    /**
     * Unlike the stores that take a MemoryPolicy, this builder receives just the remote source, so
     * any caching is whatever buildServicesMacdStore sets up internally.
     */
    @Singleton
    @Provides
    fun provideServicesMacdStore(
        @Named("remote") remoteDataSource: ServicesMacdDataSource
    ): Store<MacdRequestParamsModel, ServicesMacdOptionsModel> = buildServicesMacdStore(
        remoteDataSource
    )

    /**
     * Unlike the other stores, this builder also receives the project's AssetManager from
     * lv.gardalix.manslattelecom.data.utils. That is not the Android class of the same name.
     */
    @Singleton
    @Provides
    fun provideTranslationsStore(
        @Named("remote") remoteDataSource: TranslationsDataSource,
        @Named("local") localDataSource: TranslationsDataSource,
        defaultMemoryCachePolicy: MemoryPolicy<Any, Any>,
        assetManager: AssetManager
    ): Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>> = buildTranslationsStore(
        remoteDataSource,
        localDataSource,
        defaultMemoryCachePolicy,
        assetManager
    )

    /**
     * Follows the same remote, local and default MemoryPolicy pattern as the services stores. The
     * single MemoryPolicy<Any, Any> binding is shared by every store that takes one.
     */
    @Singleton
    @Provides
    fun provideTVCampaignIdsStore(
        @Named("remote") remoteDataSource: TVCampaignIdsDataSource,
        @Named("local") localDataSource: TVCampaignIdsDataSource,
        defaultMemoryCachePolicy: MemoryPolicy<Any, Any>
    ): Store<TVCampaignIdsRequestParamsModel, LocalResult<TVCampaignIdsModel>> = buildTVCampaignIdsStore(
        remoteDataSource,
        localDataSource,
        defaultMemoryCachePolicy
    )

    /**
     * Remote-only and without a MemoryPolicy argument, like the MACD store. Its value is
     * AuthorizedWebUrlModel, not wrapped in LocalResult.
     */
    @Singleton
    @Provides
    fun provideAuthorizedWebUrlStore(
        @Named("remote") remoteDataSource: AuthorizedWebUrlDataSource
    ): Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel> = buildAuthorizedWebUrlStore(
        remoteDataSource
    )

    //endregion

    @Singleton
    @Provides
    fun provideStoreManager(
        servicesStore: Store<Long, LocalResult<ServicesModel>>,
        splitPaymentsStore: Store<Long, LocalResult<SplitPaymentsModel>>,
        tvChannelsStore: Store<String, LocalResult<TVChannelsModel>>
    ) = StoreManager(
        servicesStore,
        splitPaymentsStore,
        tvChannelsStore
    )
}
