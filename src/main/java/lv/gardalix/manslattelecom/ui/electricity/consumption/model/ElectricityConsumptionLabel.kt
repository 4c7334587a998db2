/*
 * Common type for consumption labels, implemented by the empty and numeric value variants.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

interface ElectricityConsumptionLabel {
}
