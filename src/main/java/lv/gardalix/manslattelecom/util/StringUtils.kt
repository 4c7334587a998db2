/*
 * Returns translationRu only when the application's selected locale has the language code exactly
 * "ru"; any other language gets translationLv.
 */
package lv.gardalix.manslattelecom.util

import lv.gardalix.manslattelecom.MansTetApplication

object StringUtils {
    fun setTranslations(translationLv: CharSequence, translationRu: CharSequence): CharSequence {
        val locale = MansTetApplication.instance.selectedLocale
        val language = locale.language
        return if ("ru".contentEquals(language)) {
            translationRu
        } else {
            translationLv
        }
    }

}
