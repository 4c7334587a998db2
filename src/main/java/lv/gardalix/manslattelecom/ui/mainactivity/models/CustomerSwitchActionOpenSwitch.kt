/*
 * Carries no data; as a plain class, any two instances are unequal, so match with `is`.
 */
package lv.gardalix.manslattelecom.ui.mainactivity.models

class CustomerSwitchActionOpenSwitch : CustomerSwitchAction
