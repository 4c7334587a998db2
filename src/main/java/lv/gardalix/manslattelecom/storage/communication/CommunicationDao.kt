/*
 * Room data access for cached communication data. Themes, questions, per-question details and
 * alerts are each stored as rows holding a creation time and a data string, alongside a table of
 * seen alert ids. Every insert replaces any row that has the same primary key. Callers can clear
 * the theme, question and alert tables before storing fresh rows.
 */
package lv.gardalix.manslattelecom.storage.communication

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.communication.entities.CommunicationQuestionDetailsEntity
import lv.gardalix.manslattelecom.storage.communication.entities.CommunicationQuestionsEntity
import lv.gardalix.manslattelecom.storage.communication.entities.CommunicationThemesEntity
import lv.gardalix.manslattelecom.storage.communication.entities.NotificationsEntity
import lv.gardalix.manslattelecom.storage.communication.entities.SeenIdEntity

@Dao
interface CommunicationDao {

    //question themes
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeThemes(themes: CommunicationThemesEntity)

    @Query("DELETE FROM communicationthemes")
    fun deleteThemes()

    /**
     * With no ORDER BY, LIMIT 1 returns whichever row SQLite yields first. When the table is
     * empty, Room's Single signals an error instead of emitting a value.
     */
    @Query("SELECT * FROM communicationthemes LIMIT 1")
    fun getThemes(): Single<CommunicationThemesEntity>

    //questions
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeQuestions(questions: CommunicationQuestionsEntity)

    @Query("DELETE FROM communicationquestions")
    fun deleteQuestions()

    @Query("SELECT * FROM communicationquestions LIMIT 1")
    fun getQuestions(): Single<CommunicationQuestionsEntity>

    //question details
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeQuestionDetails(detail: CommunicationQuestionDetailsEntity)

    /**
     * Question details are the only cache looked up by id, so each question keeps its own row.
     */
    @Query("SELECT * FROM communicationquestiondetails WHERE id = :id LIMIT 1")
    fun getQuestionDetails(id: String): Single<CommunicationQuestionDetailsEntity>

    //notifications
    @Query("DELETE FROM alerts")
    fun deleteNotifications()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeNotifications(notifications: NotificationsEntity)

    @Query("SELECT * FROM alerts LIMIT 1")
    fun getNotifications(): Single<NotificationsEntity>

    //notification badge
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSeenAlertId(id: SeenIdEntity)

    /**
     * Unlike the Single queries, this Observable emits again whenever seen_alerts changes, so
     * readers pick up later addSeenAlertId inserts.
     */
    @Query("SELECT * FROM seen_alerts")
    fun getSeenIds(): Observable<List<SeenIdEntity>>

}
