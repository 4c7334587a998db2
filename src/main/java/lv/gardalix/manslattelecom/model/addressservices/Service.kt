/*
 * Priced service identified by serviceNo, holding its list of Charge entries.
 */
package lv.gardalix.manslattelecom.model.addressservices

data class Service(
    val id: Int,
    val title: String,
    val price: Float,
    val serviceNo: String,
    val charges: List<Charge>
)
