/*
 * Shows the theme picker and applies the user's pick. Content passes the stored theme and
 * onThemeClicked to ThemeSelection. Each click stores a focus flag and the theme through the view
 * model, switches AppCompat night mode and logs a theme_changed event.
 */
package lv.gardalix.manslattelecom.ui.themes

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.ui.components.theming.ThemeMode

class ThemeSelectionFragment : BaseComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory must already be injected when Content first reads this.
     */
    private val viewModel: ThemeSelectionViewModel
        by lazy { ViewModelProvider(this, viewModelFactory).get(ThemeSelectionViewModel::class.java) }

    @Composable
    override fun Content() {
        ThemeSelection(::onThemeClicked, viewModel.getCurrentTheme())
    }

    private fun onThemeClicked(theme: ThemeMode) {
        viewModel.setFocusSettingsPreference(true)
        viewModel.setSelectedTheme(theme)
        // Runs after the theme is saved, because changing the default night mode can recreate the
        // activity, which then reads getCurrentTheme again.
        AppCompatDelegate.setDefaultNightMode(viewModel.getAppDelegateThemeMode(theme))
        logThemeChanged(theme)
    }

    private fun logThemeChanged(theme: ThemeMode) {
        logEvent("theme_changed", "appearance" to when (theme) {
            ThemeMode.Light -> "light"
            ThemeMode.Dark -> "dark"
            ThemeMode.SystemDefault -> "system"
        })
    }
}
