/*
 * Holds the forced-update dialog text and a minimum version code. isForced compares that minimum,
 * or 170 when it is null, against the running build's VERSION_CODE.
 */
package lv.gardalix.manslattelecom.ui.update

data class ForcedUpdateData(
    val titleLV: String?,
    val descriptionLV: String?,
    val minVersionCode: Int?
) {
    /**
     * Leaves minVersionCode null, so isForced uses localMinVersionCode.
     */
    constructor(title: String?, message: String?) : this(title, message, null)

    val title get() = titleLV
    val message get() = descriptionLV

    /** An update is forced when the required version code is above this build's. */
    val isForced get() = (minVersionCode ?: localMinVersionCode) > lv.gardalix.manslattelecom.BuildConfig.VERSION_CODE

    companion object {
        /**
         * The check is strict. With 170, a build at 169 is forced and a build at 170 is not.
         */
        const val localMinVersionCode = 170
        val default = ForcedUpdateData(
            titleLV = null,
            descriptionLV = null,
            minVersionCode = localMinVersionCode
        )
    }
}
