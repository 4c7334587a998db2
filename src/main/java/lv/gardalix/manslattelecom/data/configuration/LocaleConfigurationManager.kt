/*
 * Fixes the app language to Latvian. Construction binds the inherited sharedPreferences to the
 * app's default preferences, then calls setLocale. setLocale stores the language code and writes
 * the locale into this context's resource configuration.
 */
package lv.gardalix.manslattelecom.data.configuration

import android.content.Context
import androidx.preference.PreferenceManager
import java.util.Locale

class LocaleConfigurationManager(private val context: Context) : ConfigurationManager() {

    companion object {
        private const val LanguageLV = "lv"
        const val DefaultLanguage = "lv"
        const val LanguagePreference = "language_preference"
    }

    /**
     * Rebuilt from LanguageLV on every read rather than from the stored preference, so
     * getSelectedLanguage returns "lv" whatever setLocale last received.
     */
    val locale: Locale
        get() = getDefaultLocale()

    init {
        val sp = PreferenceManager.getDefaultSharedPreferences(context)
        // Must come before setLocale, because saveLanguage edits sharedPreferences.
        sharedPreferences = sp
        val locale = Locale(LanguageLV)
        setLocale(locale)
    }

    private fun getDefaultLocale(): Locale {
        return Locale(LanguageLV)
    }

    fun setLocale(locale: Locale) {
        saveLanguage(locale)
        updateConfiguration(locale)
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk asynchronously.
     */
    private fun saveLanguage(locale: Locale) {
            val editor = sharedPreferences.edit()
            editor.putString(LanguagePreference, locale.language)
            editor.apply()
        }

    /**
     * Changes only this context's resources, so strings resolved through them afterwards use the
     * new locale.
     */
    private fun updateConfiguration(locale: Locale) {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, displayMetrics)
    }

    fun getSelectedLanguage(): String {
        return locale.language
    }
}
