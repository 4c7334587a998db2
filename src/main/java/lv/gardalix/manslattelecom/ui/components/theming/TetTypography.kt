/*
 * Holds one TetTextStyle for each of eight text roles, from titleLarge down to note, and each
 * style carries three weights. The primary constructor stores the styles as given, while the
 * secondary one first passes every role through withFontFamily with a single shared family.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.text.font.FontFamily

data class TetTypography(
    val titleLarge: TetTextStyle,
    val title1: TetTextStyle,
    val title2: TetTextStyle,
    val title3: TetTextStyle,
    val body: TetTextStyle,
    val bodyCompact: TetTextStyle,
    val label: TetTextStyle,
    val note: TetTextStyle,
) {
    /**
     * fontFamily is not kept as a property, so equality, copy and the component functions see only
     * the eight transformed styles.
     */
    constructor(
        fontFamily: FontFamily,
        titleLarge: TetTextStyle,
        title1: TetTextStyle,
        title2: TetTextStyle,
        title3: TetTextStyle,
        body: TetTextStyle,
        bodyCompact: TetTextStyle,
        label: TetTextStyle,
        note: TetTextStyle,
    ) : this(
        titleLarge = titleLarge.withFontFamily(fontFamily),
        title1 = title1.withFontFamily(fontFamily),
        title2 = title2.withFontFamily(fontFamily),
        title3 = title3.withFontFamily(fontFamily),
        body = body.withFontFamily(fontFamily),
        bodyCompact = bodyCompact.withFontFamily(fontFamily),
        label = label.withFontFamily(fontFamily),
        note = note.withFontFamily(fontFamily),
    )
}
