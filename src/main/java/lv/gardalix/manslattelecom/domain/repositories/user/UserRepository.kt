package lv.gardalix.manslattelecom.domain.repositories.user

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectData
import lv.gardalix.manslattelecom.domain.models.electricity.ElectricityObjectsModel
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.models.user.UsernameChangeStatus

/**
 * This repository allows you to both retrieve the user object and manage some of the user settings.
 */
interface UserRepository {

    /**
     * Provides possibility to observe changes of the user.
     */
    fun observeUser(): Flow<UserModel>

    /**
     * Gives possibility to change the customer's username field.
     */
    fun changeUsername(username: String): Observable<UsernameChangeStatus>

    /**
     * Retrieves the locally stored user object.
     */
    fun getLocalUser(): Single<UserModel>

    /**
     * Returns a stream of the user object.
     */
    fun getUserObservable(): Observable<UserModel>

    /**
     * Removes the settings associated with the user.
     */
    fun logout()

    /**
     * Pulls user data from the server and replaces the stored user object.
     */
    fun refreshUser()

    /**
     * Changes the selected object for the given customer.
     *
     * @param customerNr - customer the object belongs to
     * @param objectData - the object to be selected
     * @param userAction - whether the change was caused by the user
     */
    fun setSelectedObjectId(
        customerNr: String,
        objectData: ElectricityObjectData,
        userAction: Boolean
    )
    /**
     * Overload that takes the whole objects model instead of a single object, plus a forced flag.
     * customerNr is a String here, while updateActiveCustomer takes a Long.
     */
    fun setSelectedObjectId(
        customerNr: String,
        objectData: ElectricityObjectsModel,
        userAction: Boolean,
        forced: Boolean
    )

    /**
     * Retrieves a stream where we notify about the latest selected object. Events pushed
     * onto stream are originating at "setSelectedObjectId"
     */
    fun getSelectedObjectObservable(): Observable<ElectricityObjectData>
    /**
     * Retrieves a stream where we notify about the latest distinct selected object
     */
    fun getSelectedObjectObservableDistinct(): Observable<ElectricityObjectData>


    /**
     * Changes the active customer
     *
     * @param customerNr - ID of a customer that is to be set as active
     */
    fun updateActiveCustomer(customerNr: Long)
    /**
     * Takes the same input as updateActiveCustomer but returns a Completable, so callers can chain
     * on completion or react to errors.
     */
    fun updateActiveCustomerCompletable(customerNr: Long): Completable

    /**
     * Emits whether the active user's customers business type is the same
     */
    fun isActiveUserBusinessTypeObservable(): Observable<Boolean>

    fun onTokenUpdated(token: String)
}
