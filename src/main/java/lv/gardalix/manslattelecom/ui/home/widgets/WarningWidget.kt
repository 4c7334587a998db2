/*
 * Shows a warning card in the home list. Its title, description, link button and styling come
 * either from local string resources with a click action or from a remote WarningWidgetData
 * object. WarningWidget holds these values and, on bind, passes all of them to
 * WarningWidgetViewHolder.update. That method hides the card when every value is null and
 * otherwise fills each view through setTitle, setDescription and setLinkButton. The three helpers
 * share one rule: whenever remote data is present, the local resources are ignored, and a view
 * whose remote value is empty is hidden. Styling by warning type comes only from remote data.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.databinding.ViewWarningWidgetBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetData
import lv.gardalix.manslattelecom.ui.home.models.WarningWidgetType
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

/**
 * Every parameter is optional; an instance built with none of them binds to a hidden card.
 */
class WarningWidget(
    @StringRes private val titleResource: Int? = null,
    @StringRes private val descriptionResource: Int? = null,
    @StringRes private val linkButtonResource: Int? = null,
    private val linkButtonAction: (() -> Unit)? = null,
    private val remoteConfigData: WarningWidgetData? = null,
) : BaseAdapterItem(R.layout.view_warning_widget, TAG) {
    companion object {
        private const val TAG = "WarningWidget"
    }

    override fun getViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener
    ): RecyclerView.ViewHolder {
        val binding = ViewWarningWidgetBinding
            .inflate(inflater, parent, false)

        return WarningWidgetViewHolder(binding)
    }

    override fun update(holder: RecyclerView.ViewHolder) {
        if (holder is WarningWidgetViewHolder) {
            holder.update(
                titleResource,
                descriptionResource,
                linkButtonResource,
                linkButtonAction,
                remoteConfigData
            )
        }
    }

    class WarningWidgetViewHolder(
        private val binding: ViewWarningWidgetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun update(
            @StringRes title: Int? = null,
            @StringRes description: Int? = null,
            @StringRes linkButtonResource: Int? = null,
            linkButtonAction: (() -> Unit)?,
            remoteData: WarningWidgetData? = null,
        ) {
            // The card is hidden only when all five inputs are null. For example, a title resource
            // alone keeps the card visible with just the title shown, and a link resource without
            // an action keeps the card visible but hides the link.
            val isEmptyState = (title == null
                    && description == null
                    && linkButtonResource == null
                    && linkButtonAction == null
                    && remoteData == null)
            binding.warningWidgetCard.setVisible(!isEmptyState)
            setTitle(binding.warningWidgetTitle, title, remoteData)
            setDescription(binding.warningWidgetSubtitle, description, remoteData)
            setLinkButton(
                binding.warningWidgetLinkButton,
                linkButtonResource,
                linkButtonAction,
                remoteData
            )

            // The background and icon change only when remote data is given; with local resources
            // alone the container keeps the drawables it already has.
            remoteData?.let {
                when (it.typeEnum()) {
                    WarningWidgetType.Error -> {
                        binding.warningWidgetAlertContainer.setBackgroundResource(R.drawable.bg_alert_error)
                        binding.warningWidgetIcon.setImageResource(R.drawable.ic_close_red)
                    }

                    WarningWidgetType.Info -> {
                        binding.warningWidgetAlertContainer.setBackgroundResource(R.drawable.bg_alert_info)
                        binding.warningWidgetIcon.setImageResource(R.drawable.ic_info)
                    }

                    WarningWidgetType.Success -> {
                        binding.warningWidgetIcon.setImageResource(R.drawable.ic_success)
                        binding.warningWidgetAlertContainer.setBackgroundResource(R.drawable.bg_alert_success)
                    }

                    else -> {
                        // Any other type value gets the warning icon and background.
                        binding.warningWidgetIcon.setImageResource(R.drawable.ic_warning)
                        binding.warningWidgetAlertContainer.setBackgroundResource(R.drawable.bg_alert_warning)
                    }
                }
            }
        }

        /**
         * Remote data takes precedence whenever it is non-null, so a null or empty titleLv hides
         * the title even if localResourceId is set. The resource is used only when there is no
         * remote data.
         */
        private fun setTitle(
            titleView: TextView,
            @StringRes localResourceId: Int? = null,
            remoteData: WarningWidgetData? = null,
        ) {
            if (remoteData != null) {
                if (!remoteData.titleLv.isNullOrEmpty()) {
                    titleView.text = remoteData.titleLv
                    titleView.setVisible(true)
                } else {
                    titleView.setVisible(false)
                }
            } else if (localResourceId != null) {
                titleView.setText(localResourceId)
                titleView.setVisible(true)
            } else {
                titleView.setVisible(false)
            }
        }

        /**
         * Same precedence as setTitle, reading descriptionLv in place of titleLv.
         */
        private fun setDescription(
            textView: TextView,
            @StringRes localResourceId: Int? = null,
            remoteData: WarningWidgetData? = null,
        ) {
            if (remoteData != null) {
                if (!remoteData.descriptionLv.isNullOrEmpty()) {
                    textView.text = remoteData.descriptionLv
                    textView.setVisible(true)
                } else {
                    textView.setVisible(false)
                }
            } else if (localResourceId != null) {
                textView.setText(localResourceId)
                textView.setVisible(true)
            } else {
                textView.setVisible(false)
            }
        }

        /**
         * Each source needs both parts before the button is shown. Remote data needs a non-empty
         * linkTitleLv and linkUrlLv, and local mode needs both the resource and the action. Any
         * other case hides the button.
         */
        private fun setLinkButton(
            textView: TextView,
            @StringRes localResourceId: Int? = null,
            linkButtonAction: (() -> Unit)?,
            remoteData: WarningWidgetData? = null,
        ) {
            if (remoteData != null) {
                if (!remoteData.linkTitleLv.isNullOrEmpty() && !remoteData.linkUrlLv.isNullOrEmpty()) {
                    textView.text = remoteData.linkTitleLv
                    // The cast requires the view's context to be MainActivity; any other context
                    // throws ClassCastException when the button is clicked.
                    textView.setOnClickListener {
                        (textView.context as MainActivity).openUrlInChromeTabs(remoteData.linkUrlLv)
                    }
                    textView.setVisible(true)
                } else {
                    textView.setVisible(false)
                }
            } else if (localResourceId != null && linkButtonAction != null) {
                textView.setText(localResourceId)
                // The listener is replaced on each local-mode bind, so a recycled holder calls the
                // action of the item it currently shows.
                textView.setOnClickListener { linkButtonAction() }
                textView.setVisible(true)
            } else {
                textView.setVisible(false)
            }
        }
    }
}
