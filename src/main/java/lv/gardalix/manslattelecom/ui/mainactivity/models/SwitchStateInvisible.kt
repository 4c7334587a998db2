/*
 * Carries no data; as a plain class, instances are unequal, so test with `is`.
 */
package lv.gardalix.manslattelecom.ui.mainactivity.models

class SwitchStateInvisible : SwitchState
