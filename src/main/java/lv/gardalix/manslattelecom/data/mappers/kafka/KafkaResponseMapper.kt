/*
 * Polls for the result of an asynchronous operation. The first response carries an operation ID in
 * its x-operation header, and the passed request is called with that ID every 400 ms until the
 * result is no longer pending or time runs out. Each JSON body is read field by field into a
 * KafkaModel.Response.
 */
package lv.gardalix.manslattelecom.data.mappers.kafka

import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import lv.gardalix.manslattelecom.domain.models.kafka.KafkaModel
import retrofit2.Response

//region Kafka status
internal suspend fun getKafkaOperationResultFor(
    responseWithOperation: Response<Unit>,
    kafkaRequest: suspend (String) -> Response<JsonObject>,
): KafkaModel.Response? {
    //Handle pre-kafka request errors
    if (!responseWithOperation.isSuccessful) {
        // A failed first request returns its HTTP code at once, without polling.
        return KafkaModel.Response(operationError = responseWithOperation.code())
    }

    //Get operation ID
    val operation = responseWithOperation.headers()["x-operation"] ?: return null

    var retried = 0
    val delay = 400L

    try {
        while (true) {
            val response = kafkaRequest(operation)
                .body()
                ?.toKafkaModel()

            // A missing body maps to null and is treated like Pending, so polling continues.
            if (response != null && response.state != KafkaModel.CompletionStatus.Pending) {
                return response
            }

            // 30000 / 400 = 75, so the loop gives up once retried reaches 76, after 77 requests.
            if (isTimeOutReached(retried, delay)) {
                return null
            }

            retried++
            delay(delay)
        }
    } catch (e: UnsupportedOperationException) {
        // Gson throws this when asString is read from a JSON null, and polling then ends with
        // null.
        return null
    }
}

// Polling gives up after roughly 30 seconds
private fun isTimeOutReached(retried: Int, delay: Long) =
    retried > 30000L / delay

//endregion

//region Kafka operation result mapper
private fun JsonObject.toKafkaModel(): KafkaModel.Response {
    // The code field becomes errorKey only when state is "failed".
    return KafkaModel.Response(
        operationId = get("operationId")?.asString?.toString(),
        errorKey = get("code")?.asString?.toString()?.takeIf { get("state")?.asString == "failed" },
        reason = get("reason")?.asString?.toString(),
        state = get("state")?.let {
            KafkaModel.CompletionStatus.from(
                it.asString.toString()
            )
        },
        data = get("data")?.takeIf { it.isJsonObject }?.asJsonObject?.toString(),
    )
}
//endregion
