/*
 * An OkHttp interceptor that stops a request with NoInternetException before sending it when the
 * active network has neither Wi-Fi nor cellular transport. It also turns any IOException from the
 * rest of the chain into that same exception.
 */
package lv.gardalix.manslattelecom.data.api.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.io.IOException

import lv.gardalix.manslattelecom.data.api.exceptions.NoInternetException

import okhttp3.Interceptor
import okhttp3.Response

class NoConnectionInterceptor(private val context: Context) : Interceptor {

    @Throws(NoInternetException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The check comes before chain.proceed, so no request goes out while the device reports no
        // usable network.
        if (!isConnectionOn) {
            throw NoInternetException()
        }
        try {
            // Any I/O failure while proceeding is reported as NoInternetException
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            // NoInternetException is itself an IOException, so OkHttp and Retrofit callers still
            // receive an IOException subtype. The caught exception is not attached as its cause.
            throw NoInternetException()
        }
    }

    /**
     * Computed again on every request. It is false when there is no active network (null
     * capabilities) or when that network uses only other transports, for example Ethernet.
     */
    private val isConnectionOn: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return netInfo != null && (netInfo.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) || netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }

}
