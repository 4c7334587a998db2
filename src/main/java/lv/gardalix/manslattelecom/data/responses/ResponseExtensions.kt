/*
 * Convert a Retrofit Response into the caller's model type, with status and statusCode filled in
 * from the HTTP code. A successful 204 gives a new instance marked Empty. Other successes reuse
 * the parsed body, or give a new instance marked Error when the body is null. Failures give a new
 * instance whose status comes from ResponseStatus.fromResponseCode. The two overloads share this
 * logic and differ only in their base class bound.
 */
package lv.gardalix.manslattelecom.data.responses

import java.net.HttpURLConnection
import retrofit2.Response

/**
 * T is reified so T::class.java can be reached; newInstance needs T to have a public no-argument
 * constructor, otherwise it throws.
 */
inline fun <reified T: BaseRetrofitResponse> Response<T>.toResponseWithStatus(): T =
    when {
        this.isSuccessful -> {
            if (this.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                T::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(this@toResponseWithStatus.code())
                    statusCode = this@toResponseWithStatus.code()
                }
            } else {
                this.body()?.apply {
                    status = ResponseStatus.fromResponseCode(this@toResponseWithStatus.code())
                    statusCode = this@toResponseWithStatus.code()
                }
                        ?: T::class.java.newInstance().apply {
                            status = ResponseStatus.Error
                            statusCode = this@toResponseWithStatus.code()
                        }
            }
        }
        else -> T::class.java.newInstance().apply {
            status = ResponseStatus.fromResponseCode(this@toResponseWithStatus.code())
            statusCode = this@toResponseWithStatus.code()
        }
    }

// Separate JVM name: both overloads erase to the same Response receiver
@JvmName("toResponseWithStatusV2")
inline fun <reified T: BaseRetrofitResponseV2> Response<T>.toResponseWithStatus(): T =
    when {
        this.isSuccessful -> {
            if (this.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                T::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(this@toResponseWithStatus.code())
                    statusCode = this@toResponseWithStatus.code()
                }
            } else {
                this.body()?.apply {
                    status = ResponseStatus.fromResponseCode(this@toResponseWithStatus.code())
                    statusCode = this@toResponseWithStatus.code()
                }
                        ?: T::class.java.newInstance().apply {
                            status = ResponseStatus.Error
                            statusCode = this@toResponseWithStatus.code()
                        }
            }
        }
        else -> T::class.java.newInstance().apply {
            status = ResponseStatus.fromResponseCode(this@toResponseWithStatus.code())
            statusCode = this@toResponseWithStatus.code()
        }
    }
