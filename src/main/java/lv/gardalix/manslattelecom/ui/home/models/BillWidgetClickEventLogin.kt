/*
 * Bill widget click event for the login action; it carries no data.
 */
package lv.gardalix.manslattelecom.ui.home.models

class BillWidgetClickEventLogin : BillWidgetClickEvent
