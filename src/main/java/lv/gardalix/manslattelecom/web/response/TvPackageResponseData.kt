/*
 * Carries the top-level list of TvPackage entries, each of which may nest child packages.
 */
package lv.gardalix.manslattelecom.web.response

data class TvPackageResponseData(val packageList: List<TvPackage>)
