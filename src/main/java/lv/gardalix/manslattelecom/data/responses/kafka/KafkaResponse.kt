/*
 * Holds a Gson-mapped reply for one operation: its id, a data payload kept as plain text, and
 * code, reason and state strings.
 */
package lv.gardalix.manslattelecom.data.responses.kafka

import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

/**
 * Every field defaults to null, so a key missing from the JSON leaves it null.
 */
data class KafkaResponse constructor(
    @SerializedName("operationId")
    val operationId: String? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("state")
    val state: String? = null
) : BaseRetrofitResponseV2()
