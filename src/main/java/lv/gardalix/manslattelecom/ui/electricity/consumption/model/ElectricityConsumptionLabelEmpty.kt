/*
 * Label with no value; it is a plain class, so equality is by identity.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption.model

class ElectricityConsumptionLabelEmpty : ElectricityConsumptionLabel
