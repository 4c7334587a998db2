/*
 * Lists the attachments picked for a new message, split into accepted and rejected entries. Each
 * entry is a triple of a file string, a size in bytes and a flag that is true when accepted. The
 * two groups live in separate lists. After every change the adapter rebuilds one combined list,
 * accepted entries first, and rows bind from that list. Accepted rows show a delete button that
 * reports the row position to a delegate; rejected rows are greyed and struck through, with no
 * button.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose

import android.graphics.Paint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.util.FileExtensionUtils

class MessageNewAttachmentAdapter : RecyclerView.Adapter<MessageNewAttachmentAdapter.MessageNewAttachmentViewHolder>() {

    /**
     * Stays null until the screen sets it, and while null the delete buttons get no click
     * listener.
     */
    private var listItemDeleteClickDelegate: ((Int) -> Unit)? = null
    private val validAttachmentList = mutableListOf<Triple<String, Long, Boolean>>()
    private val invalidAttachmentList = mutableListOf<Triple<String, Long, Boolean>>()
    /**
     * Combined list, with validAttachmentList followed by invalidAttachmentList. Item count and
     * row positions refer to this list.
     */
    private val attachmentList = mutableListOf<Triple<String, Long, Boolean>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageNewAttachmentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val listItemView = layoutInflater.inflate(R.layout.row_message_attachment, parent, false)
        return MessageNewAttachmentViewHolder(listItemView)
    }

    override fun getItemCount() = attachmentList.size

    override fun onBindViewHolder(holder: MessageNewAttachmentViewHolder, position: Int) {
        // The position captured here is the one a delete click later reports.
        holder.bind(attachmentList[position], position, listItemDeleteClickDelegate)
    }

    fun setListItemDeleteClickDelegate(delegate: (Int) -> Unit) {
        listItemDeleteClickDelegate = delegate
    }

    fun addValidAttachmentListItem(attachment: Pair<String, Long>) {
        validAttachmentList.add(Triple(attachment.first, attachment.second, true))
        attachmentList.clear()
        attachmentList.addAll(validAttachmentList)
        attachmentList.addAll(invalidAttachmentList)
        // The whole list is redrawn because adding a valid item shifts every rejected row down by
        // one.
        notifyDataSetChanged()
    }

    fun addInvalidAttachmentListItem(attachment: Pair<String, Long>) {
        // A rejected entry with the same string and size as one already listed is ignored. Valid
        // additions have no such check.
        if (invalidAttachmentList.find { it.first == attachment.first && it.second == attachment.second } == null) {
            invalidAttachmentList.add(Triple(attachment.first, attachment.second, false))

            attachmentList.clear()
            attachmentList.addAll(validAttachmentList)
            attachmentList.addAll(invalidAttachmentList)
            notifyDataSetChanged()
        }
    }

    /**
     * The index is applied to validAttachmentList. This matches row positions because accepted
     * rows come first and only they have a delete button. For example, with valid [a, b] and
     * invalid [x], deleting row 1 removes b and leaves [a, x].
     */
    fun removeListItemAt(position: Int) {
        validAttachmentList.removeAt(position)
        attachmentList.clear()
        attachmentList.addAll(validAttachmentList)
        attachmentList.addAll(invalidAttachmentList)
        notifyDataSetChanged()
    }

    class MessageNewAttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            attachment: Triple<String, Long, Boolean>,
            position: Int,
            deleteClickDelegate: ((Int) -> Unit)?
        ) {
            // Hides the file name from UXCam session recordings.
            UXCam.occludeSensitiveView(itemView.findViewById<TextView>(R.id.tvName))
            itemView.findViewById<TextView>(R.id.tvName).text = FileExtensionUtils.getFullFileName(attachment.first)
            itemView.findViewById<TextView>(R.id.tvSize).text = Formatter.formatShortFileSize(itemView.context, attachment.second)
            // Size is shown for both kinds of entry.
            itemView.findViewById<TextView>(R.id.tvSize).setVisible(true)
            if (attachment.third) {
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(FileExtensionUtils.determineIcon(attachment.first))
                itemView.findViewById<TextView>(R.id.tvName).setTextColor(itemView.resources.getColor(R.color.text_dark_blue))
                // Strike-through is cleared explicitly because a recycled holder may previously
                // have shown a rejected entry.
                itemView.findViewById<TextView>(R.id.tvName).paintFlags =
                    itemView.findViewById<TextView>(R.id.tvName).paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                itemView.findViewById<TextView>(R.id.tvSize).paintFlags =
                    itemView.findViewById<TextView>(R.id.tvSize).paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
                itemView.findViewById<ImageButton>(R.id.ibDeleteButton).visibility = View.VISIBLE
                deleteClickDelegate?.let {
                    itemView.findViewById<ImageButton>(R.id.ibDeleteButton).setOnClickListener { deleteClickDelegate(position) }
                }
            } else {
                // Rejected entries get a generic unsupported icon instead of one chosen by file
                // type.
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_file_unsupported)
                itemView.findViewById<TextView>(R.id.tvName).setTextColor(itemView.resources.getColor(R.color.tet_dark_blue_38))
                itemView.findViewById<TextView>(R.id.tvName).paintFlags =
                    itemView.findViewById<TextView>(R.id.tvName).paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                itemView.findViewById<TextView>(R.id.tvSize).paintFlags =
                    itemView.findViewById<TextView>(R.id.tvSize).paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                // INVISIBLE keeps the button's space, so rejected rows stay aligned with accepted
                // ones.
                itemView.findViewById<ImageButton>(R.id.ibDeleteButton).visibility = View.INVISIBLE
            }
        }
    }
}
