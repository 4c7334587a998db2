/*
 * Defines the app's colour palette in three layers: raw Foundation tones, role objects
 * (Background, Text, BordersAndIcons, Opacity) that give each role a Light and a Dark variant,
 * mostly by pointing at Foundation, and two theme instances built from those roles. TetLightColors
 * reads the *Light role fields and TetDarkColors the *Dark ones, and each theme also places some
 * literal colours directly. LocalTetColors hands a theme to composables and falls back to the
 * light one when nothing is provided. Editing a Foundation tone changes every role and theme that
 * refers to it, but a literal Color must be edited everywhere it is repeated.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

@Suppress("SpellCheckingInspection")
object Colors {
    /**
     * Raw palette that the role objects and themes draw from. Each literal is 0xAARRGGBB, and
     * every entry here has alpha FF, so all are fully opaque. Hues come in Light/Dark pairs;
     * blue00, yellow00, red00 and green00 become the light theme's warning backgrounds, and
     * green80 becomes the dark theme's success background.
     */
    object Foundation {
        val blueLight = Color(0xFF1962D4)
        val blueDark = Color(0xFF3481F7)
        val greenLight = Color(0xFF16C55F)
        val greenDark = Color(0xFF30C06C)
        val yellowLight = Color(0xFFFFB61A)
        val yellowDark = Color(0xFFE8AE30)
        val redLight = Color(0xFFE94536)
        val redDark = Color(0xFFEB5A4D)
        val purpleLight = Color(0xFF9574E7)
        val purpleDark = Color(0xFFAC93EC)
        val white = Color(0xFFFFFFFF)
        val blue80 = Color(0xFF083568)
        val blue10 = Color(0xFFC9E0F8)
        val blue00 = Color(0xFFEDF5FC)
        val greenText = Color(0xFF0F8741)
        val green80 = Color(0xFF1F422D)
        val green10 = Color(0xFFA9EFC6)
        val green00 = Color(0xFFE7F9EE)
        val yellowText = Color(0xFF996D0F)
        val yellow80 = Color(0xFF503B16)
        val yellow10 = Color(0xFFFBE7BB)
        val yellow00 = Color(0xFFFCF4E3)
        val redText = Color(0xFFCC3123)
        val red80 = Color(0xFF6C1B13)
        val red10 = Color(0xFFF8C3BF)
        val red00 = Color(0xFFFCEEEE)
        val purple00 = Color(0xFFEFECF8)
        /**
         * The grey scale runs from grey100, the darkest (0x0A0B0D), to grey10, the lightest
         * (0xF7F7F7). Light and dark roles below usually pick from opposite ends: for example,
         * Background.primaryLight is white and primaryDark is grey100.
         */
        val grey100 = Color(0xFF0A0B0D)
        val grey90 = Color(0xFF16191D)
        val grey80 = Color(0xFF23282E)
        val grey70 = Color(0xFF434B56)
        val grey60 = Color(0xFF586374)
        val grey50 = Color(0xFF99A0AE)
        val grey40 = Color(0xFFC0C5CE)
        val grey30 = Color(0xFFD7DBE0)
        val grey20 = Color(0xFFEBEDEF)
        val grey10 = Color(0xFFF7F7F7)
    }

    /**
     * Surface colours by role. TetLightColors reads only the *Light fields here and TetDarkColors
     * only the *Dark ones, so a new role needs both variants and must be wired into each theme
     * separately.
     */
    object Background {
        val primaryLight = Foundation.white
        val primaryDark  = Foundation.grey100
        val secondaryLight = Foundation.grey10
        val secondaryDark = Foundation.grey90
        val tertiaryLight = Foundation.grey20
        val tertiaryDark = Foundation.grey80
        val quaternaryLight = Foundation.grey30
        val quaternaryDark = Foundation.grey70
        /**
         * Primary buttons invert the page: near-black grey100 in the light theme and pale grey20
         * in the dark one. This is why Text.buttonPrimary flips the other way, white against
         * grey100.
         */
        val buttonPrimaryLight = Foundation.grey100
        val buttonPrimaryDark = Foundation.grey20
        val buttonPrimaryPressedLight = Foundation.grey70
        val buttonPrimaryPressedDark = Foundation.grey10
        val buttonSecondaryLight = Foundation.grey10
        val buttonSecondaryDark = Foundation.grey80
        val buttonSecondaryPressedLight = Foundation.grey30
        val buttonSecondaryPressedDark = Foundation.grey70
        val buttonTertiaryLight = Foundation.blueLight
        val buttonTertiaryDark = Foundation.blueDark
        /**
         * The pressed tertiary shade is a literal, not a Foundation entry, and the same 0xFF1554B5
         * value appears again in BordersAndIcons.buttonTertiary*. Each copy has to be changed by
         * hand to keep them equal.
         */
        val buttonTertiaryPressedLight = Color(0xFF1554B5)
        val buttonTertiaryPressedDark = Color(0xFF1554B5)
        val buttonQuaternaryLight = Color(0xFFE8EFFB)
        /**
         * In the dark theme the quaternary button and its pressed state are both grey80, so
         * pressing does not change the background there.
         */
        val buttonQuaternaryDark = Foundation.grey80
        val buttonQuaternaryPressedLight = Color(0xFFBAD0F2)
        val buttonQuaternaryPressedDark = Foundation.grey80
        /**
         * Disabled buttons are grey50 in both themes, and Text.buttonDisabled* pairs this with
         * grey20 in both themes too.
         */
        val buttonDisabledLight = Foundation.grey50
        val buttonDisabledDark = Foundation.grey50
    }

    /**
     * Text colours by role, split into Light and Dark the same way as Background. primaryDark and
     * tertiaryDark are literals that have no Foundation entry.
     */
    object Text {
        val primaryLight = Foundation.grey100
        val primaryDark = Color(0xFFF6F7F8)
        val secondaryLight = Foundation.grey70
        val secondaryDark = Foundation.grey50
        val tertiaryLight = Foundation.grey60
        val tertiaryDark = Color(0xFF858FA3)
        val disabledLight = Foundation.grey50
        val disabledDark = Foundation.grey70
        val accentLight = Foundation.blueLight
        val accentDark = Foundation.blueDark
        val buttonPrimaryLight = Foundation.white
        val buttonPrimaryDark = Foundation.grey100
        val buttonSecondaryLight = Foundation.grey100
        val buttonSecondaryDark = Foundation.white
        /**
         * Compose's built-in white. It has the same 0xFFFFFFFF value as Foundation.white but is
         * not tied to the palette, so palette edits do not reach it.
         */
        val buttonTextWhite = Color.White
        /**
         * Tertiary button text reuses the Foundation blues, so it matches Text.accent* in each
         * theme.
         */
        val buttonTertiaryLight = Foundation.blueLight
        val buttonTertiaryDark = Foundation.blueDark
        val buttonDisabledLight = Foundation.grey20
        val buttonDisabledDark = Foundation.grey20
    }

    /**
     * Border and icon colours. Apart from primary, tertiary, quaternary and buttonPrimary, each
     * Light field holds the same value as its Dark twin, so changing only one side makes the two
     * themes differ for that role.
     */
    object BordersAndIcons {
        val primaryLight = Foundation.grey100
        val primaryDark = Foundation.grey10
        val secondaryLight = Foundation.grey50
        val secondaryDark = Foundation.grey50
        val tertiaryLight = Foundation.grey40
        val tertiaryDark  = Foundation.grey60
        val quaternaryLight = Foundation.grey30
        val quaternaryDark = Foundation.grey70
        val buttonPrimaryLight = Foundation.grey100
        val buttonPrimaryDark = Foundation.grey10
        val buttonPrimaryPressedLight = Foundation.grey80
        val buttonPrimaryPressedDark = Foundation.grey80
        val buttonSecondaryLight = Foundation.grey50
        val buttonSecondaryDark = Foundation.grey50
        val buttonSecondaryPressedLight = Foundation.grey40
        val buttonSecondaryPressedDark = Foundation.grey40
        /**
         * Tertiary borders reuse the value of Background.buttonTertiaryPressed*, and pressed
         * tertiary borders use the deeper 0xFF10418C. Both values are the same in light and dark.
         */
        val buttonTertiaryLight = Color(0xFF1554B5)
        val buttonTertiaryDark = Color(0xFF1554B5)
        val buttonTertiaryPressedLight = Color(0xFF10418C)
        val buttonTertiaryPressedDark = Color(0xFF10418C)
        val buttonQuaternaryLight = Color(0xFFB6C0D1)
        val buttonQuaternaryDark = Color(0xFFB6C0D1)
        val buttonQuaternaryPressedLight = Color(0xFFABBFDE)
        val buttonQuaternaryPressedDark = Color(0xFFABBFDE)
    }

    /**
     * Translucent overlays on grey100's RGB (0A0B0D), where the top byte is alpha. 0x14 is 20, and
     * 20/255 ≈ 0.08; 0x29 is 41, and 41/255 ≈ 0.16. These give the 8 and 16 in the names. Both
     * themes use these same two values.
     */
    object Opacity {
        val opacity8 = Color(0x140A0B0D)
        val opacity16 = Color(0x290A0B0D)
    }
}

/**
 * Theme lookup for composables: with no provider above, reading it yields TetLightColors. Because
 * it is static, changing the provided value recomposes the provider's whole content rather than
 * only the readers. The lambda defers reading TetLightColors until the default is needed, so
 * referring to a property declared later in the file does not see it uninitialised.
 */
val LocalTetColors = staticCompositionLocalOf {
    TetLightColors
}

/**
 * Light theme: each role field takes its *Light variant, plus the shared buttonTextWhite and
 * Opacity values, and the extended colours are literals here rather than entries in Colors. The
 * context group reuses role colours by level: the main cell and secondary tab use the white
 * primary background, the third level uses secondary, the fourth uses quaternary, and ripples are
 * grey60.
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
    bordersAndIcons = TetBorderAndIconColors(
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
            white = Colors.Text.buttonTextWhite
        ),
        background = TetButtonBackgroundColors(
            primary = Colors.Background.buttonPrimaryLight,
            primaryPressed = Colors.Background.buttonPrimaryPressedLight,
            secondary = Colors.Background.buttonSecondaryLight,
            secondaryPressed = Colors.Background.buttonSecondaryPressedLight,
            tertiary = Colors.Background.buttonTertiaryLight,
            tertiaryPressed = Colors.Background.buttonTertiaryPressedLight,
            quaternary = Colors.Background.buttonQuaternaryLight,
            quaternaryPressed = Colors.Background.buttonQuaternaryPressedLight,
            disabled = Colors.Background.buttonDisabledLight
        ),
        bordersAndIcons = TetButtonBorderAndIconColors(
            primary = Colors.BordersAndIcons.buttonPrimaryLight,
            primaryPressed = Colors.BordersAndIcons.buttonPrimaryPressedLight,
            secondary = Colors.BordersAndIcons.buttonSecondaryLight,
            secondaryPressed = Colors.BordersAndIcons.buttonSecondaryPressedLight,
            tertiary = Colors.BordersAndIcons.buttonTertiaryLight,
            tertiaryPressed = Colors.BordersAndIcons.buttonTertiaryPressedLight,
            quaternary = Colors.BordersAndIcons.buttonQuaternaryLight,
            quaternaryPressed = Colors.BordersAndIcons.buttonQuaternaryPressedLight
        )
    ),
    foundation = TetFoundationColors(
        blue = Colors.Foundation.blueLight,
        green = Colors.Foundation.greenLight,
        yellow = Colors.Foundation.yellowLight,
        red = Colors.Foundation.redLight,
        purple = Colors.Foundation.purpleLight
    ),
    warning = TetWarningBackgroundColors(
        error = Colors.Foundation.red00,
        warning = Colors.Foundation.yellow00,
        info = Colors.Foundation.blue00,
        success = Colors.Foundation.green00
    ),
    extended = TetExtendedColors(
        lightBlue = Color(0xFFA4E0EB),
        yellow = Color(0xFFFFE088),
        green = Color(0xFF79E891),
        red = Color(0xFFFFA488),
        beige = Color(0xFFEDC7A2),
        warmPink = Color(0xFFFFC2CE),
        springGreen = Color(0xFFD1E695),
        ultramarine = Color(0xFFB9B9FF)
    ),

    opacity = TetOpacityColors(
        opacity8 = Colors.Opacity.opacity8,
        opacity16 = Colors.Opacity.opacity16
    ),
    context = TetContextColors(
        mainCellBackground = Colors.Background.primaryLight,
        thirdLevelBackground = Colors.Background.secondaryLight,
        fourthLevelBackground = Colors.Background.quaternaryLight,
        thirdLevelText = Colors.Text.tertiaryLight,
        secondaryTabBackground = Colors.Background.primaryLight,
        ripple = Colors.Foundation.grey60
    )
)

/**
 * Dark theme: mirrors TetLightColors with *Dark variants, but the error, warning and info
 * backgrounds and all extended colours are literals here. Its context mapping differs from the
 * light one: the main cell and fourth level both use Background.tertiaryDark (grey80), and the
 * third level and secondary tab use quaternaryDark (grey70). Third-level text takes
 * Text.secondaryDark, and ripples use the lighter grey40.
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
    bordersAndIcons = TetBorderAndIconColors(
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
            white = Colors.Text.buttonTextWhite
        ),
        background = TetButtonBackgroundColors(
            primary = Colors.Background.buttonPrimaryDark,
            primaryPressed = Colors.Background.buttonPrimaryPressedDark,
            secondary = Colors.Background.buttonSecondaryDark,
            secondaryPressed = Colors.Background.buttonSecondaryPressedDark,
            tertiary = Colors.Background.buttonTertiaryDark,
            tertiaryPressed = Colors.Background.buttonTertiaryPressedDark,
            quaternary = Colors.Background.buttonQuaternaryDark,
            quaternaryPressed = Colors.Background.buttonQuaternaryPressedDark,
            disabled = Colors.Background.buttonDisabledDark
        ),
        bordersAndIcons = TetButtonBorderAndIconColors(
            primary = Colors.BordersAndIcons.buttonPrimaryDark,
            primaryPressed = Colors.BordersAndIcons.buttonPrimaryPressedDark,
            secondary = Colors.BordersAndIcons.buttonSecondaryDark,
            secondaryPressed = Colors.BordersAndIcons.buttonSecondaryPressedDark,
            tertiary = Colors.BordersAndIcons.buttonTertiaryDark,
            tertiaryPressed = Colors.BordersAndIcons.buttonTertiaryPressedDark,
            quaternary = Colors.BordersAndIcons.buttonQuaternaryDark,
            quaternaryPressed = Colors.BordersAndIcons.buttonQuaternaryPressedDark
        )
    ),
    foundation = TetFoundationColors(
        blue = Colors.Foundation.blueDark,
        green = Colors.Foundation.greenDark,
        yellow = Colors.Foundation.yellowDark,
        red = Colors.Foundation.redDark,
        purple = Colors.Foundation.purpleDark
    ),
    warning = TetWarningBackgroundColors(
        error = Color(0xFF352223),
        warning = Color(0xFF353225),
        info = Color(0xFF1A283D),
        success = Colors.Foundation.green80
    ),
    extended = TetExtendedColors(
        lightBlue = Color(0xFF79A4AD),
        yellow = Color(0xFFB9A468),
        green = Color(0xFF5BAA6E),
        red = Color(0xFFB97A68),
        beige = Color(0xFFAC937A),
        warmPink = Color(0xFFB98F99),
        springGreen = Color(0xFF99A971),
        ultramarine = Color(0xFF8889BB)
    ),
    opacity = TetOpacityColors(
        opacity8 = Colors.Opacity.opacity8,
        opacity16 = Colors.Opacity.opacity16
    ),
    context = TetContextColors(
        mainCellBackground = Colors.Background.tertiaryDark,
        thirdLevelBackground = Colors.Background.quaternaryDark,
        fourthLevelBackground = Colors.Background.tertiaryDark,
        thirdLevelText = Colors.Text.secondaryDark,
        secondaryTabBackground = Colors.Background.quaternaryDark,
        ripple = Colors.Foundation.grey40
    )
)
