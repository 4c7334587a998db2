/*
 * Converts the response's three language strings, lv, en and ru, into the domain model field by
 * field.
 */
package lv.gardalix.manslattelecom.data.mappers.common

import lv.gardalix.manslattelecom.data.responses.common.MultiLanguageStringResponse
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel

fun MultiLanguageStringResponse.toMultiLanguageStringModel(): MultiLanguageStringModel {
    return MultiLanguageStringModel(lv = lv, en = en, ru = ru)
}
