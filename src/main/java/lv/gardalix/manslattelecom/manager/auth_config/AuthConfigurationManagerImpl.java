/*
 * Stores the access, refresh and id tokens and an absolute expiry time in the default
 * SharedPreferences, and hands out the access token through RxJava. saveAuthToken and
 * deleteUserData write these preferences and then call every registered OnLoginChangeCallback.
 * getAccessToken returns one shared Single. On each subscription it emits "" when a complete token
 * set is missing and the stored access token when AuthToken.isTokenValid() holds. Otherwise it
 * gets a new token through AuthTokenManager, saves it and emits its access token.
 */
package lv.gardalix.manslattelecom.manager.auth_config;

import android.content.Context;

import androidx.preference.PreferenceManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import lv.gardalix.manslattelecom.manager.AuthTokenManager;
import lv.gardalix.manslattelecom.manager.config.ConfigurationManager;
import lv.gardalix.manslattelecom.model.common.AuthToken;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AuthConfigurationManagerImpl extends ConfigurationManager implements AuthConfigurationManager {


    /**
     * Preference keys. EXPIRES_IN holds an epoch-millisecond deadline, not a duration.
     */
    private static final String ID_TOKEN = "id_token";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String EXPIRES_IN = "expires_in";

    private AuthTokenManager authTokenManager;
    /**
     * Callbacks run in the order they were registered. A callback added twice is called twice.
     */
    private List<OnLoginChangeCallback> callbacks = new ArrayList<>();

    public AuthConfigurationManagerImpl(Context context, AuthTokenManager authTokenManager) {
        // Assigns the sharedPreferences field inherited from ConfigurationManager. This is the
        // app's default preferences file, which the launch and locale managers also use, so key
        // names must not clash.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.authTokenManager = authTokenManager;
    }

    /**
     *
     * Saves access,refresh and id tokens after login
     */

    @Override
    public void saveAuthToken(AuthToken authToken){
        // A null token, or one without an access or refresh value, is ignored and no listener is
        // notified. The id token is stored even when null.
        if (authToken!=null && authToken.getAccessToken()!=null && authToken.getRefreshToken()!=null) {
            saveAccessToken(authToken.getAccessToken());
            saveIdToken(authToken.getIdToken());
            saveRefreshToken(authToken.getRefreshToken());
            // Turns the lifetime in seconds into a deadline. With an expiresIn of 3600 at now =
            // 1,000,000 ms, the stored value is 1,000,000 + 3,600,000 = 4,600,000. The 1000L
            // literal keeps the product in long arithmetic.
            saveExpiresIn(System.currentTimeMillis() + authToken.getExpiresIn() * 1000L);
            // Listeners run after all four apply() calls. apply() updates the in-memory
            // preferences at once, so listeners can already read the new values back.
            notifyListeners();
        }
    }

    /**
     * Notifies all registered callbacks about login changes.
     */
    private void notifyListeners() {
        if(!callbacks.isEmpty()) {
            for (OnLoginChangeCallback callback : callbacks) {
                callback.onLoginChanged();
            }
        }
    }

    /*
    * Get auth token, which contains idToken, accessToken, refreshToken and expiration time
    * */

    private AuthToken getAuthToken(){
        // Missing entries read back as empty strings and a deadline of 0, which accessTokenSingle
        // treats as not logged in.
        return new AuthToken(getStoredAccessToken(),getStoredRefreshToken(),getStoredIdToken(),0, getStoredExpirationTime());
    }

    /**
     * Save access token
     *
     * @param accessToken acess token
     */
    private void saveAccessToken(String accessToken) {
        sharedPreferences.edit().putString(ACCESS_TOKEN,accessToken).apply();
        Timber.d("Saved accessToken");
    }

    /**
     * Save refresh token
     *
     * @param refreshToken refresh token
     */
    private void saveRefreshToken(String refreshToken) {
        sharedPreferences.edit().putString(REFRESH_TOKEN,refreshToken).apply();
        Timber.d("Saved refreshToken");
    }

    /**
     * Save id token
     *
     * @param idToken id token
     */
    private void saveIdToken(String idToken) {
        sharedPreferences.edit().putString(ID_TOKEN,idToken).apply();
        Timber.d("Saved idToken");
    }

    /**
     * Save token expire time
     *
     * @param expirationTimeMillis expire time
     */
    private void saveExpiresIn(long expirationTimeMillis) {
        sharedPreferences.edit().putLong(EXPIRES_IN,expirationTimeMillis).apply();
        Timber.d("Saved expirationTimeMillis: %s", expirationTimeMillis);
    }

    /**
     * Get stored access token
     *
     */
    private String getStoredAccessToken(){
        return sharedPreferences.getString(ACCESS_TOKEN,"");
    }

    /**
     * Get stored refresh token
     *
     */
    private String getStoredRefreshToken(){
        return sharedPreferences.getString(REFRESH_TOKEN,"");
    }

    /**
     * Get stored id token
     *
     */
    @Override
    public String getStoredIdToken(){
        return sharedPreferences.getString(ID_TOKEN,"");
    }

    /**
     * Get stored expire time
     *
     */
    private long getStoredExpirationTime(){
        return sharedPreferences.getLong(EXPIRES_IN,0L);
    }

    /**
     * Delete user data (Logout)
     *
     */
    @Override
    public void deleteUserData() {

        clearTokenData();
        // Listeners are notified even when no tokens were stored before.
        notifyListeners();
    }

    private void clearTokenData(){
        // Passing null to putString removes the key, so later reads fall back to their ""
        // defaults. The deadline is set to 0 rather than removed.
        saveAccessToken(null);
        saveIdToken(null);
        saveRefreshToken(null);
        saveExpiresIn(0L);
    }
    /**
     *
     * Provides valid access token single
     */
    private Single<String> accessTokenSingle = Single
            .create((SingleOnSubscribe<Boolean>) e -> {
                // Field initializers run before the constructor body, but this lambda only reads
                // preferences at subscription time, when sharedPreferences is set. It runs on the
                // subscribing thread, and observeOn then moves the flatMap below to the main
                // thread.
                AuthToken authToken = getAuthToken();
                // True only for a non-empty access token, a non-zero deadline and a non-empty
                // refresh token. After deleteUserData all three checks fail.
                e.onSuccess(!StringUtils.isEmpty(authToken.getAccessToken()) && authToken.getExpirationTime() != 0 && !StringUtils.isEmpty(authToken.getRefreshToken()));
            })
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(new Function<Boolean, SingleSource<? extends String>>() {
                @Override
                public SingleSource<? extends String> apply(Boolean isTokenAvailable) throws Exception {
                    if (!isTokenAvailable) {
                        // When no login is stored the Single emits an empty string, not an error,
                        // so subscribers must check for "".
                        return Single.just("");
                    }

                    AuthToken token = getAuthToken();
                    Single<String> accessToken;
                    if (token.isTokenValid()) {
                        accessToken = Single
                                .just(token.getAccessToken())
                                .doOnSuccess(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        Timber.d("Got accessToken");
                                    }
                                });
                    }
                    else {
                        // refreshedTokenSingle is declared below but is only read here, after
                        // construction, so it is not null. Reusing it lets callers who find the
                        // token expired at the same time join one refresh.
                        accessToken = refreshedTokenSingle;
                    }

                    return accessToken;
                }
            });

    /**
     * Provides new access token using refresh token
     *
     */

    private Single<String> refreshedTokenSingle = Single
                .create((SingleOnSubscribe<String>) e -> e.onSuccess(getStoredRefreshToken()))
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String refreshToken) throws Exception {
                        // Reads the refresh token when subscribed, so the token saved by the last
                        // refresh is the one sent. The chain ends in
                        // toObservable().share().firstOrError(): while a refresh is running,
                        // further subscribers attach to it and get its result. After it completes,
                        // the next subscription starts a new request.
                        return getRefreshedAuthToken(refreshToken)
                                .map(new Function<AuthToken, String>() {
                                    @Override
                                    public String apply(AuthToken authToken) throws Exception {

                                        // Only a response with a non-empty access token is saved
                                        // and reported to listeners, and saveAuthToken also needs
                                        // its refresh token. The returned access token is emitted
                                        // either way.
                                        if (StringUtils.isNotEmpty(authToken.getAccessToken())) {
                                            Timber.d("Saving new refreshed token!..");
                                            saveAuthToken(authToken);
                                        }
                                        return authToken.getAccessToken();
                                    }
                                });
                    }
                })
                .toObservable()
                .share()
                .firstOrError();


    @Override
    public Single<String> getAccessToken() {
        // The same Single is returned on every call, and no work happens until it is subscribed.
        return accessTokenSingle;
    }

    private Single<AuthToken> getRefreshedAuthToken(String refreshToken){
        // Errors from AuthTokenManager are not caught in refreshedTokenSingle, so they reach
        // getAccessToken subscribers as onError.
        return authTokenManager.getRefreshedAuthToken(refreshToken);
    }

    @Override
    public void addOnLoginChangedCallback(OnLoginChangeCallback onLoginChangeCallback) {
        // This class has no remove method, so a callback stays in the list for the lifetime of
        // this object.
        callbacks.add(onLoginChangeCallback);
    }
}
