/*
 * Room row caching the question list as a data string, stamped with its creation time.
 */
package lv.gardalix.manslattelecom.storage.communication.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "communicationquestions")
data class CommunicationQuestionsEntity(
        @PrimaryKey
        val id: Int,

        val created: Long,

        val data: String
)
