/*
 * Loads TV packages for a String parameter from ServicesRepository and flattens them into one list
 * of checked entries. The Rx call is waited on synchronously on the IO dispatcher, and a failed
 * status or null data throws IllegalStateException.
 */
package lv.gardalix.manslattelecom.interactors.services

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.base.interactor.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.repository.services.ServicesRepository
import lv.gardalix.manslattelecom.web.response.TvPackage

class GetTvPackagesInteractor @Inject constructor(
        private val servicesRepository: ServicesRepository
): ReturnParameterizedInteractor<String, List<TvPackage>>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: String): List<TvPackage> {
        val response = servicesRepository.getTvPackages(params, false).blockingGet()
        if (response.status != ResponseStatus.SUCCESS || response.data == null) {
            throw IllegalStateException()
        } else {
            val list = ArrayList<TvPackage>()

            // Synthetic or unchecked packages contribute only their checked children
            response.data!!.packageList.forEach { pckg ->
                if (pckg.isSynthetic || !pckg.isChecked) {
                    // Only one level of children is examined. For example, a synthetic parent with
                    // children A (checked) and B (unchecked) yields just A, and the parent itself
                    // is never added.
                    pckg.childPackages.forEach { child ->
                        if (child.isChecked) {
                            list.add(child)
                        }
                    }
                } else {
                    // A non-synthetic, checked package is added whole, and its children are not
                    // inspected.
                    list.add(pckg)
                }
            }
            return list
        }
    }

}
