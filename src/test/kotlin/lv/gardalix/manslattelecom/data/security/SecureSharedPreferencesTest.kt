/*
 * Checks that SecureSharedPreferencesImplementation, wrapped around a plain SharedPreferences
 * file, keeps neither the raw key nor the raw value in that file. It also checks that values read
 * back through the wrapper, that removed entries are gone and that unset keys fall back to the
 * caller's default.
 */
package lv.gardalix.manslattelecom.data.security

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureSharedPreferencesTest {
    /**
     * The same raw preferences object is both wrapped and inspected directly, which is what lets
     * the test see how entries are stored.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("secure", Context.MODE_PRIVATE)

    @Test
    fun valuesAreStoredEncryptedAndReadBack() {
        val secure = SecureSharedPreferencesImplementation(prefs)
        secure.putSecureString("token", "abc-123")
        secure.putSecureInt("customer", 42)

        // The stored key itself must not appear as written, not just the value.
        assertFalse(prefs.all.keys.contains("token"))
        assertFalse(prefs.all.values.contains("abc-123"))
        assertEquals("abc-123", secure.getSecureString("token"))
        assertEquals(42, secure.getSecureInt("customer", 0))

        secure.removeSecure("token")
        assertEquals("", secure.getSecureString("token"))
        // A key never written returns the default passed in, here true.
        assertEquals(true, secure.getSecureBoolean("unset", true))
    }
}
