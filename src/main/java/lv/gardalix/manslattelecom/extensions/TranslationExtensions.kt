/*
 * Picks the app's language from the application's selected locale and reads the matching text from
 * a two-language string model.
 */
package lv.gardalix.manslattelecom.extensions

import lv.gardalix.manslattelecom.MansTetApplication
import lv.gardalix.manslattelecom.domain.models.common.MultiLanguageStringModel
import lv.gardalix.manslattelecom.domain.models.translations.Language

fun getSelectedLanguage(): Language =
    if (MansTetApplication.instance.selectedLocale.language == "en") Language.English else Language.Latvian

fun MultiLanguageStringModel.get(forLanguage: Language = getSelectedLanguage()) =
    when (forLanguage) {
        // English falls back to lv when en is null; every other language returns lv directly.
        Language.English -> en ?: lv
        else -> lv
    }
