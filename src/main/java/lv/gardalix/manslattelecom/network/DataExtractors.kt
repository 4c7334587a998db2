/*
 * Builds functions that map Retrofit responses to RxJava sources, returning fallback values in
 * place of stream errors. Each factory logs once when it is called, not once per response, and
 * returns a lambda that checks the HTTP status and the body. A failed PDF or OTP response maps to
 * its ERROR constant, a failed payment-methods response to empty lists, and a failed payment URL
 * response to an empty string.
 */
package lv.gardalix.manslattelecom.network

import com.google.android.gms.common.util.IOUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlResponse
import lv.gardalix.manslattelecom.network.payment.model.PaymentMethods
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.net.HttpURLConnection

/**
 * Any non-2xx status gives ERROR. On success the whole body stream is read into memory.
 */
fun <T> extractAdvanceDocumentPdf(): (Response<T>) -> ObservableSource<out AdvanceDocumentPdfResponse> {
    Timber.d("Extracting advance document pdf")
    return { response: Response<T> ->
        var documentPdfResponse: AdvanceDocumentPdfResponse
        if (response.isSuccessful) {
            try {
                // A null body, or a body that is not a ResponseBody, throws on this cast. The
                // catch turns that into ERROR, and it does the same for a failed read.
                val byteArray = IOUtils.toByteArray(((response.body() as ResponseBody).byteStream()))
                documentPdfResponse = AdvanceDocumentPdfResponse()
                documentPdfResponse.data = byteArray
            } catch (e: Exception) {
                e.printStackTrace()
                documentPdfResponse = AdvanceDocumentPdfResponse.ERROR
            }
        } else {
            documentPdfResponse = AdvanceDocumentPdfResponse.ERROR
        }
        Observable.just(documentPdfResponse)
    }
}
fun <T> extractFileOtp(): (Response<T>) -> ObservableSource<out FileOtpResponse> {
    Timber.d("Extracting pdf otp")
    return { response: Response<T> ->
        val fileOtpResponse: FileOtpResponse
        // Only 201 Created counts, so a 200 response gives ERROR, and so does a 201 with a null
        // body.
        fileOtpResponse = if (response.code() != HttpURLConnection.HTTP_CREATED) {
            FileOtpResponse.ERROR
        } else (
                response.body() as FileOtpResponse?) ?: FileOtpResponse.ERROR
        Observable.just((fileOtpResponse))

    }
}


    fun <T> extractPaymentMethods(): (Response<T>) -> ObservableSource<out PaymentMethodsResponse> {
        Timber.d("Extracting payment methods")
        return { response: Response<T> ->
            val paymentMethodsResponse: PaymentMethodsResponse
            // A non-200 status and a 200 with a null body both give three empty lists, so the
            // result is never null.
            paymentMethodsResponse = if (response.code() == HttpURLConnection.HTTP_OK) {
                if (response.body() != null) {
                    response.body() as PaymentMethodsResponse
                } else {
                    PaymentMethodsResponse(PaymentMethods(emptyList(), emptyList(), emptyList()))
                }
            } else {
                PaymentMethodsResponse(PaymentMethods(emptyList(), emptyList(), emptyList()))
            }
             Observable.just((paymentMethodsResponse))
        }
    }
    fun <T> extractPaymentUrl(): (Response<T>) -> Single<out String> {
        Timber.d("Extracting payment url response")
        return { response: Response<T> ->
            var url = ""
            when (response.code()) {
                HttpURLConnection.HTTP_CREATED -> {
                    (response.body() as PaymentUrlResponse?)?.let {
                        url = if (it.links.isNotEmpty()) it.links[0] else {
                            Timber.d("No links found")
                            ""
                        }

                    }
                }
                // These status codes are only logged. Like any other non-201 code, they leave url
                // empty.
                406 -> Timber.d("Input variables are not valid")
                422 -> Timber.d("Payment creation failed")
                401 -> Timber.d( "Given customerNo or accountNo does not match bill")
                501 -> Timber.d("Invalid type")
                else -> {
                    Timber.d("Unknown HTTP code")
                }
            }

            Single.just(url)
        }
    }
