/*
 * A callback that a send control uses to trigger sending.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.compose

interface SendClickListener {
    fun onSend()
}
