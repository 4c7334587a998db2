/*
 * Abstract base for offer list holders; each subclass reports its item count through listSize.
 */
package lv.gardalix.manslattelecom.ui.home.models

abstract class OffersAdapterData {
    abstract val listSize: Int
}
