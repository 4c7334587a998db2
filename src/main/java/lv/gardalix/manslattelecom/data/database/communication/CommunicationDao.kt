/*
 * Room data access for cached communication data: themes, questions, notifications and
 * per-question details, each stored as a row with a creation time and a text payload, plus a set
 * of seen ids. The Single reads fail with Room's EmptyResultSetException rather than emit null
 * when no row matches, so callers must treat that error as a cache miss. Each store call replaces
 * any row that has the same primary key.
 */
package lv.gardalix.manslattelecom.data.database.communication

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationQuestionDetailsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationQuestionsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationThemesEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.NotificationsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.SeenIdEntity

@Dao
interface CommunicationDao {

    /**
     * No order by is given, so if rows with several ids exist, SQLite decides which one comes
     * back.
     */
    @Query("select * from Themes limit 1")
    fun getThemes(): Single<CommunicationThemesEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeThemes(themes: CommunicationThemesEntity)

    /**
     * Clears every row, so getThemes fails until storeThemes runs again.
     */
    @Query("delete from Themes")
    fun deleteThemes()

    @Query("select * from Questions limit 1")
    fun getQuestions(): Single<CommunicationQuestionsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeQuestions(questions: CommunicationQuestionsEntity)

    @Query("delete from Questions")
    fun deleteQuestions()

    @Query("select * from QuestionDetails where id = :id limit 1")
    fun getQuestionDetails(id: String): Single<CommunicationQuestionDetailsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeQuestionDetails(detail: CommunicationQuestionDetailsEntity)

    @Query("select * from Notifications limit 1")
    fun getNotifications(): Single<NotificationsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeNotifications(notifications: NotificationsEntity)

    @Query("delete from Notifications")
    fun deleteNotifications()

    /**
     * Emits again whenever SeenIds changes. Returns every stored row.
     */
    @Query("select * from SeenIds")
    fun getSeenIds(): Observable<MutableList<SeenIdEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSeenAlertId(id: SeenIdEntity)

}
