/*
 * Maps an OTP response to a pair of that response and the string held in the constructor's pair.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.data.responses.bills.BillDetailData
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse

internal class OtpWithMethod(private val pair: Pair<BillDetailData, String>)
    : (FileOtpResponse) -> Pair<FileOtpResponse, String> {
    /**
     * The stored pair's bill detail is not used here.
     */
    override fun invoke(otp: FileOtpResponse): Pair<FileOtpResponse, String> = Pair(otp,  pair.second)
}
