/*
 * Successful load carrying the rows to show, possibly one empty-state row.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list.model

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem

class MessagesResultSuccess(
    val items: List<BaseAdapterItem>
) : MessagesResult
