/*
 * Keeps values in the app's default shared preferences, with both the key and the value passed
 * through AES.encrypt and decoded on read. Ints are stored as their decimal strings.
 */
package lv.gardalix.manslattelecom.security

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import lv.gardalix.core.security.AES

class SecureSharedPreferencesImpl(context: Context) : SecureSharedPreferences {
    var sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun putSecureString(key: String, value: String) {
        sharedPreferences.edit().putString(AES.encrypt(key, "REPLACE_WITH_KEY"), AES.encrypt(value, "REPLACE_WITH_KEY")).apply()
    }

    /**
     * A missing entry comes back as an empty string, not null, so callers cannot tell it apart
     * from a stored empty string.
     */
    override fun getSecureString(key: String): String {
        val cryptedValue = sharedPreferences.getString(AES.encrypt(key, "REPLACE_WITH_KEY"), null)

        return cryptedValue?.let {
            AES.decrypt(cryptedValue, "REPLACE_WITH_KEY")
        } ?: ""
    }

    override fun putSecureInt(key: String, value: Int) {
        putSecureString(key, value.toString())
    }

    override fun getSecureInt(key: String, defaultValue: Int): Int {
        val value = getSecureString(key)
        // Empty means default, so nothing stored gives defaultValue; text that is not a whole
        // number makes toInt throw NumberFormatException.
        return if (value.isEmpty()) defaultValue else value.toInt()
    }

    override fun removeSecure(key: String) {
        val encryptedKey = AES.encrypt(key, "REPLACE_WITH_KEY")
        sharedPreferences.edit().remove(encryptedKey).commit()
    }
}
