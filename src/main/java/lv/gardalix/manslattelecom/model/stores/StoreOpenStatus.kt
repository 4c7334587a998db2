/*
 * Lists four store states in ordinal order: OPEN, CLOSE, SOONOPEN, SOONCLOSE.
 */
package lv.gardalix.manslattelecom.model.stores

enum class StoreOpenStatus {
    OPEN, CLOSE, SOONOPEN, SOONCLOSE
}
