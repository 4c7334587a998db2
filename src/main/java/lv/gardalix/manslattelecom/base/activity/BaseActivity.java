/*
 * Base for the app's activities. It keeps firebaseLogUtils for event logging and wraps the base
 * context with the language stored under "language_preference", which defaults to "lv". A
 * connectivity receiver is registered in onResume and removed in onPause, and pending checks are
 * cancelled at the same time. Each connectivity broadcast starts an asynchronous check. Its result
 * reaches the subclass's onInternetAvailable on the main thread. The class also offers helpers for
 * the status bar colour and for locking the screen orientation.
 */
package lv.gardalix.manslattelecom.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;
import lv.gardalix.manslattelecom.util.MyContextWrapper;
import lv.gardalix.manslattelecom.util.SystemUtils;
import lv.gardalix.manslattelecom.util.rx.ErrorToTimberConsumer;

import timber.log.Timber;

public abstract class BaseActivity extends DaggerAppCompatActivity {

    /**
     * Non-null only between onResume and onPause; it also serves as the flag that the receiver is
     * registered.
     */
    private ConnectionChangeReceiver connectionChangeReceiver;

    /**
     * Holds pending connectivity checks so onPause can cancel all of them at once.
     */
    private final CompositeDisposable connectionDisposables = new CompositeDisposable();

    @Inject protected FirebaseLogUtils firebaseLogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.tag("Lifecycle").v("Activity %s created", this.getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.tag("Lifecycle").v("Activity %s resumed", this.getClass().getSimpleName());
        // Registered on each resume and removed on each pause, so connectivity results reach only
        // the activity in the foreground.
        registerConnectionChangeReceiver();
    }

    protected void setStatusColor(int color) {
        Window window = getWindow();
        // This flag is needed for setStatusBarColor to take effect. color is a colour resource id,
        // which ContextCompat resolves.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, color));
    }

    protected abstract void onInternetAvailable(boolean isInternetAvailable);

    @Override
    protected void onPause() {
        super.onPause();
        // The null check keeps pause from failing when no receiver was registered.
        if(connectionChangeReceiver != null) {
            unregisterReceiver(connectionChangeReceiver);
            connectionChangeReceiver = null;
            // clear disposes pending checks, including one waiting on the one-second retry, so
            // onInternetAvailable is not called after pause. The container stays usable for the
            // next resume.
            connectionDisposables.clear();
        }
    }

    public void logEventToFirebase(String eventName) {
        // Forwards with a null payload.
        logEventToFirebase(eventName, null);
    }

    public void logEventToFirebase(String eventName, Bundle payload) {
        firebaseLogUtils.logEvent(eventName, payload);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(newBase);
        // The stored language is applied by wrapping newBase before it is attached, because a base
        // context can be attached only once.
        final String currentLanguage = sharedPreferences.getString("language_preference", "lv");
        final MyContextWrapper myContextWrapper = new MyContextWrapper(newBase);
        super.attachBaseContext(myContextWrapper.wrap(newBase, currentLanguage));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Replaces the requested override with the base context's current configuration and keeps
        // only uiMode from the request. Settings made in attachBaseContext, such as the locale,
        // are therefore kept while the uiMode change still applies.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Inner class, so it can reach the activity's disposables and its callback. Each broadcast
     * adds one subscription. If the first check reports online, true is delivered at once.
     * Otherwise a second check runs after one second and its result, true or false, is delivered
     * on the main thread. Errors go to ErrorToTimberConsumer and never reach onInternetAvailable.
     */
    public class ConnectionChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            connectionDisposables.add(SystemUtils.INSTANCE.isInternetAvailable()
                    .flatMap(isInternetAvailable -> {
                        if(isInternetAvailable) return Single.just(true);

                        //If offline, check once more after a second
                        return Single.just(1)
                                .delay(1, TimeUnit.SECONDS)
                                .flatMap(integer -> SystemUtils.INSTANCE.isInternetAvailable());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BaseActivity.this::onInternetAvailable, new ErrorToTimberConsumer()));
        }
    }

    private void registerConnectionChangeReceiver () {
        // Keeps at most one receiver registered at a time.
        if(connectionChangeReceiver != null) return;
        connectionChangeReceiver = new ConnectionChangeReceiver();
        registerReceiver(connectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void setScreenOrientation(boolean isTablet) {
        setRequestedOrientation(getScreenOrientation(isTablet));
    }

    /**
     * Tablets follow the user's rotation setting; all other devices are locked to portrait.
     */
    private static int getScreenOrientation(boolean isTablet) {
        if(isTablet) return ActivityInfo.SCREEN_ORIENTATION_USER;
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

}
