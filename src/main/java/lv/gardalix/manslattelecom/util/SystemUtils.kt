/*
 * Checks connectivity on the io scheduler by resolving a fixed host name; any exception, such as
 * an unresolved host, yields false rather than an error, so subscribers always get a value.
 */
package lv.gardalix.manslattelecom.util

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.net.InetAddress
import org.apache.commons.lang3.StringUtils

object SystemUtils {

    // Treats a successful DNS lookup as available internet
    fun isInternetAvailable(): Single<Boolean> {
        return Single.create { emitter: SingleEmitter<Boolean> ->
            try {
                emitter.onSuccess(!StringUtils.isEmpty(InetAddress.getByName("google.com").toString()))
            } catch (e: Exception) {
                emitter.onSuccess(false)
            }
        }
            .subscribeOn(Schedulers.io())
    }
}
