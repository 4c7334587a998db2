package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsResponse
import retrofit2.Response

// Mapper function that unwraps Retrofit response body to API response body.
// A successful response without a body is mapped to a new instance with Error status.
internal object ContractsResponseMapper : Function1<Response<ContractsResponse>, ContractsResponse> {
    override fun invoke(it: Response<ContractsResponse>): ContractsResponse {
        return if (it.isSuccessful)
            // 204 is handled first because its body is absent; checking the body alone would mark
            // it Error.
            if (it.code() == 204) ContractsResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } else it.body()?.apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } ?: ContractsResponse::class.java.newInstance().apply {
                status = ResponseStatus.Error
                statusCode = it.code()
            }
        else ContractsResponse::class.java.newInstance().apply {
            // On failure the body is discarded and statusCode keeps the raw HTTP code.
            status = ResponseStatus.fromResponseCode(it.code())
            statusCode = it.code()
        }
    }
}
