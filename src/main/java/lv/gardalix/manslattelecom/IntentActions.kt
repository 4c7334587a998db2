/*
 * Defines the action string that asks for the bills list to reload.
 */
package lv.gardalix.manslattelecom

const val ACTION_RELOAD_BILLS_LIST = "reload_bills_list"
