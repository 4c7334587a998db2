package lv.gardalix.manslattelecom.data.configuration

import android.content.SharedPreferences

/**
 * Base of the managers that keep their settings in shared preferences; each subclass assigns the
 * preferences in its init block.
 */
abstract class ConfigurationManager {
    protected lateinit var sharedPreferences: SharedPreferences
}
