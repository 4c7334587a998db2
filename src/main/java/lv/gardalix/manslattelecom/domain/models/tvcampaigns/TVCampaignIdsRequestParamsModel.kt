/*
 * Carries an optional customer number for a campaign id request.
 */
package lv.gardalix.manslattelecom.domain.models.tvcampaigns

data class TVCampaignIdsRequestParamsModel(
    private val customerNr: Long?,
) {
    /**
     * A null number yields the literal text DEFAULT.
     */
    fun customer(): String =
        customerNr?.toString() ?: "DEFAULT"

    fun customerNumOrNull(): Long? =
        customerNr
}
