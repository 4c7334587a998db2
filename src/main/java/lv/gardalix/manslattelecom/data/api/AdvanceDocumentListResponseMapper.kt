package lv.gardalix.manslattelecom.data.api

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import retrofit2.Response

// Mapper function that unwraps Retrofit response body to API response body.
// A successful response without a body is mapped to a new instance with Error status.
internal object AdvanceDocumentListResponseMapper : Function1<Response<AdvanceDocumentListResponse>, AdvanceDocumentListResponse> {
    override fun invoke(it: Response<AdvanceDocumentListResponse>): AdvanceDocumentListResponse {
        return if (it.isSuccessful)
            // 204 is checked before the body, so an empty 204 gets its status from the code rather
            // than Error.
            if (it.code() == 204) AdvanceDocumentListResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } else it.body()?.apply {
                // The parsed body is updated in place and returned.
                status = ResponseStatus.fromResponseCode(it.code())
                statusCode = it.code()
            } ?: AdvanceDocumentListResponse::class.java.newInstance().apply {
                status = ResponseStatus.Error
                statusCode = it.code()
            }
        else AdvanceDocumentListResponse::class.java.newInstance().apply {
            // The body of a failed response is ignored; only the code sets the status.
            status = ResponseStatus.fromResponseCode(it.code())
            statusCode = it.code()
        }
    }
}
