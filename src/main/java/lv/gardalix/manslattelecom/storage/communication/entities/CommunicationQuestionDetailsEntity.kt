/*
 * Room row caching one question's details as a data string with its creation time, keyed by a
 * string id.
 */
package lv.gardalix.manslattelecom.storage.communication.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "communicationquestiondetails")
class CommunicationQuestionDetailsEntity(
        @PrimaryKey
        val id: String,

        val created: Long,

        val data: String
)
