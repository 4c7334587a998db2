/*
 * Behaves the same as BillOtpPairMapper: the OTP response is returned paired with the billNr of
 * the constructor's bill item.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse

internal class BillOtpPairMapperAlt(private val model: BillListItemModel) : (FileOtpResponse) -> Pair<FileOtpResponse, String> {
    override fun invoke(otp: FileOtpResponse): Pair<FileOtpResponse, String> = otp to model.billNr
}
