/*
 * Builds a Store4 store keyed by MACD request parameters whose fetcher delegates to the given data
 * source.
 */
package lv.gardalix.manslattelecom.data.repositories.servicesmacd.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataSource
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

/**
 * Only a fetcher is configured, so there is no persistent source of truth, and equal parameter
 * models share one key.
 */
fun buildServicesMacdStore(
    remoteDataSource: ServicesMacdDataSource,
): Store<MacdRequestParamsModel, ServicesMacdOptionsModel> = StoreBuilder
    .from(Fetcher.of { parameters: MacdRequestParamsModel -> remoteDataSource.getMacdOptionsList(parameters) })
    .build()
