package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.ContractResponse
import retrofit2.Response

// Mapper function that unwraps Retrofit response body to API response body.
// A successful response without a body is mapped to a new instance with Error status.
internal object ContractResponseMapper : Function1<Response<ContractResponse>, ContractResponse> {
    override fun invoke(it: Response<ContractResponse>): ContractResponse {
        return if (it.isSuccessful)
            // Class.newInstance throws if the type lacks an accessible no-arg constructor, and
            // every branch except a present body relies on it.
            if (it.code() == 204) ContractResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } else it.body()?.apply {
                // The parsed body is mutated in place and returned.
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } ?: ContractResponse::class.java.newInstance().apply {
                status = ResponseStatus.Error
                statusCode = it.code()
            }
        else ContractResponse::class.java.newInstance().apply {
            status = ResponseStatus.fromResponseCode(it.code())
            statusCode = it.code()
        }
    }
}
