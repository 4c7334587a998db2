/*
 * Builds a context whose resources use the given language: wrap copies the base configuration and
 * sets that locale, and as a side effect also makes it the process-wide default locale list.
 */
package lv.gardalix.manslattelecom.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

class MyContextWrapper(baseContext: Context) : ContextWrapper(baseContext) {

    fun wrap(baseContext: Context, language: String): ContextWrapper {
        var conf: Configuration = Configuration(baseContext.resources.configuration)
        val sysLocale: Locale = Locale(language)
        conf.setLocale(sysLocale)
        val localeList = LocaleList(sysLocale)
        LocaleList.setDefault(localeList)
        conf.setLocales(localeList)
        val newContext: Context = baseContext.createConfigurationContext(conf)
        return ContextWrapper(newContext)
    }
}
