/*
 * Turns one NotificationsData into a RecyclerView row: getViewHolder inflates the row layout into
 * a NotificationViewHolder, and update binds the notification to it. Binding stores the
 * notification id in the root view's tag, which a click reads back and passes to
 * BaseItemClickListener. equals and hashCode look only at title, description and seen.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsData
import lv.gardalix.manslattelecom.databinding.RowNotificationBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.util.toHtmlSpanned

class NotificationAdapterItem(private val notification: NotificationsData) :
    BaseAdapterItem(R.layout.row_notification, notification.id) {
    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        val binding: RowNotificationBinding = RowNotificationBinding.inflate(inflater, parent, false)
        return NotificationViewHolder(binding, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // A holder of any other type is left unchanged.
        if (holder is NotificationViewHolder) {
            holder.update(notification)
        }
    }

    /**
     * The id is ignored, so two items with the same title, description and seen are equal; the
     * same text with seen false versus true is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is NotificationAdapterItem) return false
        return notification.title == other.notification.title
                && notification.description == other.notification.description
                && notification.seen == other.notification.seen
    }

    /**
     * Hashes exactly the fields equals compares, so equal items always share a hash.
     */
    override fun hashCode(): Int {
        return java.util.Objects.hash(notification.title, notification.description, notification.seen)
    }

    class NotificationViewHolder(
        private val binding: RowNotificationBinding,
        private val onItemClickListener: BaseItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The id is read from the tag at click time, so a recycled holder reports whichever
            // notification was bound last.
            binding.rlParent.setOnClickListener {
                onItemClickListener.onItemClick(it.tag as String)
            }
        }

        fun update(notification: NotificationsData) {
            // Marks the subtitle as sensitive so UXCam hides it in session recordings.
            UXCam.occludeSensitiveView(binding.tvSubtitle)
            binding.tvTitle.text = notification.title
            // HTML in the description is rendered to plain text, dropping markup, then trimmed.
            binding.tvSubtitle.text =
                notification.description.toHtmlSpanned().toString().trim()
            binding.rlParent.tag = notification.id

            // Seen rows hide the icon and use the primary background; unseen rows show it on the
            // unread colour.
            if (notification.seen) {
                binding.ivIcon.setVisible(false)
                binding.rlParent.setBackgroundResource(R.color.background_color_primary)
            } else {
                binding.ivIcon.setVisible(true)
                binding.rlParent.setBackgroundResource(R.color.notification_unread)
            }
        }
    }
}
