/*
 * An OkHttp interceptor that fails a request early when no active Wi-Fi or cellular network
 * exists. It also rethrows any IOException from the rest of the chain as NoInternetException, so
 * callers see one exception type for both cases.
 */
package lv.gardalix.manslattelecom.web.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NoConnectionInterceptor (private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnectionOn())
            throw NoInternetException()
        try {
            val response = chain.proceed(chain.request())
            return response
        } catch (exception: IOException) {
            throw NoInternetException()
        }
    }

    private fun isConnectionOn(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The elvis returns give false when there is no active network or its capabilities cannot
        // be read.
        val nw = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
        // Only Wi-Fi and cellular count as connected. For example, a network with only Ethernet
        // transport gives false and blocks the request.
        return when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }
}
