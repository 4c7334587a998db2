/*
 * Holds one store's text fields, working hours and coordinates. The coordinate strings are parsed
 * to doubles on each read, and the navigation URIs are built from the raw strings.
 */
package lv.gardalix.manslattelecom.ui.tetstores.models

data class TetStore(
    val title: String?,
    val address: String?,
    val titleFromAddress: String?,
    val cityFromAddress: String?,
    val phoneShort: String?,
    val phoneLong: String?,
    val workingHour: List<TetStoreWorkingHour>?,
    val description: String?,
    val latitudeString: String?,
    val longitudeString: String?,
) {
    val longitudeDouble: Double?
        get() {
            return longitudeString?.toDouble()
        }

    val latitudeDouble: Double?
        get() {
            return latitudeString?.toDouble()
        }

    fun googleMapsIntentUrl(): String {
        return "google.navigation:q=$latitudeString,$longitudeString"
    }

    fun wazeIntentUrl(): String {
        return "waze://?ll=$latitudeString, $longitudeString&navigate=yes"
    }
}
