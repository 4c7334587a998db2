/*
 * A Retrofit interface with a single parameterless GET on the relative path thankYouPage. It
 * returns the raw Response so that callers can read the HTTP code.
 */
package lv.gardalix.manslattelecom.data.api.mockapi

import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponse

import retrofit2.Response
import retrofit2.http.GET

interface MockAPI {

    @GET("thankYouPage")
    suspend fun getConfirmationPage(): Response<ConfirmationPageResponse>

}
