/*
 * A send request callback, which the new-message ViewModel implements.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose

interface SendClickListener {

    fun onSend()
}
