/*
 * Lets a component report whether it handled a back press itself.
 */
package lv.gardalix.manslattelecom.activity

interface BackPressedInterface {
    fun onBackPressed(): Boolean
}
