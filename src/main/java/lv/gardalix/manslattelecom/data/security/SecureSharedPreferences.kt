/*
 * Declares key-value storage of strings, ints and booleans, plus removal; the int and boolean
 * getters take a default value.
 */
package lv.gardalix.manslattelecom.data.security

interface SecureSharedPreferences {
    fun putSecureString(key: String, value: String)
    fun getSecureString(key: String): String
    fun putSecureInt(key: String, value: Int)
    fun getSecureInt(key: String, defaultValue: Int): Int
    fun putSecureBoolean(key: String, value: Boolean)
    fun getSecureBoolean(key: String, defaultValue: Boolean): Boolean
    fun removeSecure(key: String)
}
