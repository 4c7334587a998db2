/*
 * Dagger module that builds one Room database and hands each of its DAOs to the injection graph.
 * The database provider takes a Context from the graph, and every DAO provider takes that
 * TetDatabase as its parameter, so Dagger creates the database first and draws each DAO from it.
 * All bindings are Singleton-scoped, so within one component the database is opened once and each
 * DAO object is shared by all consumers.
 */
package lv.gardalix.manslattelecom.data.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.gardalix.manslattelecom.data.database.TetDatabase
import lv.gardalix.manslattelecom.data.database.bills.BillsDao
import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao
import lv.gardalix.manslattelecom.data.database.contracts.ContractsDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityConsumptionDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityObjectsDao
import lv.gardalix.manslattelecom.data.database.electricity.ElectricityPricesDao
import lv.gardalix.manslattelecom.data.database.networkmanagement.NetworkManagementDao
import lv.gardalix.manslattelecom.data.database.services.ServicesDao
import lv.gardalix.manslattelecom.data.database.specialoffers.SpecialOffersDao
import lv.gardalix.manslattelecom.data.database.tetstores.TetStoresDao
import lv.gardalix.manslattelecom.data.database.translations.TranslationsDao
import lv.gardalix.manslattelecom.data.database.tvcampaigns.TVCampaignIdsDao
import lv.gardalix.manslattelecom.data.database.user.UserDao

@Module
class DatabaseModule {

    /**
     * Opens the database under the name tet-database. fallbackToDestructiveMigration makes Room
     * drop and recreate all tables when the schema version changes without a matching migration,
     * so rows kept only here do not survive such an upgrade.
     */
    @Provides
    @Singleton
    fun provideTetDatabase(context: Context): TetDatabase =
        Room.databaseBuilder(context, TetDatabase::class.java, "tet-database")
            .fallbackToDestructiveMigration()
        .build()

    /**
     * Each provider below only asks the shared database for one DAO. A DAO added to TetDatabase
     * needs its own provider here before it can be injected.
     */
    @Provides
    @Singleton
    fun provideElectricityPricesDao(db: TetDatabase): ElectricityPricesDao = db.pricesDao()

    @Provides
    @Singleton
    fun provideElectricityObjectsDao(db: TetDatabase): ElectricityObjectsDao = db.objectsDao()

    @Provides
    @Singleton
    fun provideCommunicationDao(db: TetDatabase): CommunicationDao = db.communicationDao()

    @Provides
    @Singleton
    fun provideElectricityConsumptionDao(db: TetDatabase): ElectricityConsumptionDao = db.consumptionDao()

    @Provides
    @Singleton
    fun provideSpecialOffersDao(db: TetDatabase): SpecialOffersDao = db.specialOffersDao()

    @Provides
    @Singleton
    fun provideUserDao(db: TetDatabase): UserDao = db.userDao()

    @Provides
    @Singleton
    fun provideBillsDao(db: TetDatabase): BillsDao = db.billsDao()

    @Provides
    @Singleton
    fun provideContractsDao(db: TetDatabase): ContractsDao = db.contractsDao()

    @Provides
    @Singleton
    fun provideTetStoresDao(db: TetDatabase): TetStoresDao = db.tetStoresDao()

    @Provides
    @Singleton
    fun provideNetworkManagementDao(db: TetDatabase): NetworkManagementDao = db.networkManagementDao()

    @Provides
    @Singleton
    fun provideServicesDao(db: TetDatabase): ServicesDao = db.servicesDao()

    @Provides
    @Singleton
    fun provideTranslationsDao(db: TetDatabase): TranslationsDao = db.translationsDao()

    @Provides
    @Singleton
    fun provideTVCampaignIdsDao(db: TetDatabase): TVCampaignIdsDao = db.tvCampaignIdsDao()
}
