/*
 * Resolves the active customer number by loading the current User through GetUserInteractor and
 * calling getActiveCustomerNr on it. Errors from loading the user propagate unchanged.
 */
package lv.gardalix.manslattelecom.interactors.user

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnInteractor

class GetActiveCustomerNrInteractor @Inject constructor(private val getUserInteractor: GetUserInteractor): ReturnInteractor<Long>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Long {
        val user = getUserInteractor()
        return user.getActiveCustomerNr()
    }
}
