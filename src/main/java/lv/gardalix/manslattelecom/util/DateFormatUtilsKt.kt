/*
 * Turns an ISO 8601 message timestamp into a short label: the time for today, a localized
 * "yesterday" string, or a full date otherwise.
 */
package lv.gardalix.manslattelecom.util

import android.content.Context
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Locale

import lv.gardalix.manslattelecom.R

object DateFormatUtilsKt {

    private val todayFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    private val defaultFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    fun formatMessageDate(date: String, context: Context): String {
        val parsedDate = DateFormatUtils.getDateFromIso8601(date)
        return when {
            DateUtils.isToday(parsedDate.millis) ->
                todayFormat.format(parsedDate.toDate())
            // If adding one day lands on today, the message was sent yesterday.
            DateUtils.isToday(parsedDate.millis + 24 * 60 * 60 * 1000) ->
                context.getString(R.string.communication_messages_yesterday)
            else -> defaultFormat.format(parsedDate.toDate())
        }
    }
}
