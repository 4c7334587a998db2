package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The default is a lambda, so TetLightColors is read only when a composable finds no provider,
 * after the file's top-level values below are set up. A static local recomposes the whole subtree
 * when the provided palette changes instead of tracking reads, which suits a palette that changes
 * only on a theme switch.
 */
val LocalTetColors = staticCompositionLocalOf {
    TetLightColors
}

/**
 * Light palette and the fallback for LocalTetColors. Button reverse text and both opacity values
 * are the same entries in both palettes. Context selection backgrounds reuse the primary and
 * secondary backgrounds, so changing those also changes selection colors. Extended colors are
 * literal values here, not entries from Colors.
 */
val TetLightColors = TetColors(
    text = TetTextColors(
        primary = Colors.Text.primaryLight,
        secondary = Colors.Text.secondaryLight,
        tertiary = Colors.Text.tertiaryLight,
        disabled = Colors.Text.disabledLight,
        accent = Colors.Text.accentLight
    ),
    background = TetBackgroundColors(
        primary = Colors.Background.primaryLight,
        secondary = Colors.Background.secondaryLight,
        tertiary = Colors.Background.tertiaryLight,
        quaternary = Colors.Background.quaternaryLight
    ),
    borderAndIcon = TetBorderAndIconColors(
        primary = Colors.BordersAndIcons.primaryLight,
        secondary = Colors.BordersAndIcons.secondaryLight,
        tertiary = Colors.BordersAndIcons.tertiaryLight,
        quaternary = Colors.BordersAndIcons.quaternaryLight
    ),
    button = TetButtonColors(
        text = TetButtonTextColors(
            primary = Colors.Text.buttonPrimaryLight,
            secondary = Colors.Text.buttonSecondaryLight,
            tertiary = Colors.Text.buttonTertiaryLight,
            disabled = Colors.Text.buttonDisabledLight,
            reverse = Colors.Text.buttonTextWhite
        ),
        background = TetButtonBackgroundColors(
            primary = Colors.Background.buttonPrimaryLight,
            primaryPressedState = Colors.Background.buttonPrimaryPressedLight,
            secondary = Colors.Background.buttonSecondaryLight,
            secondaryPressedState = Colors.Background.buttonSecondaryPressedLight,
            tertiary = Colors.Background.buttonTertiaryLight,
            tertiaryPressedState = Colors.Background.buttonTertiaryPressedLight,
            quaternary = Colors.Background.buttonQuaternaryLight,
            quaternaryPressedState = Colors.Background.buttonQuaternaryPressedLight,
            disabled = Colors.Background.buttonDisabledLight
        ),
        borderAndIcon = TetButtonBorderAndIconColors(
            primary = Colors.BordersAndIcons.buttonPrimaryLight,
            primaryPressedState = Colors.BordersAndIcons.buttonPrimaryPressedLight,
            secondary = Colors.BordersAndIcons.buttonSecondaryLight,
            secondaryPressedState = Colors.BordersAndIcons.buttonSecondaryPressedLight,
            tertiary = Colors.BordersAndIcons.buttonTertiaryLight,
            tertiaryPressedState = Colors.BordersAndIcons.buttonTertiaryPressedLight,
            quaternary = Colors.BordersAndIcons.buttonQuaternaryLight,
            quaternaryPressedState = Colors.BordersAndIcons.buttonQuaternaryPressedLight
        )
    ),
    foundation = TetFoundationColors(
        blue = Colors.Foundation.blueLight,
        green = Colors.Foundation.greenLight,
        yellow = Colors.Foundation.yellowLight,
        red = Colors.Foundation.redLight,
        purple = Colors.Foundation.purpleLight
    ),
    warningBackground = TetWarningBackgroundColors(
        red = Colors.Foundation.red00,
        yellow = Colors.Foundation.yellow00,
        blue = Colors.Foundation.blue00,
        green = Colors.Foundation.green00
    ),
    extended = TetExtendedColors(
        blue90 = Color(0xFFA4E0EB),
        yellow90 = Color(0xFFFFE088),
        purple90 = Color(0xFF79E891),
        orange90 = Color(0xFFFFA488),
        red90 = Color(0xFFEDC7A2),
        green90 = Color(0xFFFFC2CE),
        grey90 = Color(0xFFD1E695),
        turquoise90 = Color(0xFFB9B9FF)
    ),

    opacity = TetOpacityColors(
        opacity8 = Colors.Opacity.opacity8,
        opacity16 = Colors.Opacity.opacity16
    ),
    context = TetContextColors(
        primarySelectionBackground = Colors.Background.primaryLight,
        secondarySelectionBackground = Colors.Background.secondaryLight,
        primaryRoundCorner = Colors.Background.quaternaryLight,
        secondaryRoundCorner = Colors.Text.tertiaryLight,
        dialogBackground = Colors.Background.primaryLight,
        ripple = Colors.Foundation.grey60
    )
)

/**
 * Dark palette, filling the same TetColors slots as the light one. Unlike light, three warning
 * backgrounds are literal values and only green comes from Colors.Foundation. Selection and dialog
 * backgrounds use the tertiary and quaternary backgrounds instead of primary and secondary, and
 * the ripple uses grey40 instead of grey60.
 */
val TetDarkColors = TetColors(
    text = TetTextColors(
        primary = Colors.Text.primaryDark,
        secondary = Colors.Text.secondaryDark,
        tertiary = Colors.Text.tertiaryDark,
        disabled = Colors.Text.disabledDark,
        accent = Colors.Text.accentDark
    ),
    background = TetBackgroundColors(
        primary = Colors.Background.primaryDark,
        secondary = Colors.Background.secondaryDark,
        tertiary = Colors.Background.tertiaryDark,
        quaternary = Colors.Background.quaternaryDark
    ),
    borderAndIcon = TetBorderAndIconColors(
        primary = Colors.BordersAndIcons.primaryDark,
        secondary = Colors.BordersAndIcons.secondaryDark,
        tertiary = Colors.BordersAndIcons.tertiaryDark,
        quaternary = Colors.BordersAndIcons.quaternaryDark
    ),
    button = TetButtonColors(
        text = TetButtonTextColors(
            primary = Colors.Text.buttonPrimaryDark,
            secondary = Colors.Text.buttonSecondaryDark,
            tertiary = Colors.Text.buttonTertiaryDark,
            disabled = Colors.Text.buttonDisabledDark,
            reverse = Colors.Text.buttonTextWhite
        ),
        background = TetButtonBackgroundColors(
            primary = Colors.Background.buttonPrimaryDark,
            primaryPressedState = Colors.Background.buttonPrimaryPressedDark,
            secondary = Colors.Background.buttonSecondaryDark,
            secondaryPressedState = Colors.Background.buttonSecondaryPressedDark,
            tertiary = Colors.Background.buttonTertiaryDark,
            tertiaryPressedState = Colors.Background.buttonTertiaryPressedDark,
            quaternary = Colors.Background.buttonQuaternaryDark,
            quaternaryPressedState = Colors.Background.buttonQuaternaryPressedDark,
            disabled = Colors.Background.buttonDisabledDark
        ),
        borderAndIcon = TetButtonBorderAndIconColors(
            primary = Colors.BordersAndIcons.buttonPrimaryDark,
            primaryPressedState = Colors.BordersAndIcons.buttonPrimaryPressedDark,
            secondary = Colors.BordersAndIcons.buttonSecondaryDark,
            secondaryPressedState = Colors.BordersAndIcons.buttonSecondaryPressedDark,
            tertiary = Colors.BordersAndIcons.buttonTertiaryDark,
            tertiaryPressedState = Colors.BordersAndIcons.buttonTertiaryPressedDark,
            quaternary = Colors.BordersAndIcons.buttonQuaternaryDark,
            quaternaryPressedState = Colors.BordersAndIcons.buttonQuaternaryPressedDark
        )
    ),
    foundation = TetFoundationColors(
        blue = Colors.Foundation.blueDark,
        green = Colors.Foundation.greenDark,
        yellow = Colors.Foundation.yellowDark,
        red = Colors.Foundation.redDark,
        purple = Colors.Foundation.purpleDark
    ),
    warningBackground = TetWarningBackgroundColors(
        red = Color(0xFF352223),
        yellow = Color(0xFF353225),
        blue = Color(0xFF1A283D),
        green = Colors.Foundation.green80
    ),
    extended = TetExtendedColors(
        blue90 = Color(0xFF79A4AD),
        yellow90 = Color(0xFFB9A468),
        purple90 = Color(0xFF5BAA6E),
        orange90 = Color(0xFFB97A68),
        red90 = Color(0xFFAC937A),
        green90 = Color(0xFFB98F99),
        grey90 = Color(0xFF99A971),
        turquoise90 = Color(0xFF8889BB)
    ),
    opacity = TetOpacityColors(
        opacity8 = Colors.Opacity.opacity8,
        opacity16 = Colors.Opacity.opacity16
    ),
    context = TetContextColors(
        primarySelectionBackground = Colors.Background.tertiaryDark,
        secondarySelectionBackground = Colors.Background.quaternaryDark,
        primaryRoundCorner = Colors.Background.tertiaryDark,
        secondaryRoundCorner = Colors.Text.secondaryDark,
        dialogBackground = Colors.Background.quaternaryDark,
        ripple = Colors.Foundation.grey40
    )
)
