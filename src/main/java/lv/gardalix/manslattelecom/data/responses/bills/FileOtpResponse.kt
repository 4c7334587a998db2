/*
 * Carries an OTP string and a status that starts as Success.
 */
package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.data.responses.ResponseStatus

class FileOtpResponse {
    var data: String = ""
    var status: ResponseStatus = ResponseStatus.Success

    companion object {
        /**
         * One shared error instance, which extractFileOtp returns for any response that is not a
         * 201 or has no body.
         */
        val ERROR = FileOtpResponse().apply { status = ResponseStatus.Error }
    }
}
