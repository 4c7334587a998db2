package lv.gardalix.manslattelecom.ui.communication_notification.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.network.communication.NotificationsData
import lv.gardalix.manslattelecom.util.toHtmlSpanned

/**
 * Equality looks only at title, description and seen, so two notifications differing in any other
 * field count as equal.
 */
class NotificationAdapterItem(private val notification: NotificationsData) :
    BaseAdapterItem(R.layout.row_notification, notification.id) {

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        val v = inflater.inflate(layoutId, parent, false)
        return NotificationViewHolder(v, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        if (holder is NotificationViewHolder)
            holder.update(notification)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is NotificationAdapterItem)
            return false
        return notification.title == other.notification.title &&
                notification.description == other.notification.description &&
                notification.seen == other.notification.seen
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(notification.title, notification.description, notification.seen)
    }

    class NotificationViewHolder(
        itemView: View,
        private val onItemClickListener: BaseItemClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            // The id is read back from the row's tag instead of being captured here, so one holder
            // can serve whichever notification it is bound to. update must set the tag before any
            // click.
            itemView.findViewById<RelativeLayout>(R.id.rlParent).setOnClickListener {
                val id = it.tag as String
                onItemClickListener.onItemClick(id)
            }
        }

        fun update(notification: NotificationsData) {
            // Keeps the subtitle out of UXCam session recordings.
            UXCam.occludeSensitiveView(itemView.findViewById<TextView>(R.id.tvSubtitle))
            itemView.findViewById<TextView>(R.id.tvTitle).text = notification.title
            // The description is HTML. It is rendered to plain text and trimmed, so markup and
            // surrounding whitespace never show.
            itemView.findViewById<TextView>(R.id.tvSubtitle).text =
                notification.description.toHtmlSpanned().toString().trim()
            itemView.findViewById<RelativeLayout>(R.id.rlParent).tag = notification.id
            // Both branches set the icon and the background because a recycled holder keeps the
            // previous row's state. An unread row gets the icon and the unread colour.
            if (notification.seen) {
                itemView.findViewById<ImageView>(R.id.ivIcon).setVisible(false)
                itemView.findViewById<RelativeLayout>(R.id.rlParent)
                    .setBackgroundResource(R.color.white)
            } else {
                itemView.findViewById<ImageView>(R.id.ivIcon).setVisible(true)
                itemView.findViewById<RelativeLayout>(R.id.rlParent)
                    .setBackgroundResource(R.color.notification_unread)
            }
        }
    }
}
