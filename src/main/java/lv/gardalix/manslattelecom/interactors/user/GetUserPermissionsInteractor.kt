/*
 * Reports whether the current user owns at least one account of the active customer, loading the
 * user through GetUserInteractor.
 */
package lv.gardalix.manslattelecom.interactors.user

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnInteractor
import lv.gardalix.manslattelecom.model.common.AccountAccess

class GetUserPermissionsInteractor @Inject constructor(private val getUserInteractor: GetUserInteractor): ReturnInteractor<Boolean>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(): Boolean {
        val user = getUserInteractor()

        // Returns true at the first account whose access type is OWNER, and an empty account list
        // yields false.
        user.activeCustomer.accountList.forEach {
            if(it.access.accessType == AccountAccess.AccessType.OWNER) {
                return true
            }
        }

        return false
    }
}
