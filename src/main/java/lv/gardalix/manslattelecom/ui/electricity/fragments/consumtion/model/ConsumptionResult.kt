/*
 * Marker interface implemented by the success, empty, error and server-error consumption outcomes.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

interface ConsumptionResult
