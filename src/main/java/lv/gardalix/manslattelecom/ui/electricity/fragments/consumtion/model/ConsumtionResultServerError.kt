/*
 * ConsumptionResult variant with no members; only its type tells it apart.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

class ConsumtionResultServerError : ConsumptionResult
