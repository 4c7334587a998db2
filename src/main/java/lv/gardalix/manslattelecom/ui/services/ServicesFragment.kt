/*
 * Hosts the Services composable and supplies it with a view model plus callbacks for navigation,
 * web pages, login and analytics. The view model comes from an injected factory and is created on
 * first access. The navigation callbacks pack their arguments into bundles under string keys that
 * each destination reads back. The split-payment section is passed as a JSON string. The logging
 * callbacks turn booleans and button notifications into text labels before sending events.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.domain.models.services.tvPackages
import lv.gardalix.manslattelecom.manager.login.AuthorizationType
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class ServicesFragment : BaseComposeFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy initializer uses it on
     * that first access.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use, normally the first composition of Content. The provider is scoped to
     * this fragment, so later reads return the same instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ServicesViewModel::class.java]
    }

    @Suppress("CyclomaticComplexMethod")
    @Composable
    override fun Content() {
        Services(
            viewModel = viewModel,
            navigateToDetailsFragment = this::navigateToDetails,
            navigateToNetworksFragment = this::navigateToNetworks,
            navigateToSplitPaymentFragment = this::navigateToSplitPayment,
            navigateToElectricityContainerFragment = this::navigateToElectricity,
            openWeb = this::openWeb,
            openHomepage = this::openTetHomepage,
            showLogin = this::showLogin,
            logScreenView = this::logScreenView,
            logAddressExpanded = this::logAddressExpanded,
            logServiceOpen = this::logSectionClick,
            logWifiOpen = this::logNetworkManagementClick,
            logServiceTetTvPlusApplyView = this::logAddTetTvPlusShown,
            logServiceTetTvPlusApplyClick = this::logAddTetTvPlusClicked,
            showTetTvPlusLimitedAccessNotification = this::openBankAuthorizationDialog,
        )
    }

    private fun navigateToDetails(addressKey: String, sectionId: String) {
        navigate(
            R.id.action_servicesFragment_to_servicesDetailsFragment,
            bundleOf(
                "addressKey" to addressKey,
                "sectionId" to sectionId
            )
        )
    }

    private fun navigateToNetworks(serviceId: String) {
        navigate(
            R.id.action_servicesFragment_to_networksFragment,
            bundleOf("serviceId" to serviceId)
        )
    }

    /**
     * The section is encoded to a JSON string under "section", so the destination must decode it
     * with the same ServicesSection serializer.
     */
    private fun navigateToSplitPayment(data: ServicesSection) {
        navigate(
            R.id.action_servicesFragment_to_splitPaymentsFragment,
            bundleOf(
                "section" to Json.encodeToString(data),
            ),
        )
    }

    /**
     * The eic may be null and is stored in the bundle unchanged.
     */
    private fun navigateToElectricity(eic: String?) {
        navigate(
            R.id.action_servicesFragment_to_electricityContainer,
            bundleOf(
                "argument_action" to 2,
                "object_eic" to eic
            )
        )
    }

    /**
     * Requires the host activity to be MainActivity; any other host throws ClassCastException at
     * the cast.
     */
    private fun openWeb(url: String) {
        (requireActivity() as MainActivity).openUrlInChromeTabs(url)
    }

    private fun openTetHomepage() = openWeb(getString(TetLvPageStringRes))

    /**
     * Opens the LimitedAccess login and reloads the services through viewModel.refresh once the
     * login callback completes.
     */
    private fun openBankAuthorizationDialog() {
        (activity as MainActivity).showLogin(
            type = AuthorizationType.LimitedAccess,
            onCallbackCompleted = { viewModel.refresh() },
        )
    }

    /**
     * The analytics event is sent before the login screen opens, tagged with this screen as its
     * source.
     */
    private fun showLogin() {
        logEvent(
            "login",
            "login_source" to "addresses_services",
        )
        (requireActivity() as MainActivity).showLogin()
    }

    private fun logScreenView() {
        logEvent(
            eventName = "addresses_services"
        )
    }

    private fun logAddressExpanded(manuallyExpanded: Boolean) {
        logEvent(
            eventName = "address_open",
            "address_open_mode" to if (manuallyExpanded) "Manual" else "Auto",
        )
    }

    private fun logSectionClick(serviceName: String, items: List<ServicesChildProduct>?) {
        // Only the first item that has a button is considered, so buttons on later items do not
        // affect the mode.
        val serviceChangeButton = items?.firstOrNull { it.button != null }?.button

        // A button whose notification is "limitedAccessNotification" gives "Inactive", any other
        // button gives "Active", and a null list or no button gives "N/A".
        val serviceChangeMode = serviceChangeButton
            ?.let { if (it.notification == "limitedAccessNotification") "Inactive" else "Active" }
            ?: "N/A"

        logEvent(
            "service_open",
            "service_name" to serviceName,
            "service_change_mode" to serviceChangeMode
        )

        // The channel-count event is sent only when tvPackages returns a non-null result. Its mode
        // joins the packages' Latvian names with commas, for example "A,B".
        items
            ?.tvPackages()
            ?.let {
                logEvent(
                    "tv_channel_count_view",
                    "tv_channel_count_mode" to it.joinToString(",") { it.name.lv }
                )
            }
    }

    private fun logNetworkManagementClick(serviceName: String) = logEvent(
        eventName = "wifi_open",
        "service_name" to serviceName
    )

    /**
     * true maps to "Active" and false to "Inactive", for both TV-plus events below.
     */
    private fun Boolean.toButtonStatus() = if (this) "Active" else "Inactive"

    private fun logAddTetTvPlusShown(isButtonVisible: Boolean) {
        logEvent(
            "service_tet_tv_plus_apply_view",
            "service_tet_tv_plus_apply_mode" to isButtonVisible.toButtonStatus(),
        )
    }

    private fun logAddTetTvPlusClicked(isButtonVisible: Boolean) {
        logEvent(
            "service_tet_tv_plus_apply_click",
            "service_tet_tv_plus_apply_mode" to isButtonVisible.toButtonStatus(),
        )
    }

    companion object {
        /**
         * A string resource id, not the URL itself; openTetHomepage resolves it with getString
         * each time it runs.
         */
        val TetLvPageStringRes = R.string.services_base_tet_lv_url
    }
}
