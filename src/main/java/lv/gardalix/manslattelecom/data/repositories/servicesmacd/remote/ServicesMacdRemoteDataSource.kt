/*
 * Supplies MACD option lists by passing each request's parameters straight to ServicesProvider, as
 * the remote ServicesMacdDataSource.
 */
package lv.gardalix.manslattelecom.data.repositories.servicesmacd.remote

import lv.gardalix.manslattelecom.data.api.providers.ServicesProvider
import lv.gardalix.manslattelecom.data.repositories.servicesmacd.ServicesMacdDataSource
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

class ServicesMacdRemoteDataSource(
    private val provider: ServicesProvider
) : ServicesMacdDataSource {

    /**
     * Nothing is cached or mapped here, so the provider's result or exception reaches the caller
     * unchanged.
     */
    override suspend fun getMacdOptionsList(parameters: MacdRequestParamsModel): ServicesMacdOptionsModel =
        provider.getMacdOptionsList(parameters)
}
