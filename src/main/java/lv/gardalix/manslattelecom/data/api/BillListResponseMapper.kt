package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import retrofit2.Response

// Mapper function that unwraps Retrofit response body to API response body.
// A successful response without a body is mapped to a new instance with Error status.
internal object BillListResponseMapper : Function1<Response<BillsResponse>, BillsResponse> {
    override fun invoke(it: Response<BillsResponse>): BillsResponse {
        return if (it.isSuccessful)
            // A 204 never reads the body; a fresh instance gets its status from the code.
            if (it.code() == 204) BillsResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } else it.body()?.apply {
                // Status and code are written onto the returned body itself.
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } ?: BillsResponse::class.java.newInstance().apply {
                status = ResponseStatus.Error
                statusCode = it.code()
            }
        else BillsResponse::class.java.newInstance().apply {
            // Error bodies are ignored; only the HTTP code sets the status.
            status = ResponseStatus.fromResponseCode(it.code())
            statusCode = it.code()
        }
    }
}
