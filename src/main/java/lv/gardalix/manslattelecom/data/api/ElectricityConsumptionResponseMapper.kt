package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import retrofit2.Response

// Mapper function that unwraps Retrofit response body to API response body.
// A successful response without a body is mapped to a new instance with Error status.
internal object ElectricityConsumptionResponseMapper :
    Function1<Response<ElectricityConsumptionResponse>, ElectricityConsumptionResponse> {
    override fun invoke(it: Response<ElectricityConsumptionResponse>): ElectricityConsumptionResponse {
        return if (it.isSuccessful)
            // A 204 skips body(), so it is reported via fromResponseCode instead of the Error
            // fallback below.
            if (it.code() == 204) ElectricityConsumptionResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } else it.body()?.apply {
                // The parsed body is mutated here, so the returned object is the one body() gave.
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } ?: ElectricityConsumptionResponse::class.java.newInstance().apply {
                status = ResponseStatus.Error
                statusCode = it.code()
            }
        else ElectricityConsumptionResponse::class.java.newInstance().apply {
            // For codes outside 200..299 the error body is ignored and a blank instance carries
            // only status and code.
            status = ResponseStatus.fromResponseCode(it.code())
            statusCode = it.code()
        }
    }
}
