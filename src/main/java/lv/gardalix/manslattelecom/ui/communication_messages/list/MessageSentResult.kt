/*
 * Distinct integer codes for three message sending outcomes.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list

object MessageSentResult {
    const val SENT = 1
    const val FAILED = 2
    const val SENT_NO_POPUP = 3
}
