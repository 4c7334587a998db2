/*
 * Shows one Wi-Fi network's details and moves through a chain of view model calls, where each
 * observed view state starts the next step: InitialData leads to permissions, then saved status,
 * then the sync check, and SyncDone leads to network status and then network data. Loading states
 * lock the controls and show a progress row. Finishing states go through setLoadingEnded, which
 * unlocks the controls only when the network is up and the user has permissions. Toggle, optimize,
 * reboot, rename and password actions each pass a confirmation dialog or warning bottom sheet
 * before the view model is called. isChangingPassword links the ChangingPassword state to a later
 * DataSuccess.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.uxcam.UXCam
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.databinding.FragmentNetworkDetailBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordBottomSheet
import lv.gardalix.manslattelecom.ui.networkmanagement.changetitle.ChangeTitleBottomSheet
import lv.gardalix.manslattelecom.ui.networkmanagement.detail.NetworkDetailViewState.*
import lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning.DisconnectWarningBottomSheet
import lv.gardalix.manslattelecom.ui.networkmanagement.disconnectwarning.DisconnectWarningType
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.CustomBottomSheetDismissCallback
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.NetworkManagementDialogs

/**
 * Acts as the dismiss callback for the bottom sheets it shows, so closing one starts a fresh sync
 * check.
 */
class NetworkDetailFragment : BaseCoroutineFragment(R.layout.fragment_network_detail),
    CustomBottomSheetDismissCallback {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so viewModelFactory must be
     * injected before the first access.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NetworkDetailViewModel::class.java)
    }
    private val sharedPrefs by lazy {
        // Holds the two "do not show" flags for the disconnect warnings; requireContext makes the
        // first access fail if the fragment is not attached.
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }
    /**
     * Assigned only in onCreateView, so every method that touches binding relies on the view
     * having been created first.
     */
    private lateinit var binding: FragmentNetworkDetailBinding

    /**
     * The button row adapter gets the click delegate and the enabled state, while infoRowAdapter
     * below only ever receives list items.
     */
    private val buttonRowAdapter = NetworkDetailAdapter()
    private val infoRowAdapter = NetworkDetailAdapter()
    /**
     * Set by ChangingPassword and cleared only inside showSuccessPopupIfNecessary, so it stays
     * true through error states until the next DataSuccess.
     */
    private var isChangingPassword: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNetworkDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        // Without arguments setInitialData is never called from here, so the InitialData step that
        // starts the status chain is not triggered by this fragment.
        if (arguments != null) {
            val deviceId = arguments?.getString(NETWORK_DEVICE_ID)
            val deviceName = arguments?.getString(NETWORK_DEVICE_NAME)
            val networkSsid = arguments?.getString(NETWORK_SSID)
            val networkBand = arguments?.getString(NETWORK_BAND)
            // The ?: false covers a null from the safe call; a missing key already falls back to
            // getBoolean's own default of false.
            val radioEnabled = arguments?.getBoolean(NETWORK_RADIO_ENABLED, false) ?: false
            viewModel.setInitialData(deviceId, deviceName, networkSsid, networkBand, radioEnabled)
        }
    }

    override fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.networkDetailTitle)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) { viewData ->
            when (viewData.state) {
                // First link of the chain: fills the title, toggle and both lists from the
                // arguments, then asks for permissions.
                InitialData -> {
                    with(binding) {
                        networkDetailTitle.text = viewData.networkSsid
                        setToggleChecked(viewData.networkRadioEnabled)

                        buttonRowAdapter.setListItems(viewData.buttonRowList)
                        infoRowAdapter.setListItems(viewData.infoRowList)
                    }

                    viewModel.getUserPermissions()
                }

                // The permission hint is only ever made visible here, never hidden, and the chain
                // goes on either way.
                UserPermissions -> {
                    if (!viewData.hasPermissions) {
                        binding.networkDetailPermissionsIcon.setVisible(true)
                        binding.networkDetailPermissionsText.setVisible(true)
                    }

                    viewModel.getSavedNetworkStatus()
                }

                // A null cached status leaves the status row as it is, but the sync check still
                // follows.
                SavedNetworkStatus -> {
                    if (viewData.networkStatus != null) {
                        setLoadingEnded(viewData)
                    }

                    viewModel.checkIfSyncIsActive()
                }

                // All loading states share setIsLoading and differ only in their title text.
                DataUpdating -> {
                    setIsLoading(getString(R.string.network_mgmt_data_updating))
                }
                ChangingPassword -> {
                    setIsLoading(getString(R.string.network_mgmt_data_updating))
                    // Remembered so that the DataSuccess arriving after the password change can
                    // show the success popup.
                    isChangingPassword = true
                }
                Rebooting -> {
                    setIsLoading(getString(R.string.network_mgmt_rebooting))
                }
                Optimizing -> {
                    setIsLoading(getString(R.string.network_mgmt_optimizing))
                }
                WifiTurningOn -> {
                    setIsLoading(getString(R.string.network_mgmt_wifi_turning_on))
                }
                WifiTurningOff -> {
                    setIsLoading(getString(R.string.network_mgmt_wifi_turning_off))
                }

                // Ends loading with the last known data first, so controls and the status row
                // match the network state before the dialog opens.
                NoConnection -> {
                    setLoadingEnded(viewData)
                    NetworkManagementDialogs.showNoConnectionDialog(requireContext())
                }
                Error -> {
                    setLoadingEnded(viewData)
                    NetworkManagementDialogs.showErrorDialog(requireContext())
                }
                SyncTimeout -> {
                    setLoadingEnded(viewData)
                    NetworkManagementDialogs.showSyncTimeoutDialog(requireContext())
                }
                // The user already flipped the switch, so it is reset to the view model's radio
                // value without firing its listener.
                ToggleNoConnection -> {
                    setLoadingEnded(viewData)
                    setToggleChecked(viewData.networkRadioEnabled)

                    NetworkManagementDialogs.showNoConnectionDialog(requireContext())
                }
                ToggleError -> {
                    setLoadingEnded(viewData)
                    setToggleChecked(viewData.networkRadioEnabled)

                    NetworkManagementDialogs.showErrorDialog(requireContext())
                }
                // SyncDone and NetworkStatus are middle steps: two more calls run before
                // DataSuccess ends loading.
                SyncDone -> {
                    viewModel.getNetworkStatus()
                }
                NetworkStatus -> {
                    viewModel.getNetworkData()
                }

                // The final step of a refresh: updates the title, unlocks the controls according
                // to status and permissions, and resets the toggle.
                DataSuccess -> {
                    with(binding) {
                        networkDetailTitle.text = viewData.networkSsid

                        setLoadingEnded(viewData)

                        setToggleChecked(viewData.networkRadioEnabled)
                        showSuccessPopupIfNecessary()
                    }
                }
                // Loading is not ended here; the toggle result is only shown after a sync leads on
                // to DataSuccess or an error state.
                ToggleSuccess -> {
                    viewModel.syncDevice()
                }

                RebootSuccess -> {
                    viewModel.syncAndWaitForReboot()
                }

                else -> {}
            }
        }
    }

    /**
     * A sheet may have changed the network, so the sync check runs again and can lead back into
     * the loading chain.
     */
    override fun onBottomSheetDismiss() {
        viewModel.checkIfSyncIsActive()
    }

    private fun setUpView() {
        binding.apply {
            networkDetailSwipeRefreshContainer.setColorSchemeResources(R.color.element_styling_color_primary)
            networkDetailSwipeRefreshContainer.setProgressBackgroundColorSchemeResource(R.color.background_color_primary)
            // The pull distance needed to trigger a refresh is read from a dimension resource in
            // pixels.
            networkDetailSwipeRefreshContainer.setDistanceToTriggerSync(
                networkDetailSwipeRefreshContainer.resources.getDimensionPixelSize(
                    R.dimen.swipe_refresh_trigger_distance
                )
            )

            networkDetailButtonList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = buttonRowAdapter
            }
            networkDetailInfoList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = infoRowAdapter
            }
        }
    }

    /**
     * Removes the listener before setting isChecked, so a change made in code does not trigger the
     * view model or the turn-off dialog. The listener is added back afterwards. Cancel and dismiss
     * call this method again with true, which flips the switch back quietly.
     */
    internal fun setToggleChecked(checked: Boolean) {
        binding.networkDetailToggleRow.rowToggleSwitch.apply {
            setOnCheckedChangeListener(null)
            isChecked = checked
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    logEvent("wifi_on")
                    // Turning on goes straight to the view model, while turning off must first be
                    // confirmed in a dialog.
                    viewModel.toggleNetworkRadio(true)
                } else {
                    logEvent("wifi_off")

                    NetworkManagementDialogs.showTurnOffWifiDialog(
                        context = requireContext(),
                        turnOffAction = {
                            logEvent("wifi_off_popup_continue")
                            viewModel.toggleNetworkRadio(false)
                        },
                        cancelAction = {
                            logEvent("wifi_off_popup_cancel")
                            setToggleChecked(true)
                        },
                        dismissAction = {
                            setToggleChecked(true)
                        }

                    )
                }
            }
        }
    }

    /**
     * Also swaps the refresh listener for one that only clears the spinner, so pulling down during
     * an operation does nothing.
     */
    private fun setIsLoading(title: String) {
        disableViews()

        with(binding.networkDetailStatusRow) {
            rowStatusTitle.text = title
            rowStatusSubtitle.text = getString(R.string.network_mgmt_please_wait)
            rowStatusIcon.setVisible(false)
            rowStatusProgressBar.setVisible(true)
        }

        with(binding.networkDetailSwipeRefreshContainer) {
            isRefreshing = false
            setOnRefreshListener {
                isRefreshing = false
            }
        }
    }

    /**
     * A null networkStatus counts as down, the same as false. After this runs, pulling down forces
     * a device sync.
     */
    private fun setLoadingEnded(viewData: NetworkDetailViewData) {
        if (viewData.networkStatus == true) {
            // Network status is UP
            setNetworkActive(viewData.uptime)

            // If we have user permissions -> Enable and set click listeners
            if (viewData.hasPermissions) {
                // The listeners set here capture this viewData, so clicks use the data from the
                // latest call to setLoadingEnded.
                enableViews(viewData)
            } else {
                disableViews()
            }
        } else {
            // Network status is DOWN
            setNetworkInactive()
            disableViews()
        }

        with(binding.networkDetailSwipeRefreshContainer) {
            isRefreshing = false
            setOnRefreshListener {
                viewModel.forceSyncDevice()
            }
        }
    }

    /**
     * Reached only when the network is up and permissions are granted; it attaches the click
     * handlers that disableViews removes.
     */
    private fun enableViews(viewData: NetworkDetailViewData) {
        binding.networkDetailChangeTitleButton.apply {
            isEnabled = true
            setOnClickListener {
                navigateToTitleWarning(viewData)
            }
        }

        binding.networkDetailToggleRow.apply {
            rowToggleTitle.isEnabled = true
            rowToggleSwitch.isEnabled = true
        }

        buttonRowAdapter.apply {
            setItemViewClickDelegate {
                when (it) {
                    // ChangePassword, Optimize and Reboot are the only handled actions; any other
                    // action does nothing.
                    NetworkDetailRowButtonAction.ChangePassword -> {
                        navigateToPasswordWarning(viewData)
                    }
                    NetworkDetailRowButtonAction.Optimize -> {
                        optimizeNetwork()
                    }
                    NetworkDetailRowButtonAction.Reboot -> {
                        rebootDevice()
                    }
                    else -> {}
                }
            }
            // Rows are enabled only after the delegate is set, so an enabled row always has a
            // handler.
            setRowsEnabled(true)
        }

    }

    /**
     * Clears the listeners as well as disabling, so no click can reach the view model while
     * loading or without permissions.
     */
    private fun disableViews() {
        binding.networkDetailChangeTitleButton.apply {
            isEnabled = false
            setOnClickListener(null)
        }

        binding.networkDetailToggleRow.apply {
            rowToggleTitle.isEnabled = false
            rowToggleSwitch.isEnabled = false
        }

        buttonRowAdapter.apply {
            setItemViewClickDelegate(null)
            setRowsEnabled(false)
        }
    }

    /**
     * Called only when the status is up; hides the progress bar and shows the completed icon with
     * the formatted uptime.
     */
    private fun setNetworkActive(uptime: Long?) {
        binding.networkDetailStatusRow.apply {
            rowStatusTitle.text = getString(R.string.network_mgmt_network_is_active)
            rowStatusSubtitle.text = getUptimeFormatted(uptime)
            rowStatusIcon.apply {
                setImageResource(R.drawable.ic_completed)
                setVisible(true)
            }
            rowStatusProgressBar.setVisible(false)
        }
    }

    private fun setNetworkInactive() {
        binding.networkDetailStatusRow.apply {
            rowStatusTitle.text = getString(R.string.network_mgmt_network_is_inactive)
            rowStatusSubtitle.text = getString(R.string.network_mgmt_uptime_unavailable)
            rowStatusIcon.apply {
                setImageResource(R.drawable.ic_network_inactive)
                setVisible(true)
            }
            rowStatusProgressBar.setVisible(false)
        }
    }

    /**
     * Takes uptime in seconds and drops any leftover seconds. Example: 90061 s gives days 1, hours
     * 25 - 24 = 1 and minutes 1501 - 25*60 = 1, shown as "1d 1h 1m". For 3540 s the day and hour
     * parts are empty, leaving "59m". A null uptime gives the unavailable text.
     */
    private fun getUptimeFormatted(uptime: Long?): String {
        return uptime?.let {
            val days = TimeUnit.SECONDS.toDays(uptime).toInt()
            val hours = (TimeUnit.SECONDS.toHours(uptime) - days * 24).toInt()
            val minutes = (TimeUnit.SECONDS.toMinutes(uptime) -
                    TimeUnit.SECONDS.toHours(uptime) * 60).toInt()
            val dayFormatted = if (days == 0) "" else "${days}d "
            // Hours stay visible whenever days are non-zero, so 86700 s shows as "1d 0h 5m".
            val hourFormatted = if (days == 0 && hours == 0) "" else "${hours}h "
            val minuteFormatted = "${minutes}m"
            getString(R.string.network_mgmt_uptime, "$dayFormatted$hourFormatted$minuteFormatted")
        } ?: getString(R.string.network_mgmt_uptime_unavailable)
    }

    private fun showSuccessPopupIfNecessary() {
        // The flag is cleared before the popup opens, so each password change shows at most one
        // popup.
        if (isChangingPassword) {
            isChangingPassword = false
            logEvent("wifi_password_change_success")
            NetworkManagementDialogs.showPasswordChangeSuccessPopup(this, requireActivity())
        }
    }

    // Navigation
    private fun navigateToTitleWarning(viewData: NetworkDetailViewData) {
        // If the stored flag is set, the warning is skipped. Otherwise the sheet's callback saves
        // the flag when its argument is true and then continues to the rename sheet either way.
        logEvent("wifi_name_change_open")
        if (sharedPrefs.getBoolean(
                "disconnect_ssid_warning_do_not_show", false
            )
        ) {
            navigateToChangeTitle(viewData)
        } else {
            DisconnectWarningBottomSheet().apply {
                setData(DisconnectWarningType.Ssid) {
                    if (it) {
                        sharedPrefs.edit()
                            .putBoolean("disconnect_ssid_warning_do_not_show", true).apply()
                    }
                    navigateToChangeTitle(viewData)
                }
                show(this@NetworkDetailFragment.parentFragmentManager, DISCONNECT_WARNING_FRAGMENT_TAG)
            }
        }
    }

    /**
     * Same pattern as the title warning, but with its own preference key, so each warning can be
     * turned off on its own.
     */
    private fun navigateToPasswordWarning(viewData: NetworkDetailViewData) {
        logEvent("wifi_password_change_open")
        if (sharedPrefs.getBoolean(
                "disconnect_password_warning_do_not_show", false
            )
        ) {
            navigateToChangePassword(viewData)
        } else {
            DisconnectWarningBottomSheet().apply {
                setData(DisconnectWarningType.Password) {
                    if (it) {
                        sharedPrefs.edit()
                            .putBoolean("disconnect_password_warning_do_not_show", true).apply()
                    }
                    navigateToChangePassword(viewData)
                }
                show(this@NetworkDetailFragment.parentFragmentManager, DISCONNECT_WARNING_FRAGMENT_TAG)
            }
        }
    }

    /**
     * Passes the same argument keys this fragment reads, and names this fragment as the target
     * with its own request code.
     */
    private fun navigateToChangeTitle(viewData: NetworkDetailViewData) {
        Bundle().apply {
            putString(NETWORK_DEVICE_ID, viewData.deviceId)
            putString(NETWORK_DEVICE_NAME, viewData.deviceName)
            putString(NETWORK_SSID, viewData.networkSsid)
            putString(NETWORK_BAND, viewData.networkBand)
        }.let { data ->
            ChangeTitleBottomSheet().apply {
                arguments = data
                setTargetFragment(
                    this@NetworkDetailFragment,
                    CHANGE_TITLE_REQUEST_CODE
                )
                show(this@NetworkDetailFragment.parentFragmentManager, CHANGE_TITLE_FRAGMENT_TAG)
            }
        }
    }

    /**
     * The password sheet gets only the device id and band, not the name or SSID.
     */
    private fun navigateToChangePassword(viewData: NetworkDetailViewData) {
        Bundle().apply {
            putString(NETWORK_DEVICE_ID, viewData.deviceId)
            putString(NETWORK_BAND, viewData.networkBand)
        }.let { data ->
            ChangePasswordBottomSheet().apply {
                arguments = data
                setTargetFragment(
                    this@NetworkDetailFragment,
                    CHANGE_PASSWORD_REQUEST_CODE
                )
                show(this@NetworkDetailFragment.parentFragmentManager, CHANGE_PASSWORD_FRAGMENT_TAG)
            }
        }
    }

    // Button actions
    private fun optimizeNetwork() {
        // Cancel only logs the event; the view model is called only from the confirm action.
        logEvent("wifi_improve")
        NetworkManagementDialogs.showOptimizeNetworkDialog(
            context = requireContext(),
            optimizeAction = {
                logEvent("wifi_improve_popup_continue")
                viewModel.optimizeNetwork()
            },
            cancelAction = {
                logEvent("wifi_improve_popup_cancel")
            })
    }

    /**
     * A confirmed reboot calls rebootDevice; the later RebootSuccess state then calls
     * syncAndWaitForReboot.
     */
    private fun rebootDevice() {
        logEvent("wifi_router_restart")
        NetworkManagementDialogs.showRebootDeviceDialog(
            context = requireContext(),
            rebootAction = {
                logEvent("wifi_router_restart_popup_restart")
                viewModel.rebootDevice()
            },
            cancelAction = {
                logEvent("wifi_router_restart_popup_cancel")
            })
    }

    /**
     * The argument keys are public so that callers and the bottom sheets can build matching
     * bundles; the request codes tell the two target sheets apart.
     */
    companion object {
        const val NETWORK_DEVICE_ID = "network_device_id"
        const val NETWORK_DEVICE_NAME = "network_device_name"
        const val NETWORK_SSID = "network_ssid"
        const val NETWORK_BAND = "network_band"
        const val NETWORK_RADIO_ENABLED = "network_radio_enabled"

        private const val CHANGE_TITLE_FRAGMENT_TAG = "change-title-bottom-sheet"
        private const val CHANGE_PASSWORD_FRAGMENT_TAG = "change-password-bottom-sheet"
        private const val DISCONNECT_WARNING_FRAGMENT_TAG = "disconnect-warning-bottom-sheet"
        private const val CHANGE_TITLE_REQUEST_CODE = 1500
        private const val CHANGE_PASSWORD_REQUEST_CODE = 1600
    }
}
