/*
 * Marker type for a messages load outcome, with no members.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

interface MessagesResult
