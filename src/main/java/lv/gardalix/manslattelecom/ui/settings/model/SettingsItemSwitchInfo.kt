/*
 * Builds the settings info row, where the icon and first message depend on whether notifications
 * are enabled and both messages carry a tappable phrase. Tapping a phrase sends a
 * SettingsDataAction to the supplied action, either to open notification settings or the consent
 * settings web page. The row keeps no preference or listener state, so its lifecycle hooks do
 * nothing.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.style.ClickableSpan
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowSettingsSwitchInfoBinding
import lv.gardalix.manslattelecom.ui.settings.SettingsAction

class SettingsItemSwitchInfo(
    context: Context,
    parent: ViewGroup,
    data: SettingsData.SwitchInfo,
    lifecycle: Lifecycle,
    action: SettingsAction
) : SettingsItem(context, lifecycle) {

    private val inflater = LayoutInflater.from(context)
    private val binding = RowSettingsSwitchInfoBinding.inflate(inflater, parent, false)

    override val view: View
        get() = binding.root

    init {
        // The outlined icon is used when notifications are on and the filled icon when they are
        // off, and the two strings below follow the same flag.
        val icon = when (data.notificationsEnabled) {
            true -> R.drawable.ic_info_settings_outlined
            false -> R.drawable.ic_info_settings
        }
        val text = when (data.notificationsEnabled) {
            true -> R.string.settings_notifications_info_enabled
            false -> R.string.settings_notifications_info_disabled
        }
        val textClick = when (data.notificationsEnabled) {
            true -> R.string.settings_notifications_info_enabled_click
            false -> R.string.settings_notifications_info_disabled_click
        }

        with(binding) {
            ivIcon.setImageResource(icon)

            tvInfo.text = getSpannableText(
                context.getString(text),
                context.getString(textClick)
            ) {
                action.onNewAction(SettingsDataAction.OpenNotificationSettings)
            }
            // Without LinkMovementMethod, the TextView does not route touches to the
            // ClickableSpan, so the phrase would not respond.
            tvInfo.movementMethod = LinkMovementMethod.getInstance()

            tvInfo2.text = getSpannableText(
                context.getString(R.string.settings_manage_consents),
                context.getString(R.string.settings_manage_consents_click)
            ) {
                action.onNewAction(SettingsDataAction.OpenConsentSettingsWeb)
            }
            tvInfo2.movementMethod = LinkMovementMethod.getInstance()
        }
    }


    override fun onStart() {
    }

    override fun onStop() {
    }

    private fun getSpannableText(
        text: String,
        textClick: String,
        onClickAction: () -> Unit
    ): Spannable {
        // Only the first occurrence of textClick becomes clickable, and textClick must appear in
        // text, because indexOf returns -1 otherwise and setSpan rejects a negative start. For
        // example, text "Tap here now" with textClick "here" gives a start of 4 and an end of 8.
        val startIndex = text.indexOf(textClick)
        val endIndex = startIndex + textClick.length
        return SpannableString(text).apply {
            val clickListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClickAction()
                }
            }
            setSpan(
                clickListener,
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

}
