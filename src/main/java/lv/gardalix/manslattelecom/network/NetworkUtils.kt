/*
 * Reports whether any Wi-Fi or mobile network is connected. It scans every network that
 * ConnectivityManager lists and ignores all other network types, such as Ethernet.
 */
package lv.gardalix.manslattelecom.network

import android.content.Context
import android.net.ConnectivityManager

fun hasNetworkConnection(context: Context):Boolean {

    var hasConnectedWifi = false
    var hasConnectedMobile = false
    val networkInfo = (context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .allNetworkInfo

    networkInfo.forEach { ni ->
        if (ni.typeName.equals("WIFI", ignoreCase = true))
            if (ni.isConnected) hasConnectedWifi = true
        if (ni.typeName.equals("MOBILE", ignoreCase = true))
            if (ni.isConnected) hasConnectedMobile = true
    }
    return hasConnectedWifi || hasConnectedMobile
}
