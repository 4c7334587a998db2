/*
 * Successful message list load, carrying the rows ready for the adapter.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list.model

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem

class MessagesResultSuccess(
  val items: List<BaseAdapterItem>
) : MessagesResult
