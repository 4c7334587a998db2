/*
 * Room row for the QuestionDetails table, keyed by a string id; it is a plain class, so instances
 * compare by identity.
 */
package lv.gardalix.manslattelecom.data.database.communication.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "QuestionDetails")
class CommunicationQuestionDetailsEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "created")
    val created: Long,

    @ColumnInfo(name = "data")
    val data: String

)
