/*
 * Handles content offer errors only by printing the stack trace.
 */
package lv.gardalix.manslattelecom.ui.home

internal val ContentOffersErrorHandler: (Throwable) -> Unit = { error -> error.printStackTrace() }
