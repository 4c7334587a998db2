/*
 * An activity calls bindCustomTabsService, and the private ServiceConnection relays connect and
 * disconnect to this helper. The helper stores the client, warms it up and tells any registered
 * ConnectionCallback. mayLaunchUrl then uses the stored client and creates one session lazily.
 * unbindCustomTabsService releases the connection and clears all state.
 */
package lv.gardalix.manslattelecom.ui.customtabs

import android.app.Activity
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

/**
 * Keeps a connection to the browser's Custom Tabs service while an activity is bound, so that a
 * likely address can be loaded before the tab is opened. Without a Custom Tabs browser nothing is
 * bound and mayLaunchUrl answers false.
 */
class CustomTabActivityHelper : ServiceConnectionCallback {

    private var client: CustomTabsClient? = null
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null
    private var connectionCallback: ConnectionCallback? = null

    fun bindCustomTabsService(activity: Activity) {
        if (client != null) return
        // A null list makes getPackageName pick the default Custom Tabs browser; null means none
        // is available, and nothing is bound.
        val packageName = CustomTabsClient.getPackageName(activity, null) ?: return
        val newConnection = ServiceConnection(this)
        connection = newConnection
        CustomTabsClient.bindCustomTabsService(activity, packageName, newConnection)
    }

    fun unbindCustomTabsService(activity: Activity) {
        // Without a stored connection there is nothing to unbind, so the call does nothing.
        val bound = connection ?: return
        activity.unbindService(bound)
        client = null
        session = null
        connection = null
    }

    fun setConnectionCallback(connectionCallback: ConnectionCallback?) {
        this.connectionCallback = connectionCallback
    }

    fun mayLaunchUrl(uri: Uri, extras: Bundle?, otherLikelyBundles: List<Bundle>?): Boolean {
        val currentClient = client ?: return false
        // A session is created on the first call and reused after that; if newSession returns
        // null, false is returned and the next call tries again.
        val currentSession = session ?: currentClient.newSession(null).also { session = it } ?: return false
        return currentSession.mayLaunchUrl(uri, extras, otherLikelyBundles)
    }

    override fun onServiceConnected(client: CustomTabsClient) {
        this.client = client
        // warmup(0L) asks the browser to start its process before the first tab is opened.
        client.warmup(0L)
        connectionCallback?.onCustomTabsConnected()
    }

    override fun onServiceDisconnected() {
        // The session belongs to the lost client, so both are dropped; connection is kept, so a
        // later unbind still releases it.
        client = null
        session = null
        connectionCallback?.onCustomTabsDisconnected()
    }

    interface ConnectionCallback {
        fun onCustomTabsConnected()
        fun onCustomTabsDisconnected()
    }

    private class ServiceConnection(private val callback: ServiceConnectionCallback) : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            callback.onServiceConnected(client)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            callback.onServiceDisconnected()
        }
    }
}
