/*
 * Forms a package tree, since each TvPackage nests child packages of the same type; channel count
 * and price may be null.
 */
package lv.gardalix.manslattelecom.web.response

data class TvPackage(
	val id: Long,
	val isSynthetic: Boolean,
	val isChecked: Boolean,
	val activeChannelCount: Int?,
	val price: Double?,
	val unicornId: Int,
    val titles: List<TvPackageTitle>,
    val childPackages: List<TvPackage>
)
