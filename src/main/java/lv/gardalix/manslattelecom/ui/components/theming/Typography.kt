/*
 * Builds the app's typography set, with eight roles that each hold normal, medium and semiBold
 * styles taken from TextStyles. It pairs them with InterFontFamily and publishes the set through a
 * static composition local. It also provides the copy helpers that swap the font family or weight
 * on a style.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * The default lets reads outside TetTheme get the same set. Because the local is static, providing
 * a different value recomposes the whole subtree instead of only the readers.
 */
val localTetTypography = staticCompositionLocalOf { tetTextTypography }

val tetTextTypography = TetTypography(
    fontFamily = InterFontFamily,
    titleLarge = TetTextStyle(
        normal = TextStyles.titleLarge,
        medium = TextStyles.titleLargeMedium,
        semiBold = TextStyles.titleLargeSemiBold,
    ),
    title1 = TetTextStyle(
        normal = TextStyles.title1,
        medium = TextStyles.title1Medium,
        semiBold = TextStyles.title1SemiBold,
    ),
    title2 = TetTextStyle(
        normal = TextStyles.title2,
        medium = TextStyles.title2Medium,
        semiBold = TextStyles.title2SemiBold,
    ),
    title3 = TetTextStyle(
        normal = TextStyles.title3,
        medium = TextStyles.title3Medium,
        semiBold = TextStyles.title3SemiBold,
    ),
    body = TetTextStyle(
        normal = TextStyles.body,
        medium = TextStyles.bodyMedium,
        semiBold = TextStyles.bodySemiBold,
    ),
    bodyCompact = TetTextStyle(
        normal = TextStyles.bodyCompact,
        medium = TextStyles.bodyCompactMedium,
        semiBold = TextStyles.bodyCompactSemiBold,
    ),
    label = TetTextStyle(
        normal = TextStyles.label,
        medium = TextStyles.labelMedium,
        semiBold = TextStyles.labelSemiBold,
    ),
    note = TetTextStyle(
        normal = TextStyles.note,
        medium = TextStyles.noteMedium,
        semiBold = TextStyles.noteSemiBold,
    ),
)

/**
 * Applies the family to all three weights, so a role never mixes families.
 */
internal fun TetTextStyle.withFontFamily(fontFamily: FontFamily): TetTextStyle {
    return copy(
        normal = normal.withFontFamily(fontFamily),
        medium = medium.withFontFamily(fontFamily),
        semiBold = semiBold.withFontFamily(fontFamily),
    )
}

private fun TextStyle.withFontFamily(fontFamily: FontFamily): TextStyle {
    return copy(fontFamily = fontFamily)
}

/**
 * Returns a copy with only the weight changed. For example, body stays 16 sp with a 24 sp line
 * height and becomes Medium.
 */
internal fun TextStyle.withMediumWeight(): TextStyle {
    return copy(fontWeight = FontWeight.Medium)
}

internal fun TextStyle.withSemiBoldWeight(): TextStyle {
    return copy(fontWeight = FontWeight.SemiBold)
}
