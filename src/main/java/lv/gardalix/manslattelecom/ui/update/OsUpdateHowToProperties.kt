/*
 * Holds two integer resource ids: a button title and its target.
 */
package lv.gardalix.manslattelecom.ui.update

data class OsUpdateHowToProperties (val buttonTitleResource: Int, val layoutResource: Int) {

}
