/*
 * Lists the attachments picked for a new message. Each row is a Triple of the attachment string,
 * its size in bytes and a flag that is true for a valid attachment. Valid and invalid items live
 * in separate lists. After every change they are merged into attachmentList with valid items
 * first, and the whole list is redrawn with notifyDataSetChanged. Valid rows show a type icon and
 * a delete button that reports the row position to the delegate. Invalid rows are struck through,
 * show the unsupported icon and hide the delete button.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.compose

import android.graphics.Paint
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import kotlin.Pair
import kotlin.Triple

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowMessageAttachmentBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.util.FileExtensionUtils

class MessageNewAttachmentAdapter :
    RecyclerView.Adapter<MessageNewAttachmentAdapter.MessageNewAttachmentViewHolder>() {

    /**
     * Holds only the most recently inflated row; each view holder keeps its own reference.
     */
    private lateinit var binding: RowMessageAttachmentBinding
    private var listItemDeleteClickDelegate: ((i: Int) -> Unit)? = null
    private val validAttachmentList = mutableListOf<Triple<String, Long, Boolean>>()
    private val invalidAttachmentList = mutableListOf<Triple<String, Long, Boolean>>()
    private val attachmentList = mutableListOf<Triple<String, Long, Boolean>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageNewAttachmentViewHolder {
        binding = RowMessageAttachmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MessageNewAttachmentViewHolder(binding)
    }

    override fun getItemCount() = attachmentList.size

    override fun onBindViewHolder(holder: MessageNewAttachmentViewHolder, position: Int) {
        holder.bind(attachmentList[position], position, listItemDeleteClickDelegate)
    }

    fun setListItemDeleteClickDelegate(delegate: (i: Int) -> Unit) {
        listItemDeleteClickDelegate = delegate
    }

    /**
     * Valid items are added without the duplicate check that invalid items get.
     */
    fun addValidAttachmentListItem(attachment: Pair<String, Long>) {
        validAttachmentList.add(Triple(attachment.first, attachment.second, true))
        attachmentList.clear()
        attachmentList.addAll(validAttachmentList)
        attachmentList.addAll(invalidAttachmentList)
        notifyDataSetChanged()
    }

    fun addInvalidAttachmentListItem(attachment: Pair<String, Long>) {
        // Check if invalid attachment is already in the list.
        val invalidAttachmentIsValid = invalidAttachmentList
            .none { it.first == attachment.first && it.second == attachment.second }

        // An invalid item with the same string and size as one already listed is dropped, with no
        // redraw.
        if (invalidAttachmentIsValid) {
            invalidAttachmentList.add(Triple(attachment.first, attachment.second, false))
            attachmentList.clear()
            attachmentList.addAll(validAttachmentList)
            attachmentList.addAll(invalidAttachmentList)
            notifyDataSetChanged()
        }
    }

    /**
     * The position indexes validAttachmentList directly. This matches the displayed row only
     * because valid rows come first and only valid rows have a delete button. For example, with
     * valid [a, b] and invalid [x], deleting row 1 removes b, leaving rows a, x.
     */
    fun removeListItemAt(position: Int) {
        validAttachmentList.removeAt(position)
        attachmentList.clear()
        attachmentList.addAll(validAttachmentList)
        attachmentList.addAll(invalidAttachmentList)
        notifyDataSetChanged()
    }

    class MessageNewAttachmentViewHolder(view: RowMessageAttachmentBinding) :
        RecyclerView.ViewHolder(view.root) {

        private val binding: RowMessageAttachmentBinding = view

        fun bind(
            attachment: Triple<String, Long, Boolean>,
            position: Int,
            deleteClickDelegate: ((position: Int) -> Unit)?
        ) {
            // Masks the file name in UXCam session recordings.
            UXCam.occludeSensitiveView(binding.tvName)
            binding.tvName.text = FileExtensionUtils.getFullFileName(attachment.first)
            binding.tvSize.text = Formatter.formatShortFileSize(
                binding.root.context,
                attachment.second
            )
            binding.tvSize.setVisible(true)

            if (attachment.third) {
                binding.ivIcon.setImageResource(
                    FileExtensionUtils.determineIcon(attachment.first)
                )
                binding.tvName.setTextColor(
                    binding.root.resources.getColor(R.color.text_color_primary)
                )
                // Clearing the strike-through flag is needed because a recycled holder may last
                // have shown an invalid row.
                binding.tvName.paintFlags = binding.tvName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.tvSize.paintFlags = binding.tvSize.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                binding.ibDeleteButton.visibility = View.VISIBLE
                if (deleteClickDelegate != null) {
                    binding.ibDeleteButton.setOnClickListener {
                        // The position is captured at bind time. It stays correct because every
                        // list change redraws all rows and rebinds them.
                        deleteClickDelegate(position)
                    }
                }
            } else {
                binding.ivIcon.setImageResource(R.drawable.ic_file_unsupported)
                binding.tvName.setTextColor(
                    binding.root.resources.getColor(R.color.text_color_primary)
                )
                // Adds the flag to the existing paint flags on these views.
                binding.tvName.paintFlags = binding.tvName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvSize.paintFlags = binding.tvSize.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // INVISIBLE rather than GONE keeps the button's space, so invalid rows line up
                // with valid ones.
                binding.ibDeleteButton.visibility = View.INVISIBLE
            }
        }
    }
}
