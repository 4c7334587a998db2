/*
 * Checks under Robolectric that resource ids taken from the app's R class and from the
 * ui.components module's R class resolve, through one application Resources, to the expected entry
 * names.
 */
package lv.gardalix.manslattelecom

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun idsOfTheGivenRClassesNameTheCompiledResources() {
        val res = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("bill_detail_main_bill_nr", res.getResourceEntryName(R.string.bill_detail_main_bill_nr))
        assertEquals("app_bar_main", res.getResourceEntryName(R.layout.app_bar_main))
        // The components module's string must be found through the same application Resources as
        // the app's own ids.
        assertEquals("error_view_title", res.getResourceEntryName(lv.gardalix.manslattelecom.ui.components.R.string.error_view_title))
    }
}
