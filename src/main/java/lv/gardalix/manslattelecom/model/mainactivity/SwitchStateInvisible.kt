/*
 * Stateless SwitchState variant; as a plain class, instances compare by identity.
 */
package lv.gardalix.manslattelecom.model.mainactivity

class SwitchStateInvisible: SwitchState
