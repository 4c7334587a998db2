/*
 * Holds one message entry as immutable values, compared by all six fields.
 */
package lv.gardalix.manslattelecom.domain.models.communication

data class MessageListData (
    val title: String,
    val message: String,
    val isAnswer: Boolean,
    val read: Boolean,
    val id: Long,
    val date: String
)
