/*
 * Shows a login web page in a dialog and closes it once the browser reaches the app's redirect
 * address. The boolean from newInstance picks the mode: authorization sends a random state value
 * and a code request, while identification sends the stored ID token as a hint. The web view
 * client watches each page start. In authorization mode a returned code with a matching state is
 * exchanged for a token that is then saved. In identification mode the caller's Action runs
 * instead. isTablet and setAction must be set before the view is created or the redirect loads.
 */
package lv.gardalix.manslattelecom.ui.login

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.uxcam.UXCam

import io.reactivex.functions.Action

import java.security.SecureRandom
import java.util.Locale

import javax.inject.Inject

import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.helpers.redirectUri
import lv.gardalix.manslattelecom.manager.AuthTokenManager
import lv.gardalix.manslattelecom.manager.auth_config.AuthConfigurationManager
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.model.common.AuthToken
import lv.gardalix.manslattelecom.util.rx.ErrorToTimberConsumer

import timber.log.Timber

class LoginDialog : BaseDialogFragment() {
    @BindView(R.id.dialog_progress_fl)
    lateinit var dialogProgressFl: FrameLayout

    @BindView(R.id.login_web_view)
    lateinit var loginWebView: WebView

    @BindView(R.id.dialog_root_rl)
    lateinit var dialogRootRl: RelativeLayout

    /**
     * When true, the root view gets a semi-transparent background and a tap on it dismisses the
     * dialog; it must be set before onCreateView runs.
     */
    @JvmField
    var isTablet = false

    @Inject
    lateinit var authTokenManager: AuthTokenManager

    @Inject
    lateinit var authConfigurationManager: AuthConfigurationManager

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    // If true - triggers authorization, otherwise - identification with the stored ID token
    private var authorize = true

    /**
     * Run when the identify flow reaches the redirect address; it is kept only in memory, not in
     * the arguments bundle.
     */
    private var action: Action? = null

    /**
     * Holds the state value sent with the current authorization request; it is null when no
     * request is pending or after a matching redirect has been handled.
     */
    private var state: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // With no arguments, authorize keeps its default of true.
            authorize = arguments.getBoolean(BUNDLE_AUTHORIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v: View = inflater.inflate(R.layout.dialog_login, container, false)
        ButterKnife.bind(this, v)
        if (isTablet) {
            v.setBackgroundResource(R.color.semi_transparent)
            v.setOnClickListener(View.OnClickListener { view: View? -> dismiss() })
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UXCam.occludeSensitiveView(loginWebView)
        if (isTablet) {
            // Consume clicks on the dialog content so they don't reach the dismissing background
            dialogRootRl.setOnClickListener { }
        }
        var uri: Uri? = null
        val uriBuilder = Uri.Builder()

        if (authorize) {
            // The value is stored before the page loads so the redirect handler can compare the
            // returned state against it.
            val requestState = newState()
            state = requestState
            uriBuilder.scheme("https")
                    .authority(remoteConfigManager.loginBaseUrlWithoutScheme)
                    .appendPath("authorize")
                    .appendQueryParameter("response_type", "code")
                    .appendQueryParameter("scope", "openid")
                    .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                    .appendQueryParameter("state", requestState)
                    .appendQueryParameter("redirect_uri", redirectUri)
        } else {
            uriBuilder.scheme("https")
                    .authority(remoteConfigManager.loginBaseUrlWithoutScheme)
                    .appendPath("identify")
                    .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
                    .appendQueryParameter("id_token_hint", authConfigurationManager.storedIdToken)
                    .appendQueryParameter("redirect_uri", redirectUri)
        }

        // Set language to RU for Russian locale
        if (MansGardalixApplication.instance.selectedLocale.language == "ru") {
            // For every other language no lang parameter is sent.
            uriBuilder.appendQueryParameter("lang", "ru")
        }
        uri = uriBuilder.build()
        // Set "back" button on the dialog to go back in the web page history
        dialog?.setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_DOWN) {
                    if (loginWebView.canGoBack()) {
                        loginWebView.goBack()
                    } else {
                        dismiss()
                    }
                }
                // Returns true for both press and release of BACK so the dialog's default back
                // handling never dismisses it.
                keyCode == KeyEvent.KEYCODE_BACK
            }
        // Works with loadWithOverviewMode and useWideViewPort below to control how the page fits
        // the dialog width.
        loginWebView.setInitialScale(1)
        val settings = loginWebView.settings
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true


        loginWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Open the terms of use page instead of the terms of use PDF
                    if (!TextUtils.isEmpty(url) && url.lowercase(Locale.getDefault())
                                    .contains(CONDITIONS_OF_USE_PDF_LV.lowercase(Locale.getDefault()))) {
                        loginWebView.loadUrl(CONDITIONS_OF_USE_URL_LV)
                        return true
                    } else if (!TextUtils.isEmpty(url) && url.lowercase(Locale.getDefault())
                                    .contains(CONDITIONS_OF_USE_PDF_RU.lowercase(Locale.getDefault()))) {
                        loginWebView.loadUrl(CONDITIONS_OF_USE_URL_RU)
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    Timber.d("loginWebView.onPageStarted %s", url)
                    dialogProgressFl.visibility = View.VISIBLE
                    // The redirect is caught as soon as it starts loading, before the page is
                    // fetched; URLs containing "ibank_auth" are let through as normal pages.
                    if (url.startsWith(redirectUri) &&  !url.contains("ibank_auth")) {
                        if (authorize) {
                            // Turns fragment parameters into query parameters, e.g.
                            // "<redirect>#code=abc&state=xyz" becomes
                            // "<redirect>?code=abc&state=xyz" so getQueryParameter can read them.
                            val response = Uri.parse(url.replace("#", "?"))
                            val code = response.getQueryParameter("code")
                            val returnedState = response.getQueryParameter("state")
                            // The redirect is accepted only if a code is present and the state
                            // matches the one sent; otherwise it falls through and the page loads
                            // normally.
                            if (code != null && state != null && returnedState == state) {
                                // Clearing the state makes a repeated redirect fail this check, so
                                // the same code is not exchanged twice.
                                state = null
                                authTokenManager.getNewAuthToken(code)
                                        .subscribe({ token: AuthToken ->
                                            authConfigurationManager.saveAuthToken(token)
                                        }, ErrorToTimberConsumer())
                                // The dialog closes without waiting for the token exchange; saving
                                // happens later in the subscription.
                                dismiss()
                                return
                            }
                        } else {
                            if (action != null) {
                                action!!.run()
                            }
                            // Allows dismissal even if the fragment state has already been saved.
                            dismissAllowingStateLoss()
                        }
                    }
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Hides the progress overlay that onPageStarted shows for each navigation.
                    dialogProgressFl.visibility = View.GONE
                }
            }
        loginWebView.loadUrl(uri.toString())
    }

    fun closeDialog() {
        dismiss()
    }

    /**
     * Builds a 32-byte random value as unpadded URL-safe Base64, 43 characters, so it needs no
     * escaping in the query string.
     */
    private fun newState(): String {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    fun setAction(action: Action) {
        this.action = action
    }

    companion object {
        private const val BUNDLE_AUTHORIZE = "authorize"
        private const val CONDITIONS_OF_USE_PDF_LV = "https://www.provider.example/images/terms/terms-of-use-lv.pdf"
        private const val CONDITIONS_OF_USE_PDF_RU = "https://www.provider.example/images/terms/terms-of-use-ru.pdf"
        private const val CONDITIONS_OF_USE_URL_LV = "https://www.provider.example/about/terms-of-use"
        private const val CONDITIONS_OF_USE_URL_RU = "https://www.provider.example/ru/about/terms-of-use"

        /**
         * Puts the mode in the arguments bundle so onCreate reads it again when the fragment is
         * recreated.
         */
        fun newInstance(authorize: Boolean): LoginDialog {
            val fragment = LoginDialog()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_AUTHORIZE, authorize)
            fragment.arguments = bundle
            return fragment
        }
    }
}
