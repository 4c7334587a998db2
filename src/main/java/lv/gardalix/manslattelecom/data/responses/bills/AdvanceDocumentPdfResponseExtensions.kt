/*
 * Builds a function that maps a Retrofit response to an ObservableSource emitting exactly one
 * AdvanceDocumentPdfResponse, so it suits RxJava operators that take such a mapper.
 */
@file:JvmName("AdvanceDocumentPdfResponseKt")

package lv.gardalix.manslattelecom.data.responses.bills

import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.ResponseBody
import retrofit2.Response

fun<T> extractAdvanceDocumentPdf(): (Response<T>) -> ObservableSource<out AdvanceDocumentPdfResponse> {
    return { res ->
        Observable.just(
                if (res.isSuccessful) {
                    try {
                        // The body must be a non-null ResponseBody, otherwise the cast throws and
                        // the shared ERROR is emitted; use closes the stream after readBytes.
                        AdvanceDocumentPdfResponse().apply { (res.body() as ResponseBody).byteStream().use { data = it.readBytes() } }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AdvanceDocumentPdfResponse.ERROR
                    }
                } else {
                    AdvanceDocumentPdfResponse.ERROR
                }
        )
    }
}
