/*
 * Bill widget click event for opening the bill list; it carries no data.
 */
package lv.gardalix.manslattelecom.ui.home.models

class BillWidgetClickEventOpenList : BillWidgetClickEvent
