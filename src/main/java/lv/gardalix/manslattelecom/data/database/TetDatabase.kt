package lv.gardalix.manslattelecom.data.database

import androidx.room.RoomDatabase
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
 * Room generates the concrete subclass and every DAO implementation, so instances come from Room's
 * builder rather than direct construction. Each accessor hands out the DAO for one group of cached
 * tables.
 */
abstract class TetDatabase : RoomDatabase() {
    /**
     * Room implements each accessor; a DAO added here may only query tables belonging to this
     * database.
     */
    abstract fun userDao(): UserDao
    abstract fun consumptionDao(): ElectricityConsumptionDao
    abstract fun objectsDao(): ElectricityObjectsDao
    abstract fun servicesDao(): ServicesDao
    abstract fun tvCampaignIdsDao(): TVCampaignIdsDao
    abstract fun communicationDao(): CommunicationDao
    abstract fun networkManagementDao(): NetworkManagementDao
    abstract fun tetStoresDao(): TetStoresDao
    abstract fun billsDao(): BillsDao
    abstract fun contractsDao(): ContractsDao
    abstract fun translationsDao(): TranslationsDao
    abstract fun pricesDao(): ElectricityPricesDao
    abstract fun specialOffersDao(): SpecialOffersDao
}
