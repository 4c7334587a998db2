/*
 * Looks up the current user through GetUserInteractor and returns that user's activeCustomerNr as
 * a Long, on the IO dispatcher.
 */
package lv.gardalix.manslattelecom.domain.interactors.user

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor

/**
 * Should return current active customer number
 */
class GetActiveCustomerNrInteractor @Inject constructor(
    private val getUserInteractor: GetUserInteractor
) : ReturnInteractor<Long>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Nothing is cached, so each call fetches the user again.
     */
    override suspend fun doWork(): Long {
        val user = getUserInteractor.invoke()
        return user.activeCustomerNr
    }
}
