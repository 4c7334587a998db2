/*
 * Merges the app's separate API provider interfaces into one service type, so one implementing
 * object satisfies all of them.
 */
package lv.gardalix.manslattelecom.web

import lv.gardalix.manslattelecom.manager.data.TranslateDataManager
import lv.gardalix.manslattelecom.manager.data.ValidationDataManager
import lv.gardalix.manslattelecom.manager.notification.ApiNotificationProvider
import lv.gardalix.manslattelecom.network.bills.BillDataProvider
import lv.gardalix.manslattelecom.network.communication.CommunicationDataProvider
import lv.gardalix.manslattelecom.network.contracts.ContractDataProvider
import lv.gardalix.manslattelecom.network.electricity.prices.ElectricityDataProvider
import lv.gardalix.manslattelecom.network.services.ServiceDataProvider
import lv.gardalix.manslattelecom.network.user.ApiHistoryProvider
import lv.gardalix.manslattelecom.network.user.ApiUserProvider
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager

/**
 * Declares no members of its own; an implementation must supply every method of all eleven
 * inherited interfaces, and a signature shared by two of them needs only one body.
 */
interface WebApiService : ApiUserProvider, SpecialOfferDataManager.ApiSpecialOfferProvider,
    ApiNotificationProvider, ServiceDataProvider, ContractDataProvider, TranslateDataManager.TranslateDataManagerProvider,
    CommunicationDataProvider, ValidationDataManager.ApiValidationProvider, BillDataProvider, ElectricityDataProvider,
    ApiHistoryProvider
