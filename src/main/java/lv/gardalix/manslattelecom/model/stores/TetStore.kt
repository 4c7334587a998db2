/*
 * Holds store details, with coordinates kept as strings that the helpers below parse to Double or
 * put into navigation URIs.
 */
package lv.gardalix.manslattelecom.model.stores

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
    val longitudeString: String?
) {
    /**
     * Returns null when longitudeString is null, and text that is not a number throws
     * NumberFormatException.
     */
    fun getLongitudeDouble(): Double? = longitudeString?.toDouble()

    fun getLatitudeDouble(): Double? = latitudeString?.toDouble()

    fun googleMapsIntentUrl(): String = "google.navigation:q=$latitudeString,$longitudeString"

    fun wazeIntentUrl(): String = "waze://?ll=$latitudeString, $longitudeString&navigate=yes"
}
