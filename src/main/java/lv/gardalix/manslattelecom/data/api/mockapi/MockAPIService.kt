/*
 * Adds nothing to ContractsProvider; MockAPIServiceImplementation implements it.
 */
package lv.gardalix.manslattelecom.data.api.mockapi

import lv.gardalix.manslattelecom.data.api.providers.ContractsProvider

interface MockAPIService : ContractsProvider {
}
