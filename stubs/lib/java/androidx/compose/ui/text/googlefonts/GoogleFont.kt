// Stand-in for androidx.compose.ui:ui-text-google-fonts (Google's downloadable-fonts service, which the
// Maven mirror does not serve and this host does not run): only the members the app calls. A Google
// font is looked up by its family name among the fonts the device has; where there is none, the
// default family is used, as when the font service is not reachable.
package androidx.compose.ui.text.googlefonts

import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String) {
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int
    )
}

fun Font(googleFont: GoogleFont, fontProvider: GoogleFont.Provider, weight: FontWeight): Font =
    Font(DeviceFontFamilyName(googleFont.name), weight)
