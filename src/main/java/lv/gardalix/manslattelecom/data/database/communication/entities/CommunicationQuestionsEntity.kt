/*
 * Room row for the Questions table; the integer id is the primary key and is set by the caller.
 */
package lv.gardalix.manslattelecom.data.database.communication.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Questions")
data class CommunicationQuestionsEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Int,

    @ColumnInfo(name = "created")
    val created: Long,

    @ColumnInfo(name = "data")
    val data: String
)
