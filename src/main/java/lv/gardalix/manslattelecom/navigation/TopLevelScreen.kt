/*
 * Pairs each destination id with the index, 0 to 4, of the bottom tab it belongs to, using one
 * sealed subclass per tab.
 */
package lv.gardalix.manslattelecom.navigation

sealed class TopLevelScreen(
    val id: Int,
    val tabIndex: Int
) {
    sealed class Dashboard(id: Int) : TopLevelScreen(id, 0)
    sealed class Bills(id: Int) : TopLevelScreen(id, 1)
    sealed class Services(id: Int) : TopLevelScreen(id, 2)
    sealed class Communication(id: Int) : TopLevelScreen(id, 3)
    sealed class More(id: Int) : TopLevelScreen(id, 4)
}
