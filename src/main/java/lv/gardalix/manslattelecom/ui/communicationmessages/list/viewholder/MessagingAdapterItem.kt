/*
 * Binds one message row in a recycler list. The adapter item wraps a MessageListData, inflates a
 * MessagingViewHolder for the base adapter, and later passes the data to the holder through
 * update. The holder fills in the title, the sender-prefixed subtitle, the date and the read
 * state. It stores the message id as the row's tag so its click handler can report that id to the
 * shared click listener.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.uxcam.UXCam

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.RowMessagingBinding
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessageListData
import lv.gardalix.manslattelecom.util.DateFormatUtilsKt
import lv.gardalix.manslattelecom.util.toHtmlSpanned

class MessagingAdapterItem(
  private val item: MessageListData
) : BaseAdapterItem(R.layout.row_messaging, item.id.toString()) {

  private lateinit var binding: RowMessagingBinding

  override fun getViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    onItemClickListener: BaseItemClickListener
  ): RecyclerView.ViewHolder {
    binding = RowMessagingBinding.inflate(inflater, parent, false)
    return MessagingViewHolder(binding, onItemClickListener)
  }

  override fun update(holder: RecyclerView.ViewHolder) {
    // Holders of any other type are left unchanged.
    if (holder is MessagingViewHolder) {
      holder.update(item)
    }
  }

  class MessagingViewHolder(
    private val binding: RowMessagingBinding,
    baseItemClickListener: BaseItemClickListener
  ) : RecyclerView.ViewHolder(binding.root) {
    init {
      binding.llMain.setOnClickListener {
        // The tag is read at click time, so it matches whichever message the recycled holder was
        // last bound to in update.
        baseItemClickListener.onItemClick(it.tag as String)
      }
      // Hides the subtitle, which shows message text, from UXCam session recordings.
      UXCam.occludeSensitiveView(binding.tvSubtitle)
    }

    fun update(item: MessageListData) {

      binding.tvTitle.text = item.title
      binding.tvSubtitle.setText(formatSubtitle(item), TextView.BufferType.SPANNABLE)
      // A blank date gives empty text and skips the formatter.
      binding.tvDate.text = if (item.date.isNotBlank()) DateFormatUtilsKt.formatMessageDate(item.date, itemView.context) else ""
      // Both branches set both the icon visibility and the background, so a recycled row keeps
      // nothing from the previous message.
      if (item.read) {
        binding.ivIcon.visibility = View.GONE
        binding.llMain.setBackgroundResource(R.color.background_color_primary)
      } else {
        binding.ivIcon.visibility = View.VISIBLE
        binding.llMain.setBackgroundResource(R.color.notification_unread)
      }
      binding.llMain.tag = item.id.toString()
    }

    // Prefixes the plain-text message with the sender label, set in the "inter" typeface.
    private fun formatSubtitle(item: MessageListData): Spannable {
      // HTML markup is rendered and flattened back to plain text, then trimmed, so exactly one
      // space separates it from the prefix.
      val message = item.message.toHtmlSpanned().toString().trim()
      val prefix = if (item.isAnswer) binding.root.context.getString(R.string.communication_messages_tet)
                  else binding.root.context.getString(R.string.communication_messages_you)
      val spannableString = SpannableString("$prefix $message")

      val typeQuantityFontSpan =
        TypefaceSpan("inter")
      // The span covers only the prefix: with prefix You and message Hi, the text is You Hi and
      // the span runs from 0 to 3.
      spannableString.setSpan(
        typeQuantityFontSpan,
        0,
        prefix.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      return spannableString
    }
  }
}
