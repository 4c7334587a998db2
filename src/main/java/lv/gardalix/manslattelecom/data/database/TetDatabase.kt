/*
 * Declares the Room database for the local tables: twenty-two entity classes under schema version
 * 1, and thirteen abstract DAO accessors whose bodies Room generates. Callers reach the tables
 * through these DAOs. With fewer DAOs than entities, some DAOs serve more than one table, as
 * BillsDao does with three.
 */
package lv.gardalix.manslattelecom.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import lv.gardalix.manslattelecom.data.database.bills.entities.AdvanceDocumentsEntity
import lv.gardalix.manslattelecom.data.database.bills.entities.BillDetailsEntity
import lv.gardalix.manslattelecom.data.database.bills.entities.BillsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationQuestionDetailsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationQuestionsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationThemesEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.NotificationsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.SeenIdEntity
import lv.gardalix.manslattelecom.data.database.contracts.entities.ContractsEntity
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityConsumptionEntity
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityObjectsEntity
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityPricesEntity
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDeviceInfoEntity
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDevicesEntity
import lv.gardalix.manslattelecom.data.database.services.entities.ServicesEntity
import lv.gardalix.manslattelecom.data.database.services.entities.SplitPaymentsEntity
import lv.gardalix.manslattelecom.data.database.services.entities.TVChannelsEntity
import lv.gardalix.manslattelecom.data.database.specialoffers.entities.SpecialOffersEntity
import lv.gardalix.manslattelecom.data.database.tetstores.entities.TetStoresEntity
import lv.gardalix.manslattelecom.data.database.translations.entities.TranslationsEntity
import lv.gardalix.manslattelecom.data.database.tvcampaigns.entities.TVCampaignIdsEntity
import lv.gardalix.manslattelecom.data.database.user.entities.UserEntity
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

/**
 * Room stores an identity hash of this schema in the database file and checks it on open. Changing
 * any listed entity without raising version therefore makes opening an existing database fail.
 * Raising version in turn needs a migration or a destructive fallback set on the builder. With
 * exportSchema false, no schema JSON is written at build time.
 */
@Database(
    entities = [
        UserEntity::class, ElectricityConsumptionEntity::class, ElectricityObjectsEntity::class, ElectricityPricesEntity::class,
        ServicesEntity::class, SplitPaymentsEntity::class, TVChannelsEntity::class, TVCampaignIdsEntity::class,
        CommunicationThemesEntity::class, CommunicationQuestionsEntity::class, CommunicationQuestionDetailsEntity::class,
        NotificationsEntity::class, SeenIdEntity::class, NetworkDevicesEntity::class, NetworkDeviceInfoEntity::class,
        TetStoresEntity::class, BillsEntity::class, BillDetailsEntity::class, AdvanceDocumentsEntity::class,
        ContractsEntity::class, TranslationsEntity::class, SpecialOffersEntity::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Abstract because Room's annotation processor writes the concrete subclass; instances come from
 * Room.databaseBuilder, not direct construction.
 */
abstract class TetDatabase : RoomDatabase() {
    /**
     * Each accessor takes no arguments and returns a DAO bound to this database. A new DAO can be
     * used only after an accessor for it is added here.
     */
    abstract fun userDao(): UserDao
    abstract fun consumptionDao(): ElectricityConsumptionDao
    abstract fun objectsDao(): ElectricityObjectsDao
    abstract fun servicesDao(): ServicesDao
    abstract fun tvCampaignIdsDao(): TVCampaignIdsDao
    abstract fun communicationDao(): CommunicationDao
    abstract fun networkManagementDao(): NetworkManagementDao
    abstract fun tetStoresDao(): TetStoresDao
    /**
     * Serves cached_bills, cached_bill_details and cached_advance_documents, each keyed by a
     * string id.
     */
    abstract fun billsDao(): BillsDao
    abstract fun contractsDao(): ContractsDao
    abstract fun translationsDao(): TranslationsDao
    /**
     * Electricity data is split across three DAOs: consumptionDao, objectsDao and this one.
     */
    abstract fun pricesDao(): ElectricityPricesDao
    /**
     * Queries in these DAOs may name only tables from the entities list; Room rejects an unknown
     * table at compile time.
     */
    abstract fun specialOffersDao(): SpecialOffersDao
}
