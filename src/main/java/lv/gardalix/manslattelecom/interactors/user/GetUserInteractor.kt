/*
 * Supplies the current User by blocking on the repository's user observable, on the IO dispatcher.
 * GetActiveCustomerNrInteractor and GetUserPermissionsInteractor both call it.
 */
package lv.gardalix.manslattelecom.interactors.user

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnInteractor
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.repository.user.UserRepository

class GetUserInteractor @Inject constructor(private val userRepository: UserRepository) : ReturnInteractor<User>() {
    override val coroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): User {
        // blockingFirst waits until the first emission and throws if the observable completes
        // without emitting anything.
        return userRepository.getUserObservable().blockingFirst()
    }

}
