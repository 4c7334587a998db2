@file:JvmName("FileOtpResponseKt")

package lv.gardalix.manslattelecom.data.responses.bills

import io.reactivex.Observable
import io.reactivex.ObservableSource
import retrofit2.Response

// Only a 201 response with a body counts as a successful OTP request
fun <T> extractFileOtp(): (Response<T>) -> ObservableSource<out FileOtpResponse> = { response ->
    val out = if(response.code() == 201){
        // A 201 with an empty body still maps to ERROR.
        if(response.body() != null){
            // This cast is checked at run time, so a body of another type throws
            // ClassCastException inside the stream.
            response.body() as FileOtpResponse
        }else{
            FileOtpResponse.ERROR
        }
    }else{
        // Non-201 codes emit ERROR as a normal item, not as a stream error.
        FileOtpResponse.ERROR
    }

    Observable.just(out)
}
