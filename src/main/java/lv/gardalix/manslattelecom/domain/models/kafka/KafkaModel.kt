/*
 * Holds a serializable Response whose fields all default to null, so inputs missing any key still
 * decode, plus a CompletionStatus enum that is built from lowercase status text.
 */
package lv.gardalix.manslattelecom.domain.models.kafka

import kotlinx.serialization.Serializable

@Serializable
sealed class KafkaModel {
    @Serializable
    data class Response(
        val operationId: String? = null,
        val data: String? = null,
        val errorKey: String? = null,
        val reason: String? = null,
        val state: CompletionStatus? = null,
        val operationError: Int? = null
    )

    enum class CompletionStatus {
        Completed,
        Failed,
        Pending,
        Default;

        companion object {
            /**
             * Matches only exact lowercase text, so null, unknown or differently cased input such
             * as "Completed" yields Default instead of throwing.
             */
            fun from(data: String?): CompletionStatus {
                return when(data) {
                    "completed" -> Completed
                    "failed" -> Failed
                    "pending" -> Pending
                    else -> Default
                }
            }
        }
    }
}
