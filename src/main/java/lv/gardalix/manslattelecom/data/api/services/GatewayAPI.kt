/*
 * Declares suspend Retrofit calls routed through a gateway for services, translations, change
 * options, operation results, TV campaigns and consent updates. Most return a Response wrapper, so
 * callers read the status and body themselves; only the consent update returns nothing.
 */
package lv.gardalix.manslattelecom.data.api.services

import com.google.gson.JsonObject

import lv.gardalix.manslattelecom.data.responses.services.ServicesResponse
import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.data.responses.tvcampaigns.TVCampaignIdsResponse
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API requests that are routed through API gateway
 */
interface GatewayAPI {

    @GET("customer/{accountNumber}/v2/assets/sorted")
    suspend fun fetchServices(
        @Path("accountNumber") customerNr: Long, @Header("Authorization") accessToken: String
    ): Response<ServicesResponse>

    @GET("translations/{language}/{group}")
    suspend fun fetchTranslations(
        @Path("language") language: String, @Path("group") group: String
    ): Response<TranslationsResponseV2>

    /**
     * Response<Unit> discards any body, so callers can judge this call only by its status code and
     * headers.
     */
    @FormUrlEncoded
    @POST("assets/macd/order-types")
    suspend fun getMacdOptions(
        @Field("assetId") assetId: String,
        @Field("accountNumber") customerNr: Long,
        @Header("Authorization") accessToken: String
    ): Response<Unit>

    /**
     * Takes no Authorization header and returns a raw JsonObject, leaving the caller to inspect
     * whatever fields the operation result carries.
     */
    @GET("operations/{operationId}")
    suspend fun getResultForKafka(
        @Path("operationId") operationId: String
    ): Response<JsonObject>

    @GET("customer/{customerId}/tv-campaigns")
    suspend fun getTVCampaignsForCustomer(
        @Path("customerId") customerId: Long,
        @Header("Authorization") accessToken: String
    ): Response<TVCampaignIdsResponse>

    /**
     * Guest variant of the campaign lookup, with no customer id and no Authorization header.
     */
    @GET("customer/tv-campaigns")
    suspend fun getTVCampaignsForUnauthorizedUser(): Response<TVCampaignIdsResponse>

    /**
     * With no Response wrapper, a non-2xx status is thrown as an HttpException from the suspend
     * call; the consent object is serialized by the configured converter.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PATCH("users/consents/{accountNumber}/patch")
    suspend fun updateContractConsent(
        @Path("accountNumber") customerNr: Long,
        @Body consentData: ContractConsentData,
        @Header("Authorization") accessToken: String
    )
}
