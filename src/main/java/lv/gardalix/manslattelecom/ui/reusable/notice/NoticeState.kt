/*
 * Names the notice panels to show, where IDLE means none.
 */
package lv.gardalix.manslattelecom.ui.reusable.notice

enum class NoticeState {
    ERROR, SERVER_ERROR, IDLE, EMPTY
}
