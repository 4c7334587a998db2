/*
 * Distinct integer codes for message send outcomes.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list

object MessageSentResult {
    const val SENT = 1
    const val FAILED = 2
    const val SENT_NO_POPUP = 3
    const val DUPLICATE_NOT_SENT = 4
}
