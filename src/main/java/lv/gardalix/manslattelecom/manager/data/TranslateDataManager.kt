/*
 * Fetches translations for the contracts path in the given language and turns one entry's JSON
 * value into a contract-amendment model. The first map yields a ContractsAmendmentResponse, using
 * the empty response on a non-success status or absent content; the second converts it with the
 * mapper.
 */
package lv.gardalix.manslattelecom.manager.data

import com.google.gson.Gson
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.api.providers.TranslationsProvider
import lv.gardalix.manslattelecom.data.mappers.contracts.toContractsAmendmentModel
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsAmendmentResponse
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsAmendmentModel

class TranslateDataManager(
    private val provider: TranslationsProvider
) {

    fun getContractAmendments(language: String): Single<ContractsAmendmentModel> {
        return provider.getTranslations(language, END_PATH)
            .map {
                if (it.status == ResponseStatus.Success) {
                    val gson = Gson()
                    val translate = it.data.firstOrNull { f -> f.key == TRANSLATE_KEY }
                    // Gson returns null for a null string, so a missing key falls back to empty;
                    // malformed JSON throws and errors the Single.
                    val content = gson.fromJson(translate?.value, ContractsAmendmentResponse::class.java)
                    content ?: ContractsAmendmentResponse.empty
                } else ContractsAmendmentResponse.empty
            }
            .map { it.toContractsAmendmentModel() }
    }

    companion object {
        private const val END_PATH = "myltc_contracts"
        private const val TRANSLATE_KEY = "myltc_contracts_side_content_mob"
    }
}
