/*
 * Declares the source that fetches a ServicesMacdOptionsModel for the given request parameters,
 * suspending until the result is ready.
 */
package lv.gardalix.manslattelecom.data.repositories.servicesmacd

import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

interface ServicesMacdDataSource {
    suspend fun getMacdOptionsList(parameters: MacdRequestParamsModel): ServicesMacdOptionsModel
}
