/*
 * Shows the services change screen for one asset as a Compose bottom sheet and wires its user
 * actions to navigation, the view model and analytics. The asset id is read from the fragment
 * arguments under AssetId, with an empty string when it is absent. Option picks go to the view
 * model, while message, web and back actions are handled here through the navigation controller,
 * the child fragment manager or the host activity. The view model is built lazily from the
 * injected factory, so injection must finish before Content first runs.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseComposeBottomSheet
import lv.gardalix.manslattelecom.domain.models.services.MacdOrderType
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class ServicesMacdBottomSheet : BaseComposeBottomSheet(
    true,
    true
) {

    companion object {
        const val AssetId = "assetId"
        const val CONTACTS_PAGE_LABEL = "contacts-page-label"
        const val CONTACTS_PAGE_LABEL_LINK = "contacts-page-label-link"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy creation defers factory access until first use; if viewModelFactory has not been
     * injected by then, the lateinit access throws.
     */
    private val viewModel: ServicesMacdViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServicesMacdViewModel::class.java)
    }

    @Composable
    override fun Content() {
        // Callbacks are passed by position, so their order must match the ServicesMacd parameter
        // list.
        ServicesMacd(
            viewModel,
            arguments?.getString(AssetId) ?: "",
            ::dismiss,
            ::navigateToNewMessage,
            ::openSelectedOption,
            ::openWeb,
            ::navigateBackToServicesList,
            ::logOptionClick,
            ::logDialogClosed,
            ::openNewMessage
        )
    }

    private fun navigateToNewMessage(themeId: String) {
        val bundle = bundleOf(
            "theme" to themeId
        )
        // The chosen theme id reaches the new message destination under the "theme" key.
        navigate(R.id.action_servicesMacdBottomSheet_to_messageNew, bundle)
    }

    private fun openSelectedOption(option: MacdOrderType) {
        viewModel.onOptionSelected(option)
    }

    /**
     * The cast throws if this sheet is hosted by any activity other than MainActivity.
     */
    private fun openWeb(url: String) {
        (requireActivity() as MainActivity).openUrlInChromeTabs(url)
    }

    private fun openNewMessage() {
        val bottomSheetMessageTheme by lazy { MessageThemesBottomSheet() }
        // The tag check stops repeated taps from stacking several theme sheets, and the lazy
        // delegate builds the sheet only when it will be shown.
        if (childFragmentManager.findFragmentByTag("themes-bottom-sheet") == null) {
            bottomSheetMessageTheme.show(childFragmentManager, "themes-bottom-sheet")
        }
    }

    private fun navigateBackToServicesList() {
        val navController = findNavController()
        // With inclusive false, every destination above servicesFragment is popped, including this
        // sheet, and servicesFragment stays on top.
        navController.popBackStack(R.id.servicesFragment, false)
    }

    private fun logOptionClick(
        serviceName: String,
        optionName: String,
        isAvailable: Boolean?,
        isNewPortfolio: Boolean
    ) {
        // Availability has three states: true gives "Available", false gives "Not available", and
        // null gives "N/A".
        val recommendedText = when (isAvailable) {
            true -> {
                "Available"
            }
            false -> {
                "Not available"
            }
            else -> {
                "N/A"
            }
        }

        val portfolioText = if (isNewPortfolio) {
            "New"
        } else {
            "Old"
        }
        logEvent(
            "service_change_option",
            "service_name" to serviceName,
            "service_change_option_name" to optionName,
            "service_change_option_type" to recommendedText,
            "process_name" to portfolioText
        )
    }

    private fun logDialogClosed(optionName: String, wentToMessages: Boolean, isNewPortfolio: Boolean) {
        // Records which of the two dialog exits the user took, as a fixed label string.
        val moreInfo = if (wentToMessages) {
            "Uz sazi\u0146as formu"
        } else {
            "Atcelt"
        }

        val portfolioText = if (isNewPortfolio) {
            "New"
        } else {
            "Old"
        }


        logEvent(
            "service_change_option_na",
            "service_change_option_name" to optionName,
            "service_change_option_na_name" to moreInfo,
            "process_name" to portfolioText
        )
    }
}
