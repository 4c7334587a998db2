package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.graphics.Color

/**
 * Only affects IDE spell-check inspections, not the compiled colours.
 */
@Suppress("SpellCheckingInspection")
object Colors {
    /**
     * Base palette. Each literal is packed as 0xAARRGGBB, so the leading FF makes every colour
     * here fully opaque. Most role colours below refer to these values, so editing one here
     * changes every role that uses it.
     */
    object Foundation {
        val BlueLight = Color(0xFF1962D4)
        val BlueDark = Color(0xFF3481F7)
        val GreenLight = Color(0xFF16C55F)
        val GreenDark = Color(0xFF30C06C)
        val YellowLight = Color(0xFFFFB61A)
        val YellowDark = Color(0xFFE8AE30)
        val RedLight = Color(0xFFE94536)
        val RedDark = Color(0xFFEB5A4D)
        val PurpleLight = Color(0xFF9574E7)
        val PurpleDark = Color(0xFFAC93EC)
        val White = Color(0xFFFFFFFF)
        val Blue80 = Color(0xFF083568)
        val Blue10 = Color(0xFFC9E0F8)
        val Blue00 = Color(0xFFEDF5FC)
        val GreenText = Color(0xFF0F8741)
        val Green80 = Color(0xFF1F422D)
        val Green10 = Color(0xFFA9EFC6)
        val Green00 = Color(0xFFE7F9EE)
        val YellowText = Color(0xFF996D0F)
        val Yellow80 = Color(0xFF503B16)
        val Yellow10 = Color(0xFFFBE7BB)
        val Yellow00 = Color(0xFFFCF4E3)
        val RedText = Color(0xFFCC3123)
        val Red80 = Color(0xFF6C1B13)
        val Red10 = Color(0xFFF8C3BF)
        val Red00 = Color(0xFFFCEEEE)
        val Purple00 = Color(0xFFEFECF8)
        val Grey100 = Color(0xFF0A0B0D)
        val Grey90 = Color(0xFF16191D)
        val Grey80 = Color(0xFF23282E)
        val Grey70 = Color(0xFF434B56)
        val Grey60 = Color(0xFF586374)
        val Grey50 = Color(0xFF99A0AE)
        val Grey40 = Color(0xFFC0C5CE)
        val Grey30 = Color(0xFFD7DBE0)
        val Grey20 = Color(0xFFEBEDEF)
        val Grey10 = Color(0xFFF7F7F7)
    }

    /**
     * Roles come in Light and Dark pairs. Some pairs share one value, for example ButtonDisabled
     * uses Grey50 on both sides.
     */
    object Background {
        val PrimaryLight = Foundation.White
        val PrimaryDark  = Foundation.Grey100
        val SecondaryLight = Foundation.Grey10
        val SecondaryDark = Foundation.Grey90
        val TertiaryLight = Foundation.Grey20
        val TertiaryDark = Foundation.Grey80
        val QuaternaryLight = Foundation.Grey30
        val QuaternaryDark = Foundation.Grey70
        val ButtonPrimaryLight = Foundation.Grey100
        val ButtonPrimaryDark = Foundation.Grey20
        val ButtonPrimaryPressedLight = Foundation.Grey70
        val ButtonPrimaryPressedDark = Foundation.Grey10
        val ButtonSecondaryLight = Foundation.Grey10
        val ButtonSecondaryDark = Foundation.Grey80
        val ButtonSecondaryPressedLight = Foundation.Grey30
        val ButtonSecondaryPressedDark = Foundation.Grey70
        val ButtonTertiaryLight = Foundation.BlueLight
        val ButtonTertiaryDark = Foundation.BlueDark
        /**
         * This literal also appears in BordersAndIcons.ButtonTertiary. Nothing links the copies,
         * so a change must be made in each place.
         */
        val ButtonTertiaryPressedLight = Color(0xFF1554B5)
        val ButtonTertiaryPressedDark = Color(0xFF1554B5)
        val ButtonQuaternaryLight = Color(0xFFE8EFFB)
        val ButtonQuaternaryDark = Foundation.Grey80
        val ButtonQuaternaryPressedLight = Color(0xFFBAD0F2)
        val ButtonQuaternaryPressedDark = Foundation.Grey80
        val ButtonDisabledLight = Foundation.Grey50
        val ButtonDisabledDark = Foundation.Grey50
    }

    object Text {
        val PrimaryLight = Foundation.Grey100
        val PrimaryDark = Color(0xFFF6F7F8)
        val SecondaryLight = Foundation.Grey70
        val SecondaryDark = Foundation.Grey50
        val TertiaryLight = Foundation.Grey60
        val TertiaryDark = Color(0xFF858FA3)
        val DisabledLight = Foundation.Grey50
        val DisabledDark = Foundation.Grey70
        val AccentLight = Foundation.BlueLight
        val AccentDark = Foundation.BlueDark
        val ButtonPrimaryLight = Foundation.White
        val ButtonPrimaryDark = Foundation.Grey100
        val ButtonSecondaryLight = Foundation.Grey100
        val ButtonSecondaryDark = Foundation.White
        /**
         * Compose's built-in white. It has the same 0xFFFFFFFF value as Foundation.White but is
         * not tied to the palette, so palette edits do not reach it.
         */
        val ButtonTextWhite = Color.White
        val ButtonTertiaryLight = Foundation.BlueLight
        val ButtonTertiaryDark = Foundation.BlueDark
        val ButtonDisabledLight = Foundation.Grey20
        val ButtonDisabledDark = Foundation.Grey20
    }

    object BordersAndIcons {
        val PrimaryLight = Foundation.Grey100
        val PrimaryDark = Foundation.Grey10
        val SecondaryLight = Foundation.Grey50
        val SecondaryDark = Foundation.Grey50
        val TertiaryLight = Foundation.Grey40
        val TertiaryDark  = Foundation.Grey60
        val QuaternaryLight = Foundation.Grey30
        val QuaternaryDark = Foundation.Grey70
        val ButtonPrimaryLight = Foundation.Grey100
        val ButtonPrimaryDark = Foundation.Grey10
        val ButtonPrimaryPressedLight = Foundation.Grey80
        val ButtonPrimaryPressedDark = Foundation.Grey80
        val ButtonSecondaryLight = Foundation.Grey50
        val ButtonSecondaryDark = Foundation.Grey50
        val ButtonSecondaryPressedLight = Foundation.Grey40
        val ButtonSecondaryPressedDark = Foundation.Grey40
        val ButtonTertiaryLight = Color(0xFF1554B5)
        val ButtonTertiaryDark = Color(0xFF1554B5)
        val ButtonTertiaryPressedLight = Color(0xFF10418C)
        val ButtonTertiaryPressedDark = Color(0xFF10418C)
        val ButtonQuaternaryLight = Color(0xFFB6C0D1)
        val ButtonQuaternaryDark = Color(0xFFB6C0D1)
        val ButtonQuaternaryPressedLight = Color(0xFFABBFDE)
        val ButtonQuaternaryPressedDark = Color(0xFFABBFDE)
    }

    /**
     * Grey100's RGB (0A0B0D) with reduced alpha. 0x14 = 20/255 ≈ 8% and 0x29 = 41/255 ≈ 16%,
     * matching the names. These colours are translucent, so what shows depends on the layer drawn
     * beneath.
     */
    object Opacity {
        val Opacity8 = Color(0x140A0B0D)
        val Opacity16 = Color(0x290A0B0D)
    }
}
