package lv.gardalix.manslattelecom.ui.update

data class ForcedUpdateData(
    val titleLV: String?,
    val descriptionLV: String?,
    val minVersionCode: Int?
) {
    companion object {
        const val localMinVersionCode = 170
        /**
         * Fallback with no title or description, only the local minimum version code.
         */
        val default = ForcedUpdateData(
            titleLV = null,
            descriptionLV = null,
            minVersionCode = localMinVersionCode
        )
    }
}
