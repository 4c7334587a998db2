/*
 * Shows a message thread in a RecyclerView as three kinds of row: a title, message rows and a
 * loader row, picked by each item's class. diffUtilData replaces the whole list and, when asked,
 * gives each new message id a starting display state. Those states live in itemStates keyed by id
 * and outlast later list replacements. Message rows read their state when bound. Taps on a row or
 * its show more link call updateState, which only lets a message move from invisible to collapsed
 * to expanded and then rebinds that position. Reply, attachment and centering events go out
 * through MessageDetailListener, and a long press copies a message to the clipboard.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import java.io.File

import kotlinx.android.synthetic.main.row_message.view.*
import kotlinx.android.synthetic.main.row_message_title.view.*

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.ui.communication_messages.detail.MessageDetailListener
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageData
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageDataAttachment
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageLoader
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageTitle
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessagesListItem
import lv.gardalix.manslattelecom.util.ClipboardHelper
import lv.gardalix.manslattelecom.util.FileExtensionUtils
import lv.gardalix.manslattelecom.util.TextMeasure
import lv.gardalix.manslattelecom.util.TouchTextView
import lv.gardalix.manslattelecom.util.formatMessageDate
import lv.gardalix.manslattelecom.util.toHtmlSpanned

/**
 * Binds MessagesListItem entries to title, message or loader rows, and keeps each message's
 * display state by id so the state is kept when rows are recycled or the list is reloaded.
 */
class MessageDetailAdapter(
    private val inflater: LayoutInflater,
    private val clickListener: MessageDetailListener,
    private val analyticsDelegate: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Current rows in display order; diffUtilData is the only place that replaces them, and
     * getItemViewType and onBindViewHolder index into it by adapter position.
     */
    private val items: MutableList<MessagesListItem> = mutableListOf()

    // message states: 0 expanded, 1 collapsed, 2 invisible
    private val itemStates = HashMap<String, Int>()

    /**
     * Replaces the whole list and redraws every row with notifyDataSetChanged, so no item diffing
     * happens. With setStates false, new ids get no entry and bind as invisible, because
     * onBindViewHolder falls back to state 2.
     */
    fun diffUtilData(items: List<MessagesListItem>, setStates: Boolean) {
        HashMap<String, Int>().putAll(itemStates)
        if (setStates) {
            updateItemStates(items)
        }
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    private fun updateItemStates(newList: List<MessagesListItem>) {
        for ((index, item) in newList.withIndex()) {
            updateItemState(index, item, newList)
        }
    }

    // the last message starts collapsed, all others invisible
    private fun updateItemState(index: Int, newItem: MessagesListItem, newList: List<MessagesListItem> ) {
        // Titles and loaders never get a state entry.
        if (newItem !is MessageData) return
        // Example: for [title, m1, m2, loader] the last MessageData sits at index 2, so m2 starts
        // collapsed (1) and m1 invisible (2).
        val last = newList.indexOfLast { it is MessageData }
        val isLast = last == index
        // Ids that already have a state keep it, so a message the user expanded stays expanded
        // after a reload even if it is no longer the last one.
        if (!itemStates.containsKey(newItem.id)) {
            itemStates[newItem.id] = if (isLast) 1 else 2
        }
    }

    /**
     * The view type comes from getItemViewType; any value other than message or title gets the
     * loader layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            MessageDetailViewType.VIEWTYPE_MESSAGE ->
                MessageViewHolder(
                    inflater.inflate(R.layout.row_message, parent, false),
                    clickListener,
                    analyticsDelegate = analyticsDelegate
                )

            MessageDetailViewType.VIEWTYPE_TITLE ->
                TitleViewHolder(
                    inflater.inflate(R.layout.row_message_title, parent, false)
                )
            else ->
                LoaderViewHolder(
                    inflater.inflate(R.layout.row_message_loader, parent, false)
                )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a title nor MessageData is treated as a loader row.
        return when (val item = items[position]) {
            is MessageTitle -> MessageDetailViewType.VIEWTYPE_TITLE
            is MessageData -> MessageDetailViewType.VIEWTYPE_MESSAGE
            else -> MessageDetailViewType.VIEWTYPE_LOADER
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Every row is looked up by id, but only message rows use the result; a missing entry
        // counts as invisible.
        val state = itemStates[item.id] ?: 2
        // Each branch checks the view type, holder class and item class together, so a row that
        // matches none of them is left unbound.
        if (getItemViewType(position) == MessageDetailViewType.VIEWTYPE_MESSAGE
            && holder is MessageViewHolder && item is MessageData) {
            holder.update(item, state)
        } else if (getItemViewType(position) == MessageDetailViewType.VIEWTYPE_TITLE
            && holder is TitleViewHolder && item is MessageTitle) {
            holder.update(item)
        } else if (getItemViewType(position) == MessageDetailViewType.VIEWTYPE_LOADER
            && holder is LoaderViewHolder && item is MessageLoader) {
            holder.update()
        }
    }

    /**
     * Returns true only if the state actually moved. A null position stores the new state without
     * redrawing, so the row shows it only at its next bind.
     */
    fun updateState(id: String, state: Int, position: Int?): Boolean {
        if (canChangeState(id, state)) {
            itemStates[id] = state
            position?.let {
                notifyItemChanged(it)
            }
            return true
        }
        return false
    }

    // allow only moving to smaller numbers, from invisible to collapsed to expanded, not the other way
    private fun canChangeState(id: String, newState: Int): Boolean {
        // Example: an invisible message (2) asked to become collapsed (1) passes because 1 < 2,
        // while a second request for 1 fails because 1 < 1 is false. This is what makes repeated
        // taps harmless.
        val oldState = itemStates[id] ?: 2
        return newState < oldState
    }

    /**
     * Values returned by getItemViewType and matched in onCreateViewHolder and onBindViewHolder.
     */
    object MessageDetailViewType {
        const val VIEWTYPE_MESSAGE = 0
        const val VIEWTYPE_TITLE = 1
        const val VIEWTYPE_LOADER = 2
    }

    /**
     * Inner, so its click handlers can call the adapter's updateState directly.
     */
    inner class MessageViewHolder(
        itemView: View,
        private val clickListener: MessageDetailListener,
        private val analyticsDelegate: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            // The row's tag holds the message id set in update. llMain is clickable only in the
            // invisible state, so a tap promotes the message to collapsed and, if the state
            // changed, asks the listener to center that position.
            itemView.llMain.setOnClickListener {
                val handled = updateState(it.tag.toString(), 1, adapterPosition)
                if (handled) clickListener.onCenterPosition(adapterPosition)
            }
            // The link is shown only for collapsed messages that are longer than six lines. The
            // analytics callback runs on every tap, before the move to expanded.
            itemView.tvShowMore.setOnClickListener {
                analyticsDelegate()
                updateState(it.tag.toString(), 0, adapterPosition)
            }
            itemView.bReply.setOnClickListener {
                clickListener.onReplyClicked()
            }
            // Long press is enabled only in the collapsed and expanded states. It returns true so
            // that the press is not also handled as a click.
            itemView.llMain.setOnLongClickListener {
                val clipText = getClipText()
                ClipboardHelper.clipText(clipText, itemView.context)
                Toast.makeText(itemView.context, R.string.communication_message_copied, Toast.LENGTH_LONG).show()
                true
            }
        }

        private fun getClipText(): String {
            // Builds the copied text from the views as shown, in the form "name date", a blank
            // line, then the message text.
            return itemView.tvName.text.toString() + " " + itemView.tvDate.text + "\n" + "\n" + itemView.tvMessage.text

        }

        /**
         * The tag is built in getAttachmentView as id, separator, name. Destructuring takes the
         * first two parts, which are passed on as name and then id.
         */
        private val attachmentClicks = View.OnClickListener { view ->
            val (id, name) = (view.tag as String).split(File.separator)
            clickListener.onFileClicked(name, id)
        }

        /**
         * Sets every view property on each bind, because recycled rows still carry what the last
         * message set.
         */
        fun update(data: MessageData, state: Int) {
            // explicitly block these PII fields
            UXCam.occludeSensitiveView(itemView.rlInitials)
            UXCam.occludeSensitiveView(itemView.tvName)
            UXCam.occludeSensitiveView(itemView.tvMessage)
            UXCam.occludeSensitiveView(itemView.llAttachments)
            // The spannable is built once; the text view shows it and the collapsed or expanded
            // touch handler receives a copy.
            val text: Spannable = getSpannableText(data.text)
            itemView.tvMessage.text = text
            itemView.llMain.tag = data.id
            itemView.tvShowMore.tag = data.id
            updateSender(data)
            updateAttachments(data, state)
            // collapsed text shows at most 6 lines, longer texts get the show more link
            var showMoreVisible = false
            if (state == 1) {
                // Available width is the full screen width minus a dp16 margin on each side. For
                // example, a 1080 px screen with dp16 at 48 px gives 984 px for measuring lines.
                val horizontalMargin = itemView.resources.getDimensionPixelSize(R.dimen.dp16)
                val availableWidth = Resources.getSystem().displayMetrics.widthPixels - horizontalMargin * 2
                // More than six measured lines means the collapsed row (maxLines 6) cuts the text
                // off, so the show more link is needed.
                if (TextMeasure.splitWordsIntoStringsThatFit(text.toString(), availableWidth, itemView.tvMessage.paint).size > 6) {
                    showMoreVisible = true
                }
            }
            // These margin helpers depend on showMoreVisible, so it has to be computed before they
            // run.
            checkAndSetShowMoreVisibility(state, showMoreVisible)
            checkAndSetTextMargin(data, state, showMoreVisible)
            checkAndSetShowMoreMargin(data, showMoreVisible)
            checkAndSetAttachmentsMargin(data, state)
            // A blank date is shown as the literal NO_DATE instead of being formatted.
            itemView.tvDate.text = if (data.date.isBlank()) "NO_DATE" else data.date.formatMessageDate(itemView.context)
            itemView.bReply.setVisible(data.canReply)
            // A state outside 0 to 2 applies no visual style, so the row keeps whatever style it
            // had before.
            when (state) {
                0 -> setVisibleExpanded(SpannableString(text))
                1 -> setVisibleCollapsed(SpannableString(text))
                2 -> setInvisible()
            }
        }

        private fun checkAndSetShowMoreVisibility(state: Int, showMoreVisible: Boolean) {
            if (state == 1) {
                itemView.tvShowMore.setVisible(showMoreVisible)
            } else {
                itemView.tvShowMore.setVisible(false)
            }
        }

        /**
         * Attachments have last item spacer divider, so we want to adjust bottom margin depending on that
         */
        private fun checkAndSetAttachmentsMargin(item: MessageData, state: Int) {
            // Skipped when the attachment list is hidden, so its old layout params stay but are
            // not seen.
            if (item.attachments.isEmpty() || state == 2) return
            // There is no bottom margin when the reply button follows the attachments, and dp8
            // when the list ends the row.
            val attMarginRes = if (item.canReply) R.dimen.dp_0 else R.dimen.dp8
            val llAttachments = itemView.llAttachments
            val attachmentParams = llAttachments.layoutParams as LinearLayout.LayoutParams
            attachmentParams.bottomMargin = itemView.context.resources.getDimensionPixelSize(attMarginRes)
            llAttachments.layoutParams = attachmentParams
        }

        private fun checkAndSetShowMoreMargin(item: MessageData, showMoreVisible: Boolean) {
            // When the link is hidden its margin does not matter, so stale params from a recycled
            // row are left as they are.
            if (!showMoreVisible) return
            val showMoreMarginBottom =
                if (item.canReply) 0
                else itemView.context.resources.getDimensionPixelSize(R.dimen.dp8)
            val showMoreParams = itemView.tvShowMore.layoutParams as LinearLayout.LayoutParams
            showMoreParams.bottomMargin = showMoreMarginBottom
            itemView.tvShowMore.layoutParams = showMoreParams
        }

        /**
         * Bottom margin of the text depends on the state, the show more link,
         * the attachments and the reply button
          */
        private fun checkAndSetTextMargin(item: MessageData, state: Int, showMoreVisible: Boolean) {
            // Collapsed text with show more gets only dp4, so the link sits close under it.
            // Otherwise dp16 separates the text from attachments or from the row's end, and 0 is
            // used when the reply button comes directly after.
            val marginBottom = when(state) {
                0 -> {
                    if (item.attachments.isNotEmpty() || !item.canReply) R.dimen.dp16
                    else R.dimen.dp_0
                }
                1 -> {
                    if (showMoreVisible) R.dimen.dp4
                    else {
                        if (item.attachments.isNotEmpty() || !item.canReply) R.dimen.dp16
                        else R.dimen.dp_0
                    }
                }
                // Invisible rows get dp16 whether or not a reply is allowed.
                2 -> {
                    if (!item.canReply) R.dimen.dp16
                    else R.dimen.dp16
                }
                else -> {
                    if (item.attachments.isNotEmpty() || !item.canReply) R.dimen.dp16
                    else R.dimen.dp_0
                }
            }
            val textItemParams = itemView.tvMessage.layoutParams as LinearLayout.LayoutParams
            textItemParams.bottomMargin = itemView.context.resources.getDimensionPixelSize(marginBottom)
            itemView.tvMessage.layoutParams = textItemParams
        }

        /**
         * will return SpannableString with detected links, keeping the links of the html text
         */
        private fun getSpannableText(original: String): Spannable  {
            // workaround to set line breaks
            val htmlSpannable = original.replace("\n", "<br>").toHtmlSpanned()
            // The HTML links are collected before Linkify runs, because Linkify.addLinks removes
            // existing URLSpans from the text it processes.
            val spans: Array<URLSpan> = htmlSpannable.getSpans(0, htmlSpannable.length, URLSpan::class.java)
            val spannableString: Spannable = SpannableString(htmlSpannable)
            // Detects plain web addresses, emails, phone numbers and map addresses in the text.
            Linkify.addLinks(spannableString, Linkify.ALL)
            // Puts the HTML anchors back at their original ranges, so that both the markup links
            // and the detected links are present.
            spans.forEach { span ->
                val end = htmlSpannable.getSpanEnd(span)
                spannableString.setSpan(span, htmlSpannable.getSpanStart(span), end, 0)
            }
            return spannableString
        }

        private fun updateAttachments(item: MessageData, state: Int) {
            // Attachments are hidden for invisible messages and rebuilt from scratch on each bind,
            // because a recycled row may still hold another message's attachment views.
            if (item.attachments.isNotEmpty() && state != 2) {
                itemView.llAttachments.visibility = View.VISIBLE
                itemView.llAttachments.apply {
                    this.removeAllViews()
                    item.attachments.mapIndexed { index, it ->
                        // the last divider is visible only if the reply button follows
                        getAttachmentView(it, item.canReply || index != item.attachments.size - 1)
                    }.forEach {
                        this.addView(it)
                    }
                }
            } else {
                itemView.llAttachments.visibility = View.GONE
            }
        }

        /**
         * The parent is passed only so the layout params are correct; false keeps the inflater
         * from attaching the view, because updateAttachments adds it.
         */
        private fun getAttachmentView(it: MessageDataAttachment, showDivider: Boolean): View {
            return LayoutInflater.from(itemView.context).inflate(
                R.layout.row_message_attachment,
                itemView.llAttachments,
                false
            ).apply {
                this.findViewById<TextView>(R.id.tvName).text = FileExtensionUtils.getFullFileName(it.name)
                this.findViewById<ImageView>(R.id.ivIcon).setImageResource(FileExtensionUtils.determineIcon(it.name))
                this.setOnClickListener(attachmentClicks)
                this.tag =  it.id + File.separator + it.name
                if (!showDivider) this.findViewById<View>(R.id.vDivider).visibility = View.GONE
            }
        }

        /**
         * The dimmed preview shows at most two lines. llMain is the only touch target, text
         * selection and long press are off, and colors are the 38 percent variants.
         */
        private fun setInvisible() {
            itemView.tvMessage.setOnTouchListener(null)
            itemView.tvMessage.maxLines = 2
            itemView.llMain.isClickable = true
            itemView.tvMessage.setTextIsSelectable(false)
            itemView.llMain.isLongClickable = false
            itemView.llMain.setBackgroundResource(R.color.white_gray)
            val light = ContextCompat.getColor(itemView.context, R.color.tet_dark_blue_38)
            val lightLink = ContextCompat.getColor(itemView.context, R.color.tet_main_blue_38)
            itemView.tvMessage.setLinkTextColor(lightLink)
            itemView.tvMessage.setTextColor(light)
            itemView.tvName.setTextColor(light)
            itemView.tvInitials.setTextColor(light)
            itemView.tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_hint))
            itemView.rlInitials.alpha = 0.38f
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setVisibleCollapsed(spannableString: Spannable) {
            // TouchTextView receives the spannable for touches on the text, in place of the row
            // click used in the invisible state.
            itemView.tvMessage.setOnTouchListener(TouchTextView(spannableString))
            // Six lines matches the line count checked in update when deciding on the show more
            // link.
            itemView.tvMessage.maxLines = 6
            itemView.llMain.isClickable = false
            itemView.llMain.isLongClickable = true
            itemView.llMain.setBackgroundResource(R.color.white)
            val dark = ContextCompat.getColor(itemView.context, R.color.tet_dark_blue)
            itemView.tvMessage.setTextColor(dark)
            itemView.tvName.setTextColor(dark)
            itemView.tvInitials.setTextColor(dark)
            itemView.tvMessage.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.tet_main_blue))
            itemView.tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_gray_2))
            itemView.rlInitials.alpha = 1.0f
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun setVisibleExpanded(spannableString: Spannable) {
            itemView.tvMessage.setOnTouchListener(TouchTextView(spannableString))
            // No line limit, so the full message shows and show more is hidden.
            itemView.tvMessage.maxLines = Int.MAX_VALUE
            itemView.llMain.alpha = 1.0f
            itemView.llMain.isClickable = false
            itemView.llMain.isLongClickable = true
            itemView.llMain.setBackgroundResource(R.color.white)
            val dark = ContextCompat.getColor(itemView.context, R.color.tet_dark_blue)
            itemView.tvMessage.setTextColor(dark)
            itemView.tvName.setTextColor(dark)
            itemView.tvInitials.setTextColor(dark)
            itemView.tvMessage.setLinkTextColor(ContextCompat.getColor(itemView.context, R.color.tet_main_blue))
            itemView.tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_gray_2))
            itemView.rlInitials.alpha = 1.0f
        }

        private fun updateSender(item: MessageData) {
            // Replies use a fixed label and an icon badge. Other messages show the sender's
            // username and initials, which stay empty when sender is null.
            if (item.isAnswer) {
                itemView.tvName.text = itemView.context.getString(R.string.communication_message_tet)
                itemView.rlInitials.setBackgroundResource(R.drawable.circle_tet)
                itemView.ivInitials.setVisible(true)
                itemView.tvInitials.setVisible(false)
            } else {
                itemView.tvName.text = item.sender?.username
                itemView.rlInitials.setBackgroundResource(R.drawable.circle_message)
                itemView.ivInitials.setVisible(false)
                itemView.tvInitials.setVisible(true)
                itemView.tvInitials.text = item.sender?.initials

            }
        }
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun update(title: MessageTitle) {
            itemView.tvTitle.text = title.title
        }
    }

    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun update() {
        }
    }
}
