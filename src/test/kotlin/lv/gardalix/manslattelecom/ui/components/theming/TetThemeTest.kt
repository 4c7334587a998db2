/*
 * Checks that the TetTheme composable exposes the colour set matching the theme saved through
 * ThemeSelectionViewModel. The first choice must be applied when the content is first set. A later
 * change must reach the already-running composition without setting the content again.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import android.content.Context
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferencesImplementation
import lv.gardalix.manslattelecom.ui.themes.ThemeSelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TetThemeTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun composeThemeAppliesTheThemeChosenInThemeSelection() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // PreferenceManager.getDefaultSharedPreferences is deprecated on Android, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val selection = ThemeSelectionViewModel(
            SecureSharedPreferencesImplementation(PreferenceManager.getDefaultSharedPreferences(context))
        )
        selection.setSelectedTheme(ThemeMode.Dark)
        // Written from inside the composition, so it holds whatever colours the latest
        // recomposition read.
        var applied: TetColors? = null
        compose.setContent { TetTheme { applied = TetTheme.colors } }
        compose.waitForIdle()
        assertEquals(TetDarkColors, applied)

        // No new setContent here: the change has to reach the existing composition for the
        // assertion to hold.
        selection.setSelectedTheme(ThemeMode.Light)
        compose.waitForIdle()
        assertEquals(TetLightColors, applied)
    }
}
