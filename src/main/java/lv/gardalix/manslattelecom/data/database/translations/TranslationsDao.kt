package lv.gardalix.manslattelecom.data.database.translations

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.data.database.translations.entities.TranslationsEntity

/**
 * DAO providing transaction access to TranslationsEntity
 */
@Dao
interface TranslationsDao {

    /**
     * Gets translations count for group and language
     */
    @Transaction
    @Query("SELECT count(*) FROM TranslationsEntity WHERE `group` = :group AND language = :language")
    suspend fun getTranslationsCountFor(group: String, language: String): Int


    /**
     * Gets translations for group and language
     */
    @Transaction
    @Query("SELECT * FROM TranslationsEntity WHERE `group` = :group AND language = :language")
    suspend fun loadTranslations(group: String, language: String): TranslationsEntity?


    /**
     * Gets translations for group and language as flow from room.
     */
    @Transaction
    @Query("SELECT * FROM TranslationsEntity WHERE `group` = :group AND language = :language")
    fun loadTranslationsFlow(group: String, language: String): Flow<TranslationsEntity>


    /**
     * Stores (if there was none before) or replaces the translations entity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeTranslations(entity: TranslationsEntity)


    /**
     * DELETE all translations for group and language
     */
    @Transaction
    @Query("DELETE FROM TranslationsEntity WHERE `group` = :group AND language = :language")
    fun deleteTranslations(group: String, language: String)


    /**
     * DELETE all translations
     */
    @Transaction
    @Query("DELETE FROM TranslationsEntity")
    fun deleteAll()
}
