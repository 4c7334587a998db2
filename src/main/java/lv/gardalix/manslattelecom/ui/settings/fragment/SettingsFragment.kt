/*
 * Builds the settings screen from a list of SettingsData that the view model emits, turning each
 * entry into a view added to a LinearLayout. The view model is created in onViewCreated. onStart
 * then subscribes to its streams and registers a preference listener, and onStop undoes both, so
 * updates reach this screen only while it is started. Item views send taps back through
 * onNewAction. That method either navigates through the host MainActivity or asks the view model
 * to build a consent URL, which later arrives on onWebAuthorised. Changes to the three
 * notification preferences are passed to the view model and logged as events.
 */
package lv.gardalix.manslattelecom.ui.settings.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentSettingsBinding
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.settings.SettingsAction
import lv.gardalix.manslattelecom.ui.settings.SettingsViewModel
import lv.gardalix.manslattelecom.ui.settings.model.SettingsData
import lv.gardalix.manslattelecom.ui.settings.model.SettingsDataAction
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItem
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemButton
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemDivider
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemProfile
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemSpinner
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemSwitch
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemSwitchInfo
import lv.gardalix.manslattelecom.ui.settings.model.SettingsItemTitle

class SettingsFragment : BaseFragment(), SettingsAction {

    @Inject lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: SettingsViewModel
    lateinit var binding: FragmentSettingsBinding

    /**
     * Lazy, because requireContext() throws until the fragment is attached.
     */
    private val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(requireContext()) }
    /**
     * Holds the subscriptions made in onStart so that onStop can drop them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Listens for writes to the default shared preferences. For example, setting
     * notification_bill_preference to false calls toggleBill(false) and logs
     * notification_service_off. Keys other than these three are ignored.
     */
    private val prefsListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                "notification_content_preference" -> {
                    // Reads the stored value again, with true as the default when the key is
                    // missing or was removed.
                    val newValue = prefs.getBoolean("notification_content_preference", true)
                    viewModel.toggleContent(newValue)
                    val logLine = if(newValue) "notification_KVR_TV_on" else "notification_KVR_TV_off"
                    firebaseLogUtils.logEvent(logLine)
                }
                "notification_loyalty_preference" -> {
                    val newValue = prefs.getBoolean("notification_loyalty_preference", true)
                    viewModel.toggleKvr(newValue)
                    val logLine = if(newValue) "notification_KVR_offers_on" else "notification_KVR_offers_off"
                    firebaseLogUtils.logEvent(logLine)
                }
                "notification_bill_preference" -> {
                    val newValue = prefs.getBoolean("notification_bill_preference", true)
                    viewModel.toggleBill(newValue)
                    val logLine = if(newValue) "notification_service_on" else "notification_service_off"
                    firebaseLogUtils.logEvent(logLine)
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must exist before onStart, because both the subscriptions and the
        // preference listener use it.
        viewModel = ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
    }

    /**
     * Called on every onStart. Errors in any stream are only printed, and that stream then stops
     * until the next start.
     */
    private fun subscribeToObservables() {
        viewModel
            .itemsData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { populateItems(it) },
                { it.printStackTrace() }
            )
            .addTo(compositeDisposable)

        viewModel
            .onMessage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() },
                { it.printStackTrace() }
            )
            .addTo(compositeDisposable)

        viewModel
            .onWebAuthorised()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (requireActivity() as MainActivity).openUrlInChromeTabs(it) },
                { it.printStackTrace() }
            )
            .addTo(compositeDisposable)
    }

    private fun populateItems(data: List<SettingsData>) {
        // Clears the old views first, so repeated emissions do not stack duplicate rows.
        binding.llContainer.removeAllViews()

        val ctx = requireContext()

        // Views are added in list order, so the order of the data sets the order on screen.
        data
            .map { it.toSettingsItem(ctx, binding.llContainer) }
            .forEach { binding.llContainer.addView(it.view) }

    }

    /**
     * Called by button-like item views that were given this fragment as their SettingsAction.
     * Every branch except the consent one casts the host to MainActivity.
     */
    override fun onNewAction(action: SettingsDataAction) {
        when(action) {
            SettingsDataAction.OpenProfile -> {
                (requireActivity() as MainActivity).navigateToProfile()
            }
            SettingsDataAction.OpenNotificationSettings -> {
                // Whether notifications are allowed at the system level decides which event name
                // is logged before the screen opens.
                val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                val logLine = if (areNotificationsEnabled) "device_notification_link_on" else "device_notification_link_off"
                firebaseLogUtils.logEvent(logLine)

                (requireActivity() as MainActivity).navigateToNotificationSettings()
            }
            SettingsDataAction.OpenRules -> {
                (requireActivity() as MainActivity).openUrlInChromeTabs("https://www.provider.example/par-mums/dokumenti/lietosanas-noteikumi")
            }
            SettingsDataAction.OpenPrivacy -> {
                (requireActivity() as MainActivity).openUrlInChromeTabs("https://www.provider.example/par-mums/dokumenti/privatuma-politika")
            }
            SettingsDataAction.OpenLicences -> {
                (requireActivity() as MainActivity).navigateToLicences()
            }
            SettingsDataAction.OpenTesters -> {
                (requireActivity() as MainActivity).navigateToTesters()
            }
            SettingsDataAction.OpenConsentSettingsWeb -> {
                // Nothing opens here. The URL comes back later through the onWebAuthorised
                // subscription.
                viewModel.createAuthorizedConsentUrl()
            }
            SettingsDataAction.OpenThemeSettings -> {
                (requireActivity() as MainActivity).navigateToThemes()
            }
        }
    }

    /**
     * Maps each SettingsData subtype to its item view. Every item is tied to the view lifecycle
     * rather than the fragment lifecycle. Only Button, ProfileButton and SwitchInfo items receive
     * this fragment as the action callback.
     */
    private fun SettingsData.toSettingsItem(ctx: Context, parent: ViewGroup): SettingsItem =
        when (this) {
            is SettingsData.Title -> SettingsItemTitle(ctx, parent, this, viewLifecycleOwner.lifecycle)
            is SettingsData.Button -> SettingsItemButton(ctx, parent, this, viewLifecycleOwner.lifecycle, this@SettingsFragment)
            is SettingsData.Switch -> SettingsItemSwitch(ctx, parent, this, viewLifecycleOwner.lifecycle)
            is SettingsData.Divider -> SettingsItemDivider(ctx, parent, viewLifecycleOwner.lifecycle)
            is SettingsData.ProfileButton -> SettingsItemProfile(ctx, parent, this, viewLifecycleOwner.lifecycle, this@SettingsFragment)
            is SettingsData.SwitchInfo -> SettingsItemSwitchInfo(ctx, parent, this, viewLifecycleOwner.lifecycle, this@SettingsFragment)
            is SettingsData.Spinner -> SettingsItemSpinner(ctx, parent, viewLifecycleOwner.lifecycle, this)
        }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable, so onStart can add new
        // subscriptions after a restart.
        compositeDisposable.clear()
        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    override fun onStart() {
        super.onStart()
        // Subscribing here pairs with clearing in onStop, so each start creates exactly one set of
        // subscriptions.
        subscribeToObservables()
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }
}
