/*
 * RxJava error consumer that first records each throwable in Crashlytics and then logs it with
 * Timber at error level, adding the response's error body text when a Retrofit HttpException
 * carries one.
 */
package lv.gardalix.manslattelecom.util.rx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.functions.Consumer

import timber.log.Timber

open class ErrorToTimberConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
        // Falls back to plain logging when the exception has no response or no error body.
        var logged = false
        if (throwable is HttpException) {
            val response = throwable.response()
            if (response != null) {
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    // string() reads the body to its end, so it can't be read again afterwards.
                    Timber.e(throwable, "HttpException body: ${errorBody.string()}")
                    logged = true
                }
            }
        }
        if (!logged) {
            Timber.e(throwable)
        }
    }
}
