/*
 * Keeps the app language in the default SharedPreferences and applies it to the Resources of the
 * given Context. The constructor reads the saved language (lv when none is saved) and passes it
 * straight to setLocale. Creating the manager therefore rewrites the preference and changes the
 * resource configuration. setLocale saves before updating the configuration, while getLocale only
 * reads the preference.
 */
package lv.gardalix.manslattelecom.manager.config;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.preference.PreferenceManager;

import java.util.Locale;

import timber.log.Timber;

public class LocaleConfigurationManager extends ConfigurationManager {

    private Context context;

    public static final String LANGUAGE_PREFERENCE = "language_preference";
    public static final String LANGUAGE_LV = "lv";
    public static final String LANGUAGE_RU = "ru";
    public static final String DEFAULT_LANGUAGE = LANGUAGE_LV;

    public LocaleConfigurationManager(Context context) {
        Timber.d("Creating LocaleConfigurationManager");
        this.context = context;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The context must already be set, because updateConfiguration reads its resources.
        setLocale(getLocaleFromSharedPreferences());
    }

    public void setLocale(Locale locale) {
        Timber.d("Setting locale");
        saveLanguage(locale);
        updateConfiguration(locale);
    }

    public Locale getLocale() {
        Timber.d("Getting current locale");
        return new Locale(getLanguageFromSharedPreferences());
    }

    private void updateConfiguration(Locale locale) {
        Timber.d("Updating configuration with locale " + locale.getLanguage());
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        // The Configuration object returned by getResources() is changed in place and then applied
        // with updateConfiguration. This affects only the resources of the stored context.
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
    }

    private void saveLanguage(Locale locale) {
        Timber.d("Saving language with locale " + locale.getLanguage());
        // Only the language code is stored, so a locale such as lv_LV is read back as plain lv,
        // without its country.
        sharedPreferences.edit().putString(LANGUAGE_PREFERENCE,locale.getLanguage()).apply();
    }

    private Locale getLocaleFromSharedPreferences() {
        Timber.d("Getting locale from shared preferences");
        return new Locale(getLanguageFromSharedPreferences());
    }

    private String getLanguageFromSharedPreferences() {
        Timber.d("Getting language from shared preferences");
        // Falls back to LANGUAGE_LV when nothing is saved. Any stored code, not only lv or ru, is
        // returned unchanged.
        return sharedPreferences.getString(LANGUAGE_PREFERENCE,DEFAULT_LANGUAGE);
    }
}
