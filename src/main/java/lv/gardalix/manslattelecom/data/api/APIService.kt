/*
 * Combines twelve provider interfaces into one API contract, adding no members of its own.
 */
package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.api.providers.AuthorizedWebUrlProvider
import lv.gardalix.manslattelecom.data.api.providers.BillsProvider
import lv.gardalix.manslattelecom.data.api.providers.CommunicationProvider
import lv.gardalix.manslattelecom.data.api.providers.ContractsProvider
import lv.gardalix.manslattelecom.data.api.providers.ElectricityProvider
import lv.gardalix.manslattelecom.data.api.providers.HistoryProvider
import lv.gardalix.manslattelecom.data.api.providers.NotificationProvider
import lv.gardalix.manslattelecom.data.api.providers.PaymentsProvider
import lv.gardalix.manslattelecom.data.api.providers.ServicesProvider
import lv.gardalix.manslattelecom.data.api.providers.SpecialOfferProvider
import lv.gardalix.manslattelecom.data.api.providers.TranslationsProvider
import lv.gardalix.manslattelecom.data.api.providers.UserProvider

/**
 * An implementation must supply every member of all twelve providers; code needing one area can
 * depend on that narrower provider type, and any APIService instance satisfies it.
 */
interface APIService : UserProvider, BillsProvider, CommunicationProvider,
    ElectricityProvider, NotificationProvider, SpecialOfferProvider,
    ContractsProvider, HistoryProvider, PaymentsProvider, TranslationsProvider,
    ServicesProvider, AuthorizedWebUrlProvider
