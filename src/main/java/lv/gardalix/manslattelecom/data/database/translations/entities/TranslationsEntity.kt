/*
 * Room row storing one translation data string per group-and-language pair, plus a creation
 * timestamp.
 */
package lv.gardalix.manslattelecom.data.database.translations.entities

import androidx.room.Entity

@Entity(primaryKeys = ["group", "language"])
data class TranslationsEntity(
    val group: String,
    val created: Long,
    val language: String,
    val data: String
)
