/*
 * Binds one message to a RecyclerView row. The adapter item inflates the row layout and creates a
 * holder that wires the click once. Each later update rebinds title, subtitle, date and read
 * state, and it stores the message id as the row's tag so the click can forward it to the
 * listener.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessageListData
import lv.gardalix.manslattelecom.util.DateFormatUtilsKt
import lv.gardalix.manslattelecom.util.toHtmlSpanned

class MessagingAdapterItem(private val item: MessageListData) : BaseAdapterItem(R.layout.row_messaging, item.id.toString()) {
    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(getLayoutId(), parent, false)
        return MessagingViewHolder(view, onItemClickListener)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        // Any other holder type is left untouched.
        if (holder is MessagingViewHolder) {
            holder.update(item)
        }
    }

    class MessagingViewHolder(itemView: View, baseItemClickListener: BaseItemClickListener) :
        RecyclerView.ViewHolder(itemView) {
        init {
            // Reads the id from the tag that update sets, so a recycled row reports the message it
            // currently shows rather than the one it was created for.
            itemView.findViewById<LinearLayout>(R.id.llMain).setOnClickListener {
                baseItemClickListener.onItemClick(it.tag as String)
            }
            // Hides the message preview from UXCam session recordings.
            UXCam.occludeSensitiveView(itemView.findViewById<TextView>(R.id.tvSubtitle))
        }

        fun update(item: MessageListData) {
            itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
            itemView.findViewById<TextView>(R.id.tvSubtitle).setText(formatSubtitle(item), TextView.BufferType.SPANNABLE)
            // Blank dates are shown as empty text without calling the formatter.
            itemView.findViewById<TextView>(R.id.tvDate).text = if (item.date.isNotBlank()) DateFormatUtilsKt.formatMessageDate(
                item.date, itemView.context) else ""
            // Both branches set the icon and the background, since a recycled row may still carry
            // the other state.
            if (item.read) {
                itemView.findViewById<ImageView>(R.id.ivIcon).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llMain).setBackgroundResource(R.color.white)
            } else {
                itemView.findViewById<ImageView>(R.id.ivIcon).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.llMain).setBackgroundResource(R.color.notification_unread)
            }
            itemView.findViewById<LinearLayout>(R.id.llMain).tag = item.id.toString()
        }

        private fun formatSubtitle(item: MessageListData): Spannable {
            // The message goes through toHtmlSpanned and is reduced to its plain text, then
            // trimmed.
            val text = item.message.toHtmlSpanned().toString().trim()
            val prefix = if (item.isAnswer) itemView.context.getString(R.string.communication_messages_tet) else itemView.context.getString(R.string.communication_messages_you)
            val spannable = SpannableString("$prefix $text")
            // Example: for a 4-character prefix and the text "Hi", the string is 7 long. Indices 0
            // to 4 get the medium face, and 4 to 7, which hold the space and the text, get the
            // regular face.
            spannable.setSpan(TypefaceSpan("sans-serif-medium"), 0, prefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.setSpan(TypefaceSpan("sans-serif"), prefix.length, spannable.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            return spannable
        }
    }
}
