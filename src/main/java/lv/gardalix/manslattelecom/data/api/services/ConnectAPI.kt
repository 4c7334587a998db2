/*
 * Ends a signed-in session through a single GET; the Completable ignores any body and only signals
 * success or failure.
 */
package lv.gardalix.manslattelecom.data.api.services

import io.reactivex.Completable

import retrofit2.http.GET
import retrofit2.http.Query

interface ConnectAPI {

    @GET("endsession")
    fun endSession(@Query("post_logout_redirect_uri") redirect: String, @Query("id_token_hint") token: String, @Query("state") state: String = "1"): Completable
}
