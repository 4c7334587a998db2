/*
 * Shows one message thread in a RecyclerView as title rows, message rows and a loader row, picking
 * the row kind from each item's runtime type. diffUtilData swaps in the whole list and can seed a
 * display state per message id into itemStates. onBindViewHolder reads that state and hands it to
 * MessageViewHolder.update, which sets line limits, colours, margins and attachments to match.
 * Taps in a message row go through updateState, which lets a state only go down, then rebinds the
 * row. Reply, attachment and centring events are passed on to MessageDetailListener.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.adapter

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import java.io.File

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowMessageAttachmentBinding
import lv.gardalix.manslattelecom.databinding.RowMessageBinding
import lv.gardalix.manslattelecom.databinding.RowMessageTitleBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.MessageDetailListener
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageData
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageDataAttachment
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageLoader
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageTitle
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesListItem
import lv.gardalix.manslattelecom.util.ClipboardHelper
import lv.gardalix.manslattelecom.util.DateFormatUtilsKt
import lv.gardalix.manslattelecom.util.FileExtensionUtils
import lv.gardalix.manslattelecom.util.TextMeasure
import lv.gardalix.manslattelecom.util.TouchTextView
import lv.gardalix.manslattelecom.util.toHtmlSpanned

/**
 * The inflater builds the message and title rows, clickListener receives reply, file and centring
 * events, and analyticsDelegate runs on every tap of "show more".
 */
class MessageDetailAdapter(
    private val inflater: LayoutInflater,
    private val clickListener: MessageDetailListener,
    private val analyticsDelegate: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view types are 0, 1 and 2; getItemViewType gives the loader type to any item that is
     * neither a title nor a message.
     */
    object MessageDetailViewType {
        const val VIEWTYPE_MESSAGE = 0
        const val VIEWTYPE_TITLE = VIEWTYPE_MESSAGE + 1
        const val VIEWTYPE_LOADER = VIEWTYPE_TITLE + 1
    }

    /**
     * Both fields are reassigned on every onCreateViewHolder call, and each holder keeps the
     * binding it was given, so these fields hold only the most recently inflated pair.
     */
    private lateinit var binding: RowMessageBinding
    private lateinit var bindingTitle: RowMessageTitleBinding
    private val items: MutableList<MessagesListItem> = mutableListOf()

    // Message state per id: 0 = expanded, 1 = collapsed, 2 = hidden
    private val itemStates = HashMap<String, Int>()
    /**
     * Replaces the whole list and redraws every row. With setStates true, only messages with no
     * stored state get one, so an id that was opened earlier keeps its state across reloads.
     */
    fun diffUtilData(items: List<MessagesListItem>, setStates: Boolean) {
        val oldStates = java.util.HashMap<String, Int>().apply { putAll(itemStates) }
        if (setStates) {
            updateItemStates(items)
        }
        // The items are copied into the adapter's own list, so positions don't change if the
        // caller later changes its list.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    private fun updateItemStates(items: List<MessagesListItem>) {
        items.forEachIndexed { index, item ->
            updateItemState(index, item, items)
        }
    }

    private fun updateItemState(index: Int, item: MessagesListItem, items: List<MessagesListItem>) {
        if (item !is MessageData) return
        // True only for the last MessageData, whatever titles or loader follow it. For [title,
        // msgA, msgB, loader], indexOfLast is 2, so msgB is set to 1 and msgA to 2.
        val isLastIndex = items.indexOfLast { it is MessageData } == index
        if (!itemStates.containsKey(item.getId())) {
            // The last message starts collapsed, all others hidden
            itemStates[item.getId()] = if (isLastIndex) 1 else 2
        }
    }

    /**
     * Message rows get the freshly inflated row binding. Any view type that is not message or
     * title falls through to a loader row built from row_message_loader.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowMessageBinding.inflate(inflater, parent, false)
        bindingTitle = RowMessageTitleBinding.inflate(inflater, parent, false)
        return when (viewType) {
            MessageDetailViewType.VIEWTYPE_MESSAGE -> MessageViewHolder(binding, clickListener, analyticsDelegate)
            MessageDetailViewType.VIEWTYPE_TITLE -> TitleViewHolder(bindingTitle)
            else -> {
                val loaderBinding = inflater.inflate(R.layout.row_message_loader, parent, false)
                LoaderViewHolder(loaderBinding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is MessageTitle -> MessageDetailViewType.VIEWTYPE_TITLE
            is MessageData -> MessageDetailViewType.VIEWTYPE_MESSAGE
            else -> MessageDetailViewType.VIEWTYPE_LOADER
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Items with no stored state, such as titles, the loader, or messages added while
        // setStates was false, count as hidden (2). Only message rows use the value.
        val state = itemStates[item.getId()] ?: 2
        // Each branch checks the view type, the holder class and the item class together, so a
        // mismatch leaves the row unbound rather than failing a cast.
        if (getItemViewType(position) == MessageDetailViewType.VIEWTYPE_MESSAGE
            && holder is MessageViewHolder
            && item is MessageData
        ) {
            holder.update(item, state)
            return
        }
        if (getItemViewType(position) == MessageDetailViewType.VIEWTYPE_TITLE
            && holder is TitleViewHolder
            && item is MessageTitle
        ) {
            holder.update(item)
            return
        }
        if (getItemViewType(position) == MessageDetailViewType.VIEWTYPE_LOADER
            && holder is LoaderViewHolder
            && item is MessageLoader
        ) {
            holder.update()
            return
        }
    }

    /**
     * Stores the state and returns true only when canChangeState allows it. For example, 2 → 1 is
     * accepted, but 1 → 1 returns false and nothing is redrawn. A null position stores the state
     * without notifying, so the row shows it only at its next bind.
     */
    fun updateState(id: String, state: Int, position: Int?): Boolean {
        return if (canChangeState(id, state)) {
            itemStates[id] = state
            if (position != null) {
                notifyItemChanged(position)
            }
            true
        } else {
            false
        }
    }

    // A message can only move towards a more open state
    private fun canChangeState(id: String, newState: Int) =
        newState < (itemStates[id] ?: 2)

    inner class MessageViewHolder(
        view: RowMessageBinding,
        private val clickListener: MessageDetailListener,
        private val analyticsDelegate: () -> Unit
    ) : RecyclerView.ViewHolder(view.root) {

        private val binding: RowMessageBinding = view

        // The listeners are set once per holder. They read the message id from the clicked view's
        // tag, which update sets, so they always act on the message currently bound.
        init {
            binding.apply {
                // A row tap asks for collapsed (1). That succeeds only from hidden, and only then
                // is the listener asked to centre the row. Collapsed and expanded rows turn
                // llMain's clickability off.
                llMain.setOnClickListener {
                    val updated = updateState(it.tag.toString(), 1, adapterPosition)
                    if (updated) {
                        clickListener.onCenterPosition(adapterPosition)
                    }
                }
                // Show more asks for expanded (0). The analytics callback runs on every tap, even
                // when the state does not change.
                tvShowMore.setOnClickListener {
                    analyticsDelegate()
                    updateState(it.tag.toString(), 0, adapterPosition)
                }
                bReply.setOnClickListener {
                    clickListener.onReplyClicked()
                }
                // Long-press copies the message. It is enabled only in the collapsed and expanded
                // styles, through isLongClickable.
                llMain.setOnLongClickListener {
                    ClipboardHelper.clipText(getClipText(), binding.root.context)
                    Toast.makeText(binding.root.context, R.string.communication_message_copied, Toast.LENGTH_LONG).show()
                    true
                }
            }
        }

        // Builds the name, a space, the formatted date, a blank line, then the shown message text.
        private fun getClipText(): String {
            return binding.run {
                "${tvName.text} ${tvDate.text}\n\n${tvMessage.text}"
            }
        }

        // The tag is built in getAttachmentView as id, separator, name. Part 0 is passed as the id
        // and part 1 as the name, in the order (name, id).
        private val attachmentClicks = View.OnClickListener {
            (it.tag as String).split(File.separator).let {
                clickListener.onFileClicked(it[1], it[0])
            }
        }

        // Order matters here. The text and tags are set first. showMoreVisible is measured before
        // the margins because three margin helpers depend on it. The state-specific styling runs
        // last, so its colours and line limits win.
        fun update(data: MessageData, state: Int) {
            // Marks the initials, name, message and attachment views as sensitive so UXCam hides
            // them from session recordings.
            UXCam.occludeSensitiveView(binding.rlInitials)
            UXCam.occludeSensitiveView(binding.tvName)
            UXCam.occludeSensitiveView(binding.tvMessage)
            UXCam.occludeSensitiveView(binding.llAttachments)
            val text = getSpannableText(data.text)
            binding.tvMessage.text = text
            binding.llMain.tag = data.getId()
            binding.tvShowMore.tag = data.getId()
            updateSender(data)
            updateAttachments(data, state)
            // "Show more" applies only to collapsed messages. Each source line is wrapped to the
            // screen width minus twice dp16, and the wrapped pieces are counted. More than 6, the
            // collapsed maxLines, means text is cut off. For example, paragraphs that wrap to 3, 2
            // and 2 pieces give 7, so the button shows.
            val showMoreVisible = state == 1 && run {
                val horizontalDimensions = binding.root.resources.getDimensionPixelSize(R.dimen.dp16) * 2
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val widthCanBeUsed = screenWidth - horizontalDimensions
                // lines() splits on the line breaks that the <br> tags became in the spanned text.
                val currentLinesCount = text.lines().map { line ->
                    TextMeasure.splitWordsIntoStringsThatFit(line, widthCanBeUsed, binding.tvMessage.paint)
                }.flatten().size
                currentLinesCount > 6
            }
            checkAndSetShowMoreVisibility(state, showMoreVisible)
            checkAndSetTextMargin(data, state, showMoreVisible)
            checkAndSetShowMoreMargin(data, showMoreVisible)
            checkAndSetAttachmentsMargin(data, state)
            // A blank date skips formatting and shows a fixed placeholder text.
            binding.tvDate.text = if (data.date.isNotBlank()) {
                DateFormatUtilsKt.formatMessageDate(data.date, binding.root.context)
            } else {
                "NO_DATE"
            }
            binding.bReply.setVisible(data.canReply)
            // A state outside 0..2 applies no styling, so the row keeps whatever styling its last
            // bind gave it.
            when (state) {
                2 -> setInvisible()
                1 -> setVisibleCollapsed(SpannableString(text))
                0 -> setVisibleExpanded(SpannableString(text))
            }
        }

        // The button can show only in the collapsed state; expanded and hidden rows always hide
        // it.
        private fun checkAndSetShowMoreVisibility(state: Int, showMoreVisible: Boolean) {
            if (state == 1) {
                binding.tvShowMore.setVisible(showMoreVisible)
            } else {
                binding.tvShowMore.setVisible(false)
            }
        }

        // The margin changes only when attachments are shown. Messages that can be replied to get
        // no gap, leaving room for the reply button below.
        private fun checkAndSetAttachmentsMargin(data: MessageData, state: Int) {
            if (data.attachments.isNotEmpty() && state != 2) {
                val dimen = if (data.canReply) R.dimen.dp_0 else R.dimen.dp8
                val layoutParams = binding.llAttachments.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = binding.root.context.resources.getDimensionPixelSize(dimen)
                binding.llAttachments.layoutParams = layoutParams
            }
        }

        // Nothing changes when the button is hidden. Messages that can be replied to get a zero
        // bottom margin, the others dp8.
        private fun checkAndSetShowMoreMargin(data: MessageData, showMoreVisible: Boolean) {
            if (!showMoreVisible) return
            val bottomMargin = if (data.canReply) {
                0
            } else {
                binding.root.context.resources.getDimensionPixelSize(R.dimen.dp8)
            }
            val layoutParams = binding.tvShowMore.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = bottomMargin
            binding.tvShowMore.layoutParams = layoutParams
        }

        // Sets the gap under the message text. Hidden rows get dp16. A collapsed row with "show
        // more" gets dp4. Otherwise attachments give dp16, a reply button gives 0, and anything
        // else gets dp16. For example, an expanded message with no attachments that can be replied
        // to gets 0.
        private fun checkAndSetTextMargin(data: MessageData, state: Int, showMoreVisible: Boolean) {
            val dimen = when (state) {
                2 -> {
                    R.dimen.dp16
                }
                1 -> {
                    if (showMoreVisible) R.dimen.dp4
                    else if (data.attachments.isNotEmpty()) R.dimen.dp16
                    else if (data.canReply) R.dimen.dp_0
                    else R.dimen.dp16
                }
                else -> {
                    if (data.attachments.isNotEmpty()) {
                        R.dimen.dp16
                    } else if (data.canReply) {
                        R.dimen.dp_0
                    } else {
                        R.dimen.dp16
                    }
                }
            }
            val layoutParams = binding.tvMessage.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = binding.root.context.resources.getDimensionPixelSize(dimen)
            binding.tvMessage.layoutParams = layoutParams
        }

        // Newlines become <br> so they survive HTML parsing. Linkify then marks bare web
        // addresses, emails and phone numbers, and the links from the HTML are added back
        // afterwards.
        private fun getSpannableText(text: String): Spannable {
            val spannedResource = text.replace("\n", "<br>").toHtmlSpanned()
            val regularLinks =
                spannedResource.getSpans(0, spannedResource.length, URLSpan::class.java)
            val spannable = SpannableString(spannedResource)
            Linkify.addLinks(spannable, Linkify.ALL)
            // Linkify drops existing URL spans, so the HTML links are put back
            for (link in regularLinks) {
                val start = spannedResource.getSpanStart(link)
                val end = spannedResource.getSpanEnd(link)
                // The span offsets from spannedResource are valid in the copy because
                // SpannableString holds the same characters.
                spannable.setSpan(link, start, end, 0)
            }
            return spannable
        }

        // Recycled rows may still hold another message's attachments, so the list is cleared and
        // rebuilt on every bind. For example, with 3 attachments and no reply button, only the
        // first two keep their divider.
        private fun updateAttachments(data: MessageData, state: Int) {
            if (data.attachments.isNotEmpty() && state != 2) {
                binding.llAttachments.isVisible = true
                binding.llAttachments.removeAllViews()
                data.attachments.mapIndexed { index, messageDataAttachment ->
                    getAttachmentView(
                        messageDataAttachment,
                        data.canReply || (index != data.attachments.size - 1)
                    )
                }.forEach {
                    binding.llAttachments.addView(it)
                }
            } else {
                binding.llAttachments.isVisible = false
            }
        }

        // The attachment row is inflated against llAttachments so it gets LinearLayout params, but
        // it is not attached; the caller adds it.
        private fun getAttachmentView(attachment: MessageDataAttachment, showDivider: Boolean): View {
            val attachmentBinding = RowMessageAttachmentBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.llAttachments,
                false
            )
            attachmentBinding.tvName.text = FileExtensionUtils.getFullFileName(attachment.name)
            attachmentBinding.ivIcon.setImageResource(FileExtensionUtils.determineIcon(attachment.name))
            attachmentBinding.root.setOnClickListener(attachmentClicks)
            attachmentBinding.root.tag = "${attachment.id}${File.separator}${attachment.name}"
            if (!showDivider) {
                attachmentBinding.vDivider.isVisible = false
            }
            return attachmentBinding.root
        }

        // Hidden style: a two-line preview that opens on tap. It has no text selection, no
        // long-press and no link touch handling, uses muted colours and fades the initials to 0.38
        // alpha.
        private fun setInvisible() {
            binding.apply {
                tvMessage.setOnTouchListener(null)
                tvMessage.maxLines = 2
                llMain.isClickable = true
                tvMessage.setTextIsSelectable(false)
                llMain.isLongClickable = false
                llMain.setBackgroundResource(R.color.background_message_details)
                val colorTextColorBleachedPrimary = ContextCompat.getColor(
                    binding.root.context, R.color.text_color_primary
                )
                tvMessage.setLinkTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.text_color_primary
                    )
                )
                tvMessage.setTextColor(colorTextColorBleachedPrimary)
                tvName.setTextColor(colorTextColorBleachedPrimary)
                tvInitials.setTextColor(colorTextColorBleachedPrimary)
                tvDate.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.text_hint
                    )
                )
                rlInitials.alpha = 0.38f
            }
        }

        // Collapsed style: the text is capped at 6 lines, the same limit the show-more check in
        // update uses. TouchTextView takes the touches on the text, and row taps and long-presses
        // switch as described in the init block.
        private fun setVisibleCollapsed(text: Spannable) {
            binding.apply {
                tvMessage.setOnTouchListener(TouchTextView(text))
                tvMessage.maxLines = 6
                llMain.isClickable = false
                llMain.isLongClickable = true
                llMain.setBackgroundResource(R.color.background_color_primary)
                val colorTextColorPrimary = ContextCompat.getColor(binding.root.context, R.color.text_color_primary)
                tvMessage.setTextColor(
                    colorTextColorPrimary
                )
                tvName.setTextColor(
                    colorTextColorPrimary
                )
                tvInitials.setTextColor(
                    colorTextColorPrimary
                )
                tvMessage.setLinkTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.text_color_link
                    )
                )
                tvDate.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.text_gray_2
                    )
                )
                rlInitials.alpha = 1f
            }
        }

        // Expanded style matches collapsed, except the text has no line limit and llMain's alpha
        // is also set to 1.
        private fun setVisibleExpanded(text: Spannable) {
            binding.apply {
                tvMessage.setOnTouchListener(TouchTextView(text))
                tvMessage.maxLines = Integer.MAX_VALUE
                llMain.alpha = 1f
                llMain.isClickable = false
                llMain.isLongClickable = true
                llMain.setBackgroundResource(R.color.background_color_primary)
                val colorTextColorPrimary = ContextCompat.getColor(binding.root.context, R.color.text_color_primary)
                tvMessage.setTextColor(
                    colorTextColorPrimary
                )
                tvName.setTextColor(
                    colorTextColorPrimary
                )
                tvInitials.setTextColor(
                    colorTextColorPrimary
                )
                tvMessage.setLinkTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.text_color_link
                    )
                )
                tvDate.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.text_gray_2
                    )
                )
                rlInitials.alpha = 1f
            }
        }

        // Answers show a fixed name string and an icon in place of initials. Other messages show
        // the sender's username and initials, which are null when sender is null.
        private fun updateSender(data: MessageData) {
            if (data.isAnswer) {
                binding.tvName.text = itemView.context.getString(R.string.communication_message_tet)
                binding.rlInitials.setBackgroundResource(R.drawable.circle_tet)
                binding.ivInitials.setVisible(true)
                binding.tvInitials.setVisible(false)
            } else {
                binding.tvName.text = data.sender?.username

                binding.rlInitials.setBackgroundResource(R.drawable.circle_message)
                binding.ivInitials.setVisible(false)
                binding.tvInitials.setVisible(true)
                binding.tvInitials.text = data.sender?.initials
            }
        }
    }

    /**
     * Title rows only show the title text of the bound MessageTitle.
     */
    class TitleViewHolder(view: RowMessageTitleBinding) : RecyclerView.ViewHolder(view.root) {
        private val binding: RowMessageTitleBinding = view

        fun update(title: MessageTitle) {
            binding.tvTitle.text = title.title
        }
    }

    /**
     * Loader rows show the row_message_loader layout; update sets nothing.
     */
    class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun update() {

        }
    }
}
