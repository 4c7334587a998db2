/*
 * Builds the Inter font family from downloadable Google Fonts. A lazily created provider for the
 * Google Play services font authority is shared by createGoogleFontFamily. That function turns
 * each requested weight into one downloadable Font entry and wraps them all in a single
 * FontFamily.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
import androidx.compose.ui.text.googlefonts.GoogleFont
import lv.gardalix.manslattelecom.ui.components.R

// Google Fonts provider served through Google Play services
private val googleFontProvider by lazy {
    // The certificates array lets the platform check the provider package's signature before fonts
    // are fetched.
    GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )
}

/**
 * Only Normal, Medium and SemiBold are declared, so text asking for other weights finds no exact
 * match in this family.
 */
val InterFontFamily = createGoogleFontFamily(
    name = "Inter",
    weights = listOf(
        FontWeight.Normal,
        FontWeight.Medium,
        FontWeight.SemiBold
    )
)

// Creates one font family holding the given weights of the same Google Font
private fun createGoogleFontFamily(
    name: String,
    provider: GoogleFont.Provider = googleFontProvider,
    weights: List<FontWeight>
) =
    FontFamily(
        weights.map {
            Font(
                googleFont = GoogleFont(name),
                fontProvider = provider,
                weight = it
            )
        }
    )
