/*
 * Passes the repository's user stream through as the Flow of an ObservableInteractor, with no
 * filtering or mapping.
 */
package lv.gardalix.manslattelecom.domain.interactors.user

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableInteractor
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository

class ObserveUserInteractor @Inject constructor(private val userRepository: UserRepository):
    ObservableInteractor<UserModel>() {
    /**
     * The repository's observeUser decides when this flow emits and when it ends.
     */
    override fun createFlow(): Flow<UserModel> {
        return userRepository.observeUser()
    }
}
