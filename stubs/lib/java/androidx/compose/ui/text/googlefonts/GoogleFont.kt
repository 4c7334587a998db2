// Stand-in for ui-text-google-fonts (not served): a Google Font resolves to the font resource of the same name that the app ships in res/font.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.core.content.res.ResourcesCompat

class GoogleFont(val name: String) {
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int
    )
}

/**
 * Unlike the library's Font, which downloads through fontProvider, this stub ignores that
 * argument. It loads only a res/font entry of matching name, else null.
 */
fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal
): Font = ShippedGoogleFont(googleFont.name, weight, style)

@OptIn(ExperimentalTextApi::class)
private class ShippedGoogleFont(
    val name: String,
    override val weight: FontWeight,
    override val style: FontStyle
) : AndroidFont(FontLoadingStrategy.OptionalLocal, ShippedFontLoader, FontVariation.Settings(weight, style))

private object ShippedFontLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface? {
        val name = (font as ShippedGoogleFont).name.lowercase().replace(' ', '_')
        val id = context.resources.getIdentifier(name, "font", context.packageName)
        return if (id == 0) null else ResourcesCompat.getFont(context, id)
    }

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? = loadBlocking(context, font)
}
