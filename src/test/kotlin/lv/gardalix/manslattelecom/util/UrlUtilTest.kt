/*
 * Checks that UrlUtil.isUrl accepts a bare host with a path and rejects spaced text and null. It
 * also checks that maybeFixUrl adds https only when there is no scheme.
 */
package lv.gardalix.manslattelecom.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlUtilTest {
    @Test
    fun addressesGetAnHttpsSchemeOnlyWhereNeeded() {
        assertTrue(UrlUtil.isUrl("shop.example.com/path"))
        assertFalse(UrlUtil.isUrl("not a url"))
        assertFalse(UrlUtil.isUrl(null))
        assertEquals("https://shop.example.com", UrlUtil.maybeFixUrl("shop.example.com"))
        assertEquals("http://shop.example.com", UrlUtil.maybeFixUrl("http://shop.example.com"))
        // Unlike maybeFixUrl above, toHttpsPrefix also rewrites an explicit http scheme to https.
        assertEquals("https://shop.example.com", "http://shop.example.com".toHttpsPrefix())
        assertEquals("https://shop.example.com", "shop.example.com".toHttpsPrefix())
    }
}
