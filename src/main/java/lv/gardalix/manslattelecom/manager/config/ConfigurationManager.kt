package lv.gardalix.manslattelecom.manager.config

import android.content.SharedPreferences

/**
 * Base of the managers that keep their settings in shared preferences; each subclass assigns the
 * preferences in its init block.
 */
abstract class ConfigurationManager {
    protected lateinit var sharedPreferences: SharedPreferences
}
