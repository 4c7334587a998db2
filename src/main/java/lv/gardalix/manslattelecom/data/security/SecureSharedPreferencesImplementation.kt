/*
 * Stores values in SharedPreferences with both the preference key and the value encrypted through
 * AES using AES_KEY. Ints and booleans are stored as their string form through putSecureString and
 * parsed back from getSecureString. Lookups work because encrypting the same key string always
 * yields the same stored key.
 */
package lv.gardalix.manslattelecom.data.security

import android.content.SharedPreferences

class SecureSharedPreferencesImplementation(private val sharedPreferences: SharedPreferences) : SecureSharedPreferences {

    override fun putSecureString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor?.apply {
            putString(AES.encrypt(key, AES.AES_KEY), AES.encrypt(value, AES.AES_KEY))
        }
        editor?.apply()
    }

    override fun getSecureString(key: String): String {
        // A missing entry yields an empty string, which the int and boolean getters treat as
        // absent.
        return sharedPreferences.getString(AES.encrypt(key, AES.AES_KEY), null)?.let {
            AES.decrypt(it, AES.AES_KEY)
        } ?: ""
    }

    override fun putSecureInt(key: String, value: Int) {
        putSecureString(key, value.toString())
    }

    override fun getSecureInt(key: String, defaultValue: Int): Int {
        return getSecureString(key).let {
            if (it.isEmpty()) {
                defaultValue
            } else {
                // Throws NumberFormatException if the stored text is not an integer.
                it.toInt()
            }
        }
    }

    override fun putSecureBoolean(key: String, value: Boolean) {
        putSecureString(key, value.toString())
    }

    override fun getSecureBoolean(key: String, defaultValue: Boolean): Boolean {
        return getSecureString(key).let {
            if (it.isEmpty()) {
                defaultValue
            } else {
                // Any non-empty text other than "true" reads as false.
                it == "true"
            }
        }
    }

    override fun removeSecure(key: String) {
        sharedPreferences.edit().apply {
            val encryptedKey = AES.encrypt(key, AES.AES_KEY)
            remove(encryptedKey)
            apply()
        }?.apply()
    }
}
