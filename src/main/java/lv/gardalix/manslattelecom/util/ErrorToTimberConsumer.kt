package lv.gardalix.manslattelecom.util

import io.reactivex.functions.Consumer

import retrofit2.HttpException

import timber.log.Timber

/**
 * Default error consumer for RxJava subscriptions that logs errors with Timber,
 * including the error body of HTTP errors other than 403 and 404.
 */
open class ErrorToTimberConsumer : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        var errorLogged = false
        if (throwable is HttpException) {
            // 403 and 404 are logged without their body.
            if (throwable.response()?.code() != 403 && throwable.response()?.code() != 404) {
                throwable.response()?.errorBody()?.let {
                    errorLogged = true
                    // string() consumes the body, so it can be read only once.
                    Timber.e(throwable, "HttpException body: ${it.string()}")
                }
            }
        }
        // Covers non-HTTP errors, 403/404, and responses without an error body.
        if (!errorLogged) Timber.e(throwable)
    }
}
