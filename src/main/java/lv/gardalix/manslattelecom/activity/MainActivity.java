/*
 * Hosts the app's navigation graph, toolbar and bottom tabs, and sends launch or new-intent extras
 * (push notification types and deep-link destinations) to the right screen. Screen changes mostly
 * go through MainActivityViewModel, which gets the NavController on every onStart. The view model
 * drives this class through LiveData observed from onCreate and through Rx streams. The streams
 * are subscribed in onStart and cleared in onStop. Toolbar action items (customer switch, send,
 * save) are driven by state objects, and states that arrive before the options menu exists are
 * parked in pending fields and replayed when the menu is created. Fragments plug into toolbar
 * clicks, touches and back presses by registering listeners through public setters.
 */
package lv.gardalix.manslattelecom.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import butterknife.ButterKnife;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.uxcam.UXCam;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.gardalix.manslattelecom.R;
import lv.gardalix.manslattelecom.databinding.AppBarMainBinding;
import lv.gardalix.manslattelecom.fragment.BaseDialogFragment;
import lv.gardalix.manslattelecom.helpers.BottomTabsHelper;
import lv.gardalix.manslattelecom.model.mainactivity.CustomerSwitchAction;
import lv.gardalix.manslattelecom.model.mainactivity.CustomerSwitchActionOpenLogin;
import lv.gardalix.manslattelecom.model.mainactivity.CustomerSwitchActionOpenSwitch;
import lv.gardalix.manslattelecom.model.mainactivity.SendState;
import lv.gardalix.manslattelecom.model.mainactivity.SendStateActive;
import lv.gardalix.manslattelecom.model.mainactivity.SendStateInactive;
import lv.gardalix.manslattelecom.model.mainactivity.SendStateInvisible;
import lv.gardalix.manslattelecom.model.mainactivity.SwitchState;
import lv.gardalix.manslattelecom.model.mainactivity.SwitchStateInvisible;
import lv.gardalix.manslattelecom.model.mainactivity.SwitchStateLoggedIn;
import lv.gardalix.manslattelecom.model.mainactivity.SwitchStateLoggedOut;
import lv.gardalix.manslattelecom.model.mainactivity.ToolbarState;
import lv.gardalix.manslattelecom.repository.user.UserRepository;
import lv.gardalix.manslattelecom.service.NotificationChannels;
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper;
import lv.gardalix.manslattelecom.ui.UpdateDialog;
import lv.gardalix.manslattelecom.ui.bill_detail.BillDetailFragment;
import lv.gardalix.manslattelecom.ui.client_switch.CustomerSwitchBottomSheet;
import lv.gardalix.manslattelecom.ui.communication_messages.compose.SendClickListener;
import lv.gardalix.manslattelecom.ui.communication_notification.ContentType;
import lv.gardalix.manslattelecom.ui.electricity.fragments.no_electricity_bottom_sheet.NoElectricityBottomSheet;
import lv.gardalix.manslattelecom.ui.login.LoginDialog;
import lv.gardalix.manslattelecom.ui.navigation.BadgeChange;
import lv.gardalix.manslattelecom.ui.payments.PaymentResult;
import lv.gardalix.manslattelecom.ui.settings_profile.SaveClickListener;
import lv.gardalix.manslattelecom.ui.settings_profile.TouchEventListener;
import lv.gardalix.manslattelecom.util.Quadruple;
import lv.gardalix.manslattelecom.util.rx.ErrorToTimberConsumer;
import lv.gardalix.manslattelecom.viewmodel.MainActivityViewModel;
import lv.gardalix.smarthome.dialogs.GenericDialogsKt;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class MainActivity extends BaseActivity {
    /**
     * Key of the customer number in notification extras; it holds a string that handlers parse
     * with Long.parseLong, and only this lower-case spelling is read.
     */
    private static final String INTENT_CUSTOMER_ID = "customer_id";
    /**
     * Key of the bill number; processBillNotification also accepts the upper-case spelling of this
     * key.
     */
    private static final String INTENT_BILLNO_CAMPAIGN_ID = "bill_campaign_id";
    /**
     * Offer handlers read this key in lower or upper case, while the electricity readings handler
     * reads only the lower-case form.
     */
    public static final String INTENT_UNIVERSAL_ID = "universal_id";

    /**
     * Registered as a lifecycle observer in onCreate and given the tab layout in setup; selectTab
     * is called after each notification or deep-link navigation so the highlighted tab matches the
     * opened screen.
     */
    @Inject
    BottomTabsHelper mBottomTabsHelper;
    /**
     * Used once in setup to obtain the activity-scoped MainActivityViewModel.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    /**
     * onNewIntent reads the current user from it to skip guests, and the contract and readings
     * handlers switch the active customer through it before navigating.
     */
    @Inject
    UserRepository userRepository;

    boolean isTablet;
    boolean mIsTablet;

    /**
     * Bundle key under which onSaveInstanceState records whether the notification list was the
     * current destination.
     */
    private static final String OPEN_NOTIFICATIONS = "notifications_oof";
    /**
     * Holds every Rx subscription of the activity, including the one-second delayed navigations.
     * onStop calls clear() rather than dispose(), which cancels pending work but keeps the
     * container usable for the subscriptions added again in the next onStart.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private MainActivityViewModel mainActivityViewModel;
    private AppBarMainBinding mAppBarMainBinding;
    private NavController mNavController;
    /**
     * Stays null until getBottomSheetContainer looks it up, so addBottomSheet and
     * removeBottomSheet require that method to have been called first.
     */
    private CoordinatorLayout coordinatorLayout = null;
    private UpdateDialog updateDialog;
    private NoElectricityBottomSheet noElectricityBottomSheet;
    private CustomerSwitchBottomSheet customerBottomSheet;
    private TouchEventListener touchEventListener;

    /**
     * Null until onCreateOptionsMenu runs; every update method checks it to decide whether to
     * apply a state now or park it in a pending field.
     */
    private Menu optionsMenu = null;
    /**
     * Last value from showToolbarActionItems; it is stored even without a menu so
     * onCreateOptionsMenu can apply it to the main group later.
     */
    private boolean optionsMenuVisible = false;
    public boolean shouldReloadServices = true;

    /**
     * Pending states keep only the latest value: a second deferred call overwrites the first, and
     * each update method resets its field to null once the state is applied.
     */
    private SwitchState pendingSwitchState = null;
    private SendState pendingSendState = null;
    private SendState pendingSaveState = null;

    /**
     * Attached to the switch action view in onCreateOptionsMenu; the click goes to the view model,
     * which answers through customerSwitchAction.
     */
    private final View.OnClickListener switchClick = view -> mainActivityViewModel.onSwitchClicked();
    private BackPressedInterface backPressedInterface;
    private SendClickListener sendClickListener;
    private SaveClickListener saveClickListener;

    /**
     * A send click with no registered listener is silently ignored; a fragment enables forwarding
     * with setSendClickListener.
     */
    private final View.OnClickListener sendClick = view -> {
        if (sendClickListener != null) {
            sendClickListener.onSend();
        }
    };

    private final View.OnClickListener saveClick = view -> {
        if (saveClickListener != null) {
            saveClickListener.onSave();
        }
    };

    /**
     * Order matters here: the data-binding content view must exist before ButterKnife binds and
     * before setup looks up the NavController, and setup must create mainActivityViewModel before
     * switchState is observed. The launch intent's extras are processed once here, and later
     * intents go through onNewIntent.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppBarMainBinding = DataBindingUtil.setContentView(this, R.layout.app_bar_main);
        ButterKnife.bind(this);

        // Masks the dim overlay in UXCam session recordings.
        UXCam.occludeSensitiveView(mAppBarMainBinding.dimView);

        getLifecycle().addObserver(mBottomTabsHelper);
        setup();

        mainActivityViewModel.switchState().observe(this, this::updateSwitchState);
        processBundle(getIntent().getExtras());
        // Notification channels exist only from API 26 (Android O), so older devices skip building
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.INSTANCE.build(getApplicationContext());
        }
    }

    /**
     * Holds a single listener; a new call replaces the previous one, and passing null stops
     * forwarding.
     */
    public void setTouchEventListener(TouchEventListener l) {
        touchEventListener = l;
    }

    /**
     * The listener sees every touch before the view hierarchy does, but its result is ignored, so
     * it can observe events without consuming them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchEventListener != null) touchEventListener.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The sheet instance is created once and reused. The tag lookup keeps a second call, such as a
     * quick double tap, from adding it while it is already attached.
     */
    public void openSwitchCustomer() {
        if (customerBottomSheet == null) customerBottomSheet = new CustomerSwitchBottomSheet();
        if (getSupportFragmentManager().findFragmentByTag("customer-bottom-sheet") == null) {
            customerBottomSheet.show(getSupportFragmentManager(), "customer-bottom-sheet");
        }
    }

    public void setSaveState(SendState state) {
        updateSaveState(state);
    }

    /**
     * Maps the state onto the save menu item. Invisible hides it, Inactive shows it disabled in
     * the disabled blue, and Active shows it enabled in main blue. Any other value throws
     * IllegalArgumentException, including null, which matches no instanceof check once the menu
     * exists. Before the menu exists the state, even null, is only stored, and a stored null is
     * not replayed.
     */
    private void updateSaveState(SendState state) {
        if (optionsMenu == null) {
            pendingSaveState = state;
            return;
        }
        MenuItem save = optionsMenu.findItem(R.id.action_save);
        MaterialButton bSave = save.getActionView().findViewById(R.id.bSave);

        if (state instanceof SendStateInvisible) save.setVisible(false);
        else if (state instanceof SendStateInactive) {
            save.setVisible(true);
            bSave.setEnabled(false);
            bSave.setTextColor(ContextCompat.getColor(this, R.color.tet_main_blue_disabled));
        } else if (state instanceof SendStateActive) {
            save.setVisible(true);
            bSave.setEnabled(true);
            bSave.setTextColor(ContextCompat.getColor(this, R.color.tet_main_blue));
        } else
            throw new IllegalArgumentException("Unknown send state " + state);
        pendingSaveState = null;
    }

    public void setSendState(SendState state) {
        updateSendState(state);
    }

    /**
     * Same scheme as updateSaveState for the send item, with text_hint as the disabled colour and
     * white as the enabled colour.
     */
    private void updateSendState(SendState state) {
        if (optionsMenu == null) {
            pendingSendState = state;
            return;
        }
        MenuItem send = optionsMenu.findItem(R.id.action_send);
        MaterialButton bSend = send.getActionView().findViewById(R.id.bSend);

        if (state instanceof SendStateInvisible) send.setVisible(false);
        else if (state instanceof SendStateInactive) {
            send.setVisible(true);
            bSend.setEnabled(false);
            bSend.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
        } else if (state instanceof SendStateActive) {
            send.setVisible(true);
            bSend.setEnabled(true);
            bSend.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else
            throw new IllegalArgumentException("Unknown send state " + state);
        pendingSendState = null;
    }

    /**
     * LoggedOut shows the item with the lock icon and hides the initials background; LoggedIn
     * hides the lock and shows the initials carried by the state; Invisible hides the item and
     * makes its layout unclickable. Any other subclass throws IllegalStateException.
     */
    private void updateSwitchState(SwitchState switchState) {

        if (optionsMenu == null) {
            pendingSwitchState = switchState;
            return;
        }

        MenuItem switchItem = optionsMenu.findItem(R.id.action_switch);

        View switchLayout = switchItem.getActionView().findViewById(R.id.rlSwitch);
        LinearLayout ll = switchLayout.findViewById(R.id.llInitialsBackground);
        TextView tvInitials = switchLayout.findViewById(R.id.tvSwitchInitials);
        ImageView ivLock = switchLayout.findViewById(R.id.ivSwitchLock);

        if (switchState instanceof SwitchStateLoggedOut) {
            switchItem.setVisible(true);
            switchLayout.setClickable(true);
            ll.setVisibility(View.GONE);
            ivLock.setVisibility(View.VISIBLE);
        } else if (switchState instanceof SwitchStateLoggedIn) {
            switchLayout.setClickable(true);
            switchItem.setVisible(true);
            ivLock.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
            tvInitials.setText(((SwitchStateLoggedIn) switchState).getInitials());
        } else if (switchState instanceof SwitchStateInvisible) {
            switchItem.setVisible(false);
            switchLayout.setClickable(false);
        } else {
            throw new IllegalStateException("Unknown switch state: " + switchState.getClass().toString());
        }
        pendingSwitchState = null;
    }

    /**
     * Called from the customerSwitchAction stream. It logs an analytics event and then opens
     * either the login dialog or the customer switch sheet; an unknown action type throws.
     */
    private void handleCustomerSwitchAction(CustomerSwitchAction action) {
        if (action instanceof CustomerSwitchActionOpenLogin) {
            firebaseLogUtils.logEventWithParam("login", "login_source", "toggle");
            showLoginDialog();
        } else if (action instanceof CustomerSwitchActionOpenSwitch) {
            firebaseLogUtils.logEvent("toggle_click");
            openSwitchCustomer();
        } else {
            throw new IllegalArgumentException("Invalid customer switch action: " + action);
        }
    }

    public View getDimView() {
        return mAppBarMainBinding.dimView;
    }

    /**
     * Relies on getBottomSheetContainer having already cached the coordinator layout.
     */
    public void addBottomSheet(View view) {
        coordinatorLayout.addView(view);
    }

    public void removeBottomSheet(View view) {
        coordinatorLayout.removeView(view);
    }

    /**
     * Looks up the coordinator layout once and caches it for later add and remove calls.
     */
    public ViewGroup getBottomSheetContainer() {
        if (coordinatorLayout == null)
            coordinatorLayout = findViewById(R.id.coordinatorLayout);
        return coordinatorLayout;
    }

    /**
     * Saves a flag telling whether the notification list fragment is the current navigation
     * destination.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(OPEN_NOTIFICATIONS, mNavController.getCurrentDestination().getId() == R.id.notificationListFragment);
    }

    /**
     * The NavController is handed to the view model again on every start, and subscriptions are
     * rebuilt here because onStop clears them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getViewModel().addNavigationController(mNavController);
        mainActivityViewModel.onStart(this);
        subscribeToViewModel();
        updateNotificationProperty();
        UXCam.startNewSession();
    }

    /**
     * Refreshed on each start, so a change the user made in system notification settings while
     * away is reported as "on" or "off".
     */
    private void updateNotificationProperty() {
        String deviceSetting = NotificationManagerCompat.from(this)
                .areNotificationsEnabled() ? "on" : "off";
        firebaseLogUtils.setUserProperty("device_notifications", deviceSetting);
    }

    /**
     * Every stream is observed on the main thread because its handler touches views, fragments or
     * the NavController. An error ends that one subscription, logged through Timber for the first
     * four and printed for the rest, until the next onStart subscribes again.
     */
    private void subscribeToViewModel() {
        disposable.add(getViewModel().showBillNr()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showBillDialog, new ErrorToTimberConsumer()));

        disposable.add(getViewModel().openContentOffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openContentOffer, new ErrorToTimberConsumer()));

        disposable.add(getViewModel().customerSwitchAction()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCustomerSwitchAction, new ErrorToTimberConsumer()));

        // Only a true value opens the no-electricity sheet; false is ignored.
        disposable.add(getViewModel().showNoElectricity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean)
                        showNoElectricity();
                }, new ErrorToTimberConsumer()));

        disposable.add(mainActivityViewModel.showCommunicationTabs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleShowCommunicationTabs, Throwable::printStackTrace));

        disposable.add(mainActivityViewModel.showElevation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleShowElevation, Throwable::printStackTrace));

        disposable.add(mainActivityViewModel.showBottomNavIndicator()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showIndicatorOnNavTab, Throwable::printStackTrace));

        disposable.add(mainActivityViewModel.removeBottomNavIndicator()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::removeIndicatorFromNavTab, Throwable::printStackTrace));
    }

    /**
     * Unpacks the quadruple as (offer id, campaign type, customer number, flag) into fragment
     * arguments. A null customer number becomes -1: for example (id, 8, null, false) gives
     * customer_nr -1 and campaign_type 8.
     */
    private void openContentOffer(Quadruple<String, Integer, Long, Boolean> p) {
        firebaseLogUtils.logEvent("tv_content_open_dashboard");
        long customerNr = p.getThird() != null ? p.getThird() : -1;
        Bundle bundle = new Bundle();
        bundle.putString("content_offer_id", p.getFirst());
        bundle.putInt("campaign_type", p.getSecond());
        bundle.putLong("customer_nr", customerNr);
        bundle.putBoolean("tetplus_into_helio", p.getFourth());
        getViewModel().openFragmentWithArgs(R.id.contentOffersFragment, bundle);
    }

    /**
     * GONE, not INVISIBLE, so the hidden tabs take no layout space.
     */
    private void handleShowCommunicationTabs(Boolean show) {
        if (show) {
            mAppBarMainBinding.communicationTabs.setVisibility(View.VISIBLE);
        } else {
            mAppBarMainBinding.communicationTabs.setVisibility(View.GONE);
        }
    }

    /**
     * True removes the action bar shadow (elevation 0) and false restores an elevation of 4
     * pixels.
     */
    private void handleShowElevation(Boolean hide) {
        if (hide) {
            getSupportActionBar().setElevation(0);
        } else {
            getSupportActionBar().setElevation(4);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Remote config is attempted on every resume, not just once.
        mainActivityViewModel.tryToFetchRemoteConfig();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The view model is told first, then all Rx work, including delayed notification navigation
     * still waiting its one second, is cancelled before the UXCam session is closed and uploaded.
     */
    @Override
    protected void onStop() {
        mainActivityViewModel.onStop(this);
        disposable.clear();
        UXCam.stopSessionAndUploadData();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mainActivityViewModel.onDestroy();
        super.onDestroy();
    }

    /**
     * The toolbar Up action goes straight to the NavController here, while the home item in
     * onOptionsItemSelected goes through onBackPressed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return mNavController.navigateUp();
    }

    /**
     * Extras of a new intent are handled only for a non-guest user; take(1) reads the current user
     * once and completes. setIntent is not called, so getIntent() still returns the launch intent,
     * and clearNotificationIntent acts on that intent rather than this one.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        disposable.add(userRepository.getUserObservable().take(1).subscribe(user -> {
            if (!user.isGuest()) {
                processBundle(intent.getExtras());
            }

        }, Throwable::printStackTrace));

    }

    public MainActivityViewModel getViewModel() {
        return mainActivityViewModel;
    }

    /**
     * Reads the notification type under either key spelling, where firstNonNull yields the first
     * non-null value or null. For example, extras with only NOTIFICATION_TYPE = "1" give type "1",
     * which is logged and then routed to the bill handler. The deep-link destination is checked
     * independently, so one bundle can trigger both.
     */
    private void processBundle(Bundle extras) {
        if (extras == null) {
            return;
        }

        // Deal with intent extras
        String notificationType = ObjectUtils.firstNonNull(
                extras.getString("notification_type"),
                extras.getString("notification_type".toUpperCase()));

        // Logged before the emptiness check, so an empty type string is still reported even though
        // it is not processed.
        logReceivedNotificationToFirebase(notificationType);

        if (StringUtils.isNotEmpty(notificationType)) {
            // getInt returns 0 when the key is missing, so a log of 0 can mean the extra was
            // absent.
            Timber.d("MainActivity :: notificationId: %s", extras.getInt("notification-id"));
            processNotificationByType(notificationType, extras);
        }

        String destination = extras.getString("deep_link_destination");
        if (destination != null) {
            processDeepLinkDestination(destination);
        }
    }

    /**
     * Each destination maps to a screen, a tab index, and whether moreFragment is opened first;
     * four destinations also pass an argument_action value. An unknown destination matches no case
     * and does nothing.
     */
    private void processDeepLinkDestination(String destination) {
        switch (destination) {
            case "destination_communication":
                Bundle communicationBundle = new Bundle();
                communicationBundle.putInt("argument_action", 2);
                this.navigateFromDeepLinkWithBundle(R.id.communicationFragment, 3, false, communicationBundle);
                break;
            case "destination_announcements":
                Bundle announcementsBundle = new Bundle();
                announcementsBundle.putInt("argument_action", 1);
                this.navigateFromDeepLinkWithBundle(R.id.communicationFragment, 3, false, announcementsBundle);
                break;
            case "destination_services":
                this.navigateFromDeepLink(R.id.servicesFragment, 2, false);
                break;
            case "destination_credit_limit":
                this.navigateFromDeepLink(R.id.creditLimitBottomSheet, 0, false);
                break;
            case "destination_bills":
                this.navigateFromDeepLink(R.id.billListFragment, 1, false);
                break;
            case "destination_settings":
                this.navigateFromDeepLink(R.id.settingsFragment, 4, true);
                break;
            case "destination_store_map":
                this.navigateFromDeepLink(R.id.shopsMapFragment, 4, true);
                break;
            case "destination_contracts":
                this.navigateFromDeepLink(R.id.contractListFragment, 4, true);
                break;
            case "destination_electricity_consumption":
                Bundle consumptionBundle = new Bundle();
                consumptionBundle.putInt("argument_action", 3);
                this.navigateFromDeepLinkWithBundle(R.id.electricityContainer, 4, true, consumptionBundle);
                break;
            case "destination_electricity_readings":
                Bundle readingsBundle = new Bundle();
                readingsBundle.putInt("argument_action", 4);
                this.navigateFromDeepLinkWithBundle(R.id.electricityContainer, 4, true, readingsBundle);
                break;
        }
    }

    /**
     * Same as navigateFromDeepLinkWithBundle with no arguments, so the screen is opened with
     * openFragment.
     */
    private void navigateFromDeepLink(int screen, int tabIndex, boolean goToMoreScreen) {
        navigateFromDeepLinkWithBundle(screen, tabIndex, goToMoreScreen, null);
    }

    /**
     * Waits one second before navigating; the emitted value only triggers the step. moreFragment
     * is opened before the target so the target lands on top of it, and the tab is selected last.
     * For example, destination_settings waits 1 s, opens moreFragment, then settingsFragment, then
     * selects tab 4.
     */
    private void navigateFromDeepLinkWithBundle(int screen, int tabIndex, boolean goToMoreScreen, Bundle bundle) {
        disposable.add(Single.just(screen)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (goToMoreScreen) {
                        getViewModel().openFragment(R.id.moreFragment);
                    }
                    if (bundle != null) {
                        getViewModel().openFragmentWithArgs(screen, bundle);
                    } else {
                        getViewModel().openFragment(screen);
                    }
                    mBottomTabsHelper.selectTab(tabIndex);
                }, Throwable::printStackTrace));
    }

    /**
     * Any no-electricity sheet shown earlier is dismissed first, then the type string picks a
     * handler. "3" and "4" tag the extras with a ContentType for the communication screen, and "7"
     * to "11" open content offers with campaign types 8, 7, 9, 10 and 11 respectively. Unknown
     * types fall to default and do nothing. The notification type keys are removed from the
     * activity's intent in every case.
     */
    private void processNotificationByType(String notificationType, Bundle extras) {

        Timber.d("MainActivity :: processing notification by type %s", notificationType);
        if (noElectricityBottomSheet != null) {
            noElectricityBottomSheet.dismiss();
        }
        if (StringUtils.isNotEmpty(notificationType)) {
            switch (notificationType) {
                // Electricity
                case "13":
                    processSubmitReadingsNotification(extras);
                    break;
                // Planned work
                case "3":
                    // This writes into the caller's bundle, which then travels whole as the
                    // communication screen's navigation arguments.
                    extras.putSerializable("notif_type", ContentType.PLANNED_WORK);
                    processCommunicationNotification(extras);
                    break;
                // Network incident
                case "4":
                    extras.putSerializable("notif_type", ContentType.NETWORK_EVENT);
                    processCommunicationNotification(extras);
                    break;
                case "2":
                    processOfferNotification(extras);
                    break;
                case "1":
                    processBillNotification(extras);
                    break;
                case "5":
                    processNetworkEventEnd(extras);
                    break;
                case "7":
                    processContentOfferNotification(extras, 8);
                    break;
                case "8":
                    processContentOfferNotification(extras, 7);
                    break;
                case "9":
                    processContentOfferNotification(extras, 9);
                    break;
                case "10":
                    processContentOfferNotification(extras, 10);
                    break;
                case "11":
                    processContentOfferNotification(extras, 11);
                    break;
                case "12":
                    processContractNotification(extras);
                default:
                    break;
            }
        }

        clearNotificationIntent();
    }

    /**
     * After one second, a non-numeric customer id is recorded to Crashlytics and nothing is
     * opened, while a missing or empty one is skipped silently. The active customer is switched
     * before navigating, so the contracts screen sees the notified customer.
     */
    private void processContractNotification(Bundle extras) {
        disposable.add(Observable.just(extras)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {
                    firebaseLogUtils.logEvent("contracts_push_notification");

                    String customerNrString = extras.getString(INTENT_CUSTOMER_ID);

                    if (!TextUtils.isEmpty(customerNrString)) {
                        try {
                            long customerNr = Long.parseLong(customerNrString);
                            userRepository.updateActiveCustomer(customerNr);
                            // Navigate to more screen - contracts tab
                            Bundle moreTargetBundle = new Bundle();
                            moreTargetBundle.putInt("target", R.id.contractListFragment);
                            // The "target" argument tells moreFragment which screen to show, here
                            // the contract list.
                            mNavController.navigate(R.id.moreFragment, moreTargetBundle);
                            mBottomTabsHelper.selectTab(4);
                        } catch (NumberFormatException exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * After one second, the app returns to the home screen and tab 0 and shows the title and body
     * in an info popup; if either is missing or empty, nothing happens.
     */
    private void processNetworkEventEnd(Bundle extras) {
        disposable.add(Observable.just(extras)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {
                    String title = extras.getString("title");
                    String body = extras.getString("body");

                    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(body)) {
                        mNavController.navigate(R.id.homeFragment);
                        mBottomTabsHelper.selectTab(0);

                        GenericDialogsKt.showInfoPopup(this, title, body, R.string.title_hide);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * After one second, the entire extras bundle, including the notif_type added by the caller,
     * becomes the communication fragment's arguments.
     */
    private void processCommunicationNotification(Bundle extras) {
        disposable.add(Observable.just(extras)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {

                    mNavController.navigate(R.id.communicationFragment, bundle);
                    mBottomTabsHelper.selectTab(3);
                }, Throwable::printStackTrace));
    }

    /**
     * Unlike most other handlers this runs at once, without the one-second delay: home is opened,
     * and the bill dialog is shown only if a bill number is found under either key spelling.
     */
    private void processBillNotification(Bundle extras) {
        firebaseLogUtils.logEvent("push_notification_bill");
        mainActivityViewModel.openFragment(R.id.homeFragment);
        String billNo = ObjectUtils.firstNonNull(
                extras.getString(INTENT_BILLNO_CAMPAIGN_ID),
                extras.getString(INTENT_BILLNO_CAMPAIGN_ID.toUpperCase()));

        if (billNo != null) {
            showBillDialog(billNo);
        }
    }

    /**
     * Also called from the showBillNr stream. A successful payment broadcasts reload_bills_list
     * with the bill number, shows a done popup and asks for an in-app review after a delay of
     * 2000. Closing only broadcasts the reload, and cancelling only shows a popup with the
     * reserved colour and cancel icon.
     */
    private void showBillDialog(String billNo) {
        BillDetailFragment fragment = BillDetailFragment.Companion.newInstance(billNo);

        fragment.setPaymentResultListener(new PaymentResult() {
            @Override
            public void onSuccess(String result) {
                Intent intent = new Intent("reload_bills_list");
                intent.putExtra("bill_nr", billNo);
                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
                GenericDialogsKt.doShowCustomViewInfoPopup(
                        MainActivity.this,
                        R.layout.alert_dialog_done,
                        R.string.bill_paid_status,
                        -1,
                        -1,
                        null);
                InAppReviewHelper.INSTANCE.requestWithDelay(MainActivity.this, 2000);
            }

            @Override
            public void onCancel() {
                GenericDialogsKt.doShowCustomViewInfoPopup(MainActivity.this, R.layout.alert_dialog_done, R.string.bill_cancel_status, R.color.bill_payment_status_reserved,
                        R.drawable.ic_alert_dialog_cancel, null);
            }

            @Override
            public void onClose(String result) {
                Intent intent = new Intent("reload_bills_list");
                intent.putExtra("bill_nr", billNo);
                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
            }
        });
        showIfNotPresent(fragment, getSupportFragmentManager());
    }

    /**
     * Both spellings are removed so a later read of getIntent() no longer finds a notification
     * type; other extras such as the deep-link destination stay.
     */
    private void clearNotificationIntent() {
        getIntent().removeExtra("notification_type");
        getIntent().removeExtra("notification_type".toUpperCase());
    }

    /**
     * The tag is fixed, so any fragment already attached under "bill-data-dialog" blocks a new
     * bill dialog, whichever bill it shows.
     */
    private void showIfNotPresent(BaseDialogFragment dialog, FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag("bill-data-dialog") == null) {
            dialog.show(fragmentManager, "bill-data-dialog");
        }
    }

    /**
     * Runs at once. The customer id is read only in lower case, and Long.parseLong(null) throws
     * NumberFormatException, so a missing id is recorded to Crashlytics and no offer opens. For
     * example, a universal id with customer_id "123" calls openContentOffer(id, 123,
     * campaignType).
     */
    private void processContentOfferNotification(Bundle extras, int campaignType) {
        firebaseLogUtils.logEvent("tv_content_open_push_notification");
        String universalId = ObjectUtils.firstNonNull(
                extras.getString(INTENT_UNIVERSAL_ID),
                extras.getString(INTENT_UNIVERSAL_ID.toUpperCase()));

        if (universalId != null) {
            String customerNrString = extras.getString(INTENT_CUSTOMER_ID);
            try {
                long customerNr = Long.parseLong(customerNrString);
                mainActivityViewModel.openContentOffer(universalId, customerNr, campaignType);
            } catch (NumberFormatException exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    /**
     * Logs the event, then opens the offer only when a universal id is present under either key
     * spelling.
     */
    private void processOfferNotification(Bundle extras) {
        firebaseLogUtils.logEvent("push_notification_KVR");
        String universalId = ObjectUtils.firstNonNull(
                extras.getString(INTENT_UNIVERSAL_ID),
                extras.getString(INTENT_UNIVERSAL_ID.toUpperCase()));

        if (universalId != null) {
            mainActivityViewModel.openOffer(universalId);
        }
    }

    /**
     * Only a null type is skipped; an empty string is still logged.
     */
    private void logReceivedNotificationToFirebase(String notificationType) {
        if (notificationType != null) {
            firebaseLogUtils.logEventWithParam("notification_opened",
                    "notification_type",
                    notificationType);
        }
    }

    /**
     * After one second, both the universal id and the customer id must be non-empty, and a
     * non-numeric customer id is recorded to Crashlytics. The active customer is switched first.
     * moreFragment is opened and its tab selected, and only then are the electricity arguments
     * (action 1, customer number, and the universal id as object_eic) handed to the view model.
     */
    private void processSubmitReadingsNotification(Bundle extras) {
        disposable.add(Observable.just(extras)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bundle -> {

                    firebaseLogUtils.logEvent("electricity_readings_push_notification");

                    String universalId = extras.getString(INTENT_UNIVERSAL_ID);
                    String customerNrString = extras.getString(INTENT_CUSTOMER_ID);

                    if (!TextUtils.isEmpty(universalId) && !TextUtils.isEmpty(customerNrString)) {
                        try {
                            long customerNr = Long.parseLong(customerNrString);
                            userRepository.updateActiveCustomer(customerNr);

                            // Open electricity
                            Bundle args = new Bundle();
                            args.putInt("argument_action", 1);
                            args.putLong("customer_nr", customerNr);
                            args.putString("object_eic", universalId);

                            // Navigate to more fragment
                            getViewModel().navigateToMoreFragment(null);
                            mBottomTabsHelper.selectTab(4);

                            // Navigate to electricity
                            getViewModel().maybeNavigateToElectricityWithArgs(args);
                        } catch (NumberFormatException exception) {
                            FirebaseCrashlytics.getInstance().recordException(exception);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Runs from onCreate after the content view is set, which findNavController needs. The view
     * model is bound and pending bindings are executed right away. The toolbar title is emptied so
     * only the toolbarTitle LiveData sets it, and observers are attached last because they need
     * the view model.
     */
    private void setup() {
        adjustFontScale(getResources().getConfiguration());

        mBottomTabsHelper.setTabLayout(mAppBarMainBinding.mainTabLayout);
        mNavController = Navigation.findNavController(this, R.id.nav_host_frag);
        mainActivityViewModel = new ViewModelProvider(this, mViewModelFactory).get(MainActivityViewModel.class);
        mAppBarMainBinding.setViewModel(mainActivityViewModel);
        mAppBarMainBinding.executePendingBindings();
        setSupportActionBar(mAppBarMainBinding.mainToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        listenToViewModel();
    }

    /**
     * A null tab-bar value counts as "show"; only an explicit false hides the tabs. The Up arrow
     * is shown exactly when the tab bar is hidden.
     */
    private void listenToViewModel() {
        mainActivityViewModel.getShowBottomTabBar().observe(this, showBottomTab -> {
            if (showBottomTab != null && !showBottomTab) {
                mAppBarMainBinding.mainTabLayout.setVisibility(View.GONE);
                showToolbarArrow();
            } else {
                mAppBarMainBinding.mainTabLayout.setVisibility(View.VISIBLE);
                hideToolbarArrow();
            }
        });

        mainActivityViewModel.updatePending().observe(this, isPending -> {
            if (isPending) {
                showUpdateDialog();
            } else {
                hideUpdateDialog();
            }
        });
        mainActivityViewModel.toolbarTitle().observe(this, s -> {
            mAppBarMainBinding.mainToolbar.setTitle(s);
        });
        mainActivityViewModel.toolbarState().observe(this, this::updateToolbarState);
        mainActivityViewModel.showToolbarActionItems().observe(this, show -> {
                    optionsMenuVisible = show;
                    updateMenuVisibility();
                }
        );
    }

    /**
     * BLUE gives a blue status bar with white text, WHITE gives a grey status bar with dark blue
     * text and dark status icons, and any other value, including null, gives a transparent status
     * bar over a blue toolbar. The navigation icon is tinted with the text colour using SRC_ATOP
     * so it stays readable on the new background.
     */
    private void updateToolbarState(ToolbarState toolbarState) {
        int statusBarColor;
        int textColor;
        int titleColor;
        int background;
        if (toolbarState == ToolbarState.BLUE) {
            statusBarColor = R.color.status_blue;
            background = R.color.tet_main_blue;
            textColor = R.color.white;
            titleColor = R.color.white;
            clearLightStatusIcons();
        } else if (toolbarState == ToolbarState.WHITE) {
            statusBarColor = R.color.status_gray;
            background = R.color.white;
            textColor = R.color.text_dark_blue;
            titleColor = R.color.text_dark_blue;
            setLightStatusIcons();
        } else {
            statusBarColor = R.color.transparent;
            background = R.color.tet_main_blue;
            textColor = R.color.white;
            titleColor = R.color.white;
            clearLightStatusIcons();
        }
        final MaterialToolbar toolbar = findViewById(R.id.main_toolbar);
        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this, textColor), PorterDuff.Mode.SRC_ATOP));
        }
        toolbar.setTitleTextColor(ContextCompat.getColor(this, titleColor));
        toolbar.setBackgroundResource(background);

        setStatusColor(statusBarColor);
    }

    /**
     * ORs in the light-status-bar flag while keeping the other system UI flags; the flag asks the
     * system for dark status icons on a light bar.
     */
    private void setLightStatusIcons() {
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Clears only the light-status-bar flag by ANDing with its complement, leaving other flags
     * unchanged.
     */
    private void clearLightStatusIcons() {
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Affects only items in mainGroup; before the menu exists it does nothing, and
     * onCreateOptionsMenu calls it again.
     */
    private void updateMenuVisibility() {
        if (optionsMenu == null) return;
        optionsMenu.setGroupVisible(R.id.mainGroup, optionsMenuVisible);
    }

    private void showIndicatorOnNavTab(BadgeChange badgeChange) {
        mBottomTabsHelper.showIndicator(badgeChange);
    }

    private void removeIndicatorFromNavTab(int tabId) {
        mBottomTabsHelper.removeIndicator(tabId);
    }

    /**
     * Does nothing if a dialog is already visible. The dialog is not cancelable, so back presses
     * and outside touches leave it open until updatePending turns false.
     */
    private void showUpdateDialog() {
        if (updateDialog != null && updateDialog.isVisible()) {
            return;
        }
        updateDialog = UpdateDialog.newInstance();
        updateDialog.setCancelable(false);
        updateDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * A dialog that was never shown or is already hidden is left as is.
     */
    private void hideUpdateDialog() {
        if (updateDialog != null && updateDialog.isVisible()) {
            updateDialog.dismiss();
        }
    }

    /**
     * A new dialog is created and shown on every call, with no tag.
     */
    public void showLoginDialog() {
        LoginDialog dialog = LoginDialog.Companion.newInstance(true);
        dialog.show(getSupportFragmentManager(), null);
    }

    public void navigateToPrivacy() {
        getViewModel().openFragment(R.id.action_settingsFragment_to_privacyFragment);
    }

    public void navigateToLanguage() {
        getViewModel().openFragment(R.id.action_settingsFragment_to_languageFragment);
    }

    public void navigateToProfile() {
        getViewModel().openFragment(R.id.action_settingsFragment_to_profileFragment);
    }

    /**
     * Both the plain "app_package" and "app_uid" extras and Settings.EXTRA_APP_PACKAGE are set, so
     * the notification settings screen can find this app whichever extra name the platform reads.
     */
    public void navigateToNotificationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra("app_package", getPackageName());
        intent.putExtra("app_uid", getApplicationInfo().uid);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

    public void openShop() {
        getViewModel().openWebShop(this);
    }

    public void openElectricity() {
        getViewModel().maybeNavigateToElectricity();
    }

    public void openNewMessage(Bundle bundle) {
        getViewModel().navigateToNewMessage(bundle);
    }

    public void openMessageDetail(Bundle bundle) {
        getViewModel().navigateToMessageDetail(bundle);
    }

    public void navigateToTerms() {
        getViewModel().openFragment(R.id.action_settingsFragment_to_termsFragment);
    }

    public void navigateToLicences() {
        getViewModel().openFragment(R.id.action_settingsFragment_to_licencesFragment);
    }

    public void navigateToTesters() {
        getViewModel().openFragment(R.id.action_settingsFragment_to_testersFragment);
    }

    /**
     * Adjust font scale so TextViews with size in sp won't grow infinitely
     *
     * @param c current application's configuration
     */
    private void adjustFontScale(Configuration c) {
        // Caps the scale and changes the passed Configuration in place; for example, a system
        // scale of 1.3 becomes 1.15, while 1.0 is left untouched and no update is made.
        if (c.fontScale > 1.15f) {
            c.fontScale = 1.15f;
            getBaseContext().getResources().updateConfiguration(c, getResources().getDisplayMetrics());
        }
    }

    /**
     * Assumes the support action bar set in setup is present.
     */
    private void showToolbarArrow() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void hideToolbarArrow() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The no-network banner is GONE when online and VISIBLE when offline.
     */
    @Override
    protected void onInternetAvailable(boolean internetAvailable) {
        Timber.d("MainActivity :: Internet availability changed to: %s", internetAvailable);
        mAppBarMainBinding.mainNoNetworkMessageFl.setVisibility(internetAvailable ? View.GONE : View.VISIBLE);
    }

    /**
     * Writes straight into the view model's loading field, which the bound layout reads.
     */
    public void showLoading(boolean show) {
        mainActivityViewModel.isLoading().set(show);
    }

    /**
     * A new sheet is created on every call, and the field keeps the latest one so
     * processNotificationByType can dismiss it.
     */
    public void showNoElectricity() {
        noElectricityBottomSheet = NoElectricityBottomSheet.Companion.newInstance();
        noElectricityBottomSheet.show(getSupportFragmentManager(), null);
    }

    public boolean hasElectricity() {
        return mainActivityViewModel.hasElectricity();
    }

    public void openUrlInChromeTabs(String url) {
        getViewModel().openUrlInChromeTabs(url, this);
    }

    /**
     * optionsMenu is assigned before the pending states are replayed, otherwise the update methods
     * would defer them again. Click listeners go on the buttons inside the action views, because
     * those views take the clicks themselves and onOptionsItemSelected never sees them. The switch
     * view, which can show customer initials, is masked in UXCam recordings.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        optionsMenu = menu;
        if (pendingSwitchState != null) {
            updateSwitchState(pendingSwitchState);
        }
        if (pendingSendState != null) {
            updateSendState(pendingSendState);
        }
        if (pendingSaveState != null) {
            updateSaveState(pendingSaveState);
        }
        updateMenuVisibility();

        View switchView = menu.findItem(R.id.action_switch).getActionView().findViewById(R.id.rlSwitch);
        switchView.setOnClickListener(switchClick);

        MenuItem menuItem = menu.findItem(R.id.action_send);
        View sendView = menuItem.getActionView();
        sendView.findViewById(R.id.bSend).setOnClickListener(sendClick);

        MenuItem menuItemSave = menu.findItem(R.id.action_save);
        View saveView = menuItemSave.getActionView();
        saveView.findViewById(R.id.bSave).setOnClickListener(saveClick);

        UXCam.occludeSensitiveView(switchView);

        return super.onCreateOptionsMenu(menu);
    }

    public void setSendClickListener(SendClickListener listener) {
        sendClickListener = listener;
    }

    public void setSaveClickListener(SaveClickListener listener) {
        saveClickListener = listener;
    }

    /**
     * The home (Up) item is routed through onBackPressed so a registered BackPressedInterface can
     * intercept it; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Holds one handler; the last caller wins, and passing null restores default back behaviour.
     */
    public void setBackPressedInterface(BackPressedInterface backPressedInterface) {
        this.backPressedInterface = backPressedInterface;
    }

    /**
     * The default back behaviour runs only when no handler is set or the handler returns false.
     */
    @Override
    public void onBackPressed() {
        if (backPressedInterface != null && backPressedInterface.onBackPressed()) {
            // do not execute super method, when child was processed
        } else {
            super.onBackPressed();
        }
    }
}
