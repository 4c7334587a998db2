/*
 * Contract for storing, reading and removing string and int values by key, in protected form.
 */
package lv.gardalix.manslattelecom.security

interface SecureSharedPreferences {
    fun putSecureString(key: String, value: String)
    fun getSecureString(key: String): String?
    fun putSecureInt(key: String, value: Int)
    fun getSecureInt(key: String, defaultValue: Int): Int
    fun removeSecure(key: String)
}
