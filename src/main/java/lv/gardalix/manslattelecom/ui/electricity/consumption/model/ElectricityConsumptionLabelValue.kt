/*
 * Label holding a numeric Double; it is a plain class, so two equal values are not equal labels.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

class ElectricityConsumptionLabelValue(val value: Double) : ElectricityConsumptionLabel
