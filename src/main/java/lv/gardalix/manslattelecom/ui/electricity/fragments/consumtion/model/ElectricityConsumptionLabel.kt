/*
 * Marker interface for consumption value labels, such as the empty label.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model

interface ElectricityConsumptionLabel
