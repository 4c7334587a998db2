/*
 * Defines the app's fixed text scale as eight base styles, from 32 sp titles down to 13 sp notes,
 * each with Normal weight, a line height and a small negative letter spacing. Medium and SemiBold
 * variants are then derived from those bases through the weight extensions in Typography.kt. Those
 * extensions change only the weight, so each variant keeps its base's size, spacing and line
 * height. No font family is set here; Typography.kt groups these styles by role and pairs them
 * with a font family.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object TextStyles {
    val titleLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.69).sp,
        lineHeight = 40.sp,
    )

    val title1 = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.59).sp,
        lineHeight = 32.sp,
    )

    val title2 = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.47).sp,
        lineHeight = 28.sp,
    )

    val title3 = TextStyle(
        fontSize = 19.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.3).sp,
        lineHeight = 24.sp,
    )

    /**
     * body and bodyCompact share size and spacing and differ only in line height, 24 sp against 20
     * sp.
     */
    val body = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.18).sp,
        lineHeight = 24.sp,
    )

    val bodyCompact = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.18).sp,
        lineHeight = 20.sp,
    )

    val label = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.09).sp,
        lineHeight = 20.sp,
    )

    val note = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.04).sp,
        lineHeight = 18.sp,
    )


    /**
     * These derived styles must stay below the bases they copy, because object properties
     * initialise in declaration order and an earlier reference would not yet be set.
     */
    val titleLargeMedium = titleLarge.withMediumWeight()
    val title1Medium = title1.withMediumWeight()
    val title2Medium = title2.withMediumWeight()
    val title3Medium = title3.withMediumWeight()
    val bodyMedium = body.withMediumWeight()
    val bodyCompactMedium = bodyCompact.withMediumWeight()
    val labelMedium = label.withMediumWeight()
    val noteMedium = note.withMediumWeight()

    val titleLargeSemiBold = titleLarge.withSemiBoldWeight()
    val title1SemiBold = title1.withSemiBoldWeight()
    val title2SemiBold = title2.withSemiBoldWeight()
    val title3SemiBold = title3.withSemiBoldWeight()
    val bodySemiBold = body.withSemiBoldWeight()
    val bodyCompactSemiBold = bodyCompact.withSemiBoldWeight()
    val labelSemiBold = label.withSemiBoldWeight()
    val noteSemiBold = note.withSemiBoldWeight()
}
