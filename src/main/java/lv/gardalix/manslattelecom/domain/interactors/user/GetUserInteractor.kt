/*
 * Gets the user model from UserRepository by blocking on the first item of its observable, and
 * returns it as a suspend ReturnInteractor result on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.user

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class GetUserInteractor @Inject constructor(private val userRepository: UserRepository):ReturnInteractor<UserModel>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun doWork(): UserModel {
        // blockingFirst holds the calling thread until the first emission, and throws if the
        // observable completes without emitting.
        return userRepository.getUserObservable().blockingFirst()
    }
}
