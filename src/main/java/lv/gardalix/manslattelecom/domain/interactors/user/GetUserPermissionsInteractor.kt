/*
 * Turns the user from GetUserInteractor into a single permission flag by checking the active
 * customer's accounts for owner access.
 */
package lv.gardalix.manslattelecom.domain.interactors.user

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.domain.models.user.AccessType

/***
 * Returns true if any account of the active customer has owner access
 */
class GetUserPermissionsInteractor @Inject constructor(private val getUserInteractor: GetUserInteractor):ReturnInteractor<Boolean>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun doWork(): Boolean {
        val user = getUserInteractor.invoke()
        // any stops at the first Owner account and returns false for an empty accountList, so a
        // customer with no accounts counts as not owner. For example, two accounts where only the
        // second is Owner give true.
        val owner = user.activeCustomer.accountList.any { acc -> acc.access.accessType == AccessType.Owner }
        return owner
    }
}
