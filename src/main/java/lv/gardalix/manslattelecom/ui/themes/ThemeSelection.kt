/*
 * Shows a full-screen row of three theme choices (light, dark and system default), each as an
 * image, a label and a radio button. The chosen theme lives in one remembered state that starts at
 * initialTheme. Each option gets an action object that first forwards its ThemeMode to
 * onThemeSelected and then writes that state. Because the state is read during composition to
 * decide which radio button is checked, a tap on a column or its button moves the check mark.
 */
package lv.gardalix.manslattelecom.ui.themes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.theming.ThemeMode

@Composable
fun ThemeSelection(onThemeSelected: (ThemeMode) -> Unit, initialTheme: ThemeMode) {
    // Remembered across recompositions, so a later change of initialTheme does not reset it; only
    // the three action objects write it.
    val selectedTheme = remember { mutableStateOf(initialTheme) }

    TetTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            backgroundColor = TetTheme.colors.context.mainCellBackground,
        ) { paddingValues ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                // Each option compares the state against a different ThemeMode, so at most one of
                // the three is checked.
                ThemeOptionColumn(
                    onThemeSelected = ThemeLightSelectAction(onThemeSelected, selectedTheme),
                    imageResource = R.drawable.ic_theme_light,
                    titleResource = R.string.themes_light,
                    isChecked = selectedTheme.value == ThemeMode.Light,
                )
                ThemeOptionColumn(
                    onThemeSelected = ThemeDarkSelectAction(onThemeSelected, selectedTheme),
                    imageResource = R.drawable.ic_theme_dark,
                    titleResource = R.string.themes_dark,
                    isChecked = selectedTheme.value == ThemeMode.Dark,
                )
                ThemeOptionColumn(
                    onThemeSelected = ThemeSystemSelectAction(onThemeSelected, selectedTheme),
                    imageResource = R.drawable.ic_theme_system,
                    titleResource = R.string.themes_system_default,
                    isChecked = selectedTheme.value == ThemeMode.SystemDefault,
                )
            }
        }
    }
}

/**
 * One selectable option; the column and its radio button share the same onThemeSelected, so a tap
 * on either selects it.
 */
@Composable
fun ThemeOptionColumn(
    onThemeSelected: () -> Unit,
    imageResource: Int,
    titleResource: Int,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
) {
    val image = painterResource(id = imageResource)
    val title = stringResource(id = titleResource)

    // The clickable is added to the caller's modifier, so modifiers passed in still apply.
    Column(
        modifier = modifier.clickable(onClick = onThemeSelected),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label text doubles as the image's content description.
        Image(
            painter = image,
            contentDescription = title,
            alignment = Alignment.Center,
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = title,
            style = TetTheme.typography.body.normal,
            textAlign = TextAlign.Center,
            color = TetTheme.colors.text.primary,
        )

        // The radio colours come from colour resources rather than from TetTheme.
        RadioButton(
            selected = isChecked,
            onClick = onThemeSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(id = R.color.color_themes_radio_button_selected),
                unselectedColor = colorResource(R.color.color_themes_radio_button_unselected),
            ),
        )
    }
}

/**
 * Preview starting on the light theme with a no-op callback, so taps only move the local check
 * mark.
 */
@Preview
@Composable
private fun ThemesPreview() {
    ThemeSelection({}, ThemeMode.Light)
}
