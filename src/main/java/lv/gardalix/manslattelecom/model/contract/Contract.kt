/*
 * Models a contract record that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. Raw text fields hold the values as received. The contentType and
 * status properties parse those texts into enums on every read, and the approval flags build on
 * that parsed status. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so any added, removed or reordered field must change in both places at the same
 * position.
 */
package lv.gardalix.manslattelecom.model.contract

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import lv.gardalix.manslattelecom.R
import org.joda.time.DateTime

class Contract() : Parcelable {

    var id: String = ""
    var name: String? = ""
    var fileName: String = ""
    var serviceName: String = ""
    var regNumber: String = ""
    var billingNumber: String = ""

    /**
     * Gson fills this from the JSON key contentType; the parsed enum is exposed separately as
     * contentType.
     */
    @SerializedName("contentType")
    var contentTypeRaw: String = ""

    var fileType: String = ""

    /**
     * Gson fills this from the JSON key status; it is read through status, isApproved and
     * isNotApproved.
     */
    @SerializedName("status")
    var statusRaw: String = ""

    /**
     * For serviceName "TV" and regNumber "12" this yields "TV (12)"; an empty regNumber still
     * leaves the empty parentheses.
     */
    val serviceNameWithRegNumber: String
        get() = String.format("%s (%s)", serviceName, regNumber)

    val serviceNameOnly: String
        get() = String.format("%s", serviceName)

    /**
     * Parsed anew on each access and never cached, so a change to contentTypeRaw shows up at once.
     */
    val contentType: ContentType
        get() = ContentType.from(contentTypeRaw)

    val status: ContractStatus
        get() = ContractStatus.from(statusRaw)

    var technicalStatus: String = ""

    var installationAddress: String = ""

    var serviceNumberList: List<String> = emptyList()
    var version: String = ""

    var documentSource: String = ""

    var genDate: String = ""

    var fileBinary: String = ""

    var installationStatus: String = ""

    var orderNumber: String = ""

    var clientNumber: Long = 0L

    var availableForAccept: Boolean = false

    var regDate: DateTime? = null

    var approvalDate: DateTime? = null

    var startDate: DateTime? = null

    var endDate: DateTime? = null

    /**
     * Reads must follow writeToParcel's order exactly (id, clientNumber, name, fileName, ...); one
     * mismatch shifts every later value. A null string becomes "", except for name, which stays
     * nullable.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        clientNumber = parcel.readLong()
        name = parcel.readString()
        fileName = parcel.readString() ?: ""
        serviceName = parcel.readString() ?: ""
        regNumber = parcel.readString() ?: ""
        billingNumber = parcel.readString() ?: ""
        contentTypeRaw = parcel.readString() ?: ""
        fileType = parcel.readString() ?: ""
        statusRaw = parcel.readString() ?: ""
        // writeToParcel writes byte 1 for true and 0 for false, so any nonzero byte reads as true.
        availableForAccept = parcel.readByte() != 0.toByte()
        technicalStatus = parcel.readString() ?: ""
        installationAddress = parcel.readString() ?: ""
        serviceNumberList = parcel.createStringArrayList() ?: emptyList()
        version = parcel.readString() ?: ""
        documentSource = parcel.readString() ?: ""
        // Dates may be null, as they are written from nullable properties
        regDate = parcel.readSerializable() as DateTime?
        genDate = parcel.readString() ?: ""
        approvalDate = parcel.readSerializable() as DateTime?
        fileBinary = parcel.readString() ?: ""
        startDate = parcel.readSerializable() as DateTime?
        endDate = parcel.readSerializable() as DateTime?
        installationStatus = parcel.readString() ?: ""
        orderNumber = parcel.readString() ?: ""
    }

    /**
     * Dates go through writeSerializable, which relies on Joda DateTime being Serializable and
     * also accepts null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeLong(clientNumber)
        dest.writeString(name)
        dest.writeString(fileName)
        dest.writeString(serviceName)
        dest.writeString(regNumber)
        dest.writeString(billingNumber)
        dest.writeString(contentTypeRaw)
        dest.writeString(fileType)
        dest.writeString(statusRaw)
        dest.writeByte(if (availableForAccept) 1 else 0)
        dest.writeString(technicalStatus)
        dest.writeString(installationAddress)
        dest.writeStringList(serviceNumberList)
        dest.writeString(version)
        dest.writeString(documentSource)
        dest.writeSerializable(regDate)
        dest.writeString(genDate)
        dest.writeSerializable(approvalDate)
        dest.writeString(fileBinary)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeString(installationStatus)
        dest.writeString(orderNumber)
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contract> = object : Parcelable.Creator<Contract> {
            override fun createFromParcel(parcel: Parcel): Contract {
                return Contract(parcel)
            }

            // Every slot starts as null, to be filled by the caller.
            override fun newArray(size: Int): Array<Contract?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parses the status argument, not statusRaw. INVALID and UNKNOWN fall through to the else
     * branch, so the argument comes back unlocalized.
     */
    fun getLocalizedStatus(context: Context, status: String): String {
        return when (ContractStatus.from(status)) {
            ContractStatus.APPROVED -> context.resources.getString(R.string.contract_status_approved)
            ContractStatus.NOT_APPROVED -> context.resources.getString(R.string.contract_status_not_approved)
            ContractStatus.CANCELED -> context.resources.getString(R.string.contract_status_canceled)
            ContractStatus.INVALID_WITHOUT_APPROVAL -> context.resources.getString(R.string.contract_status_invalid_without_approval)
            else -> status
        }
    }

    /**
     * Any content type without a matching string resource, including unrecognized ones, returns
     * contentTypeRaw unchanged.
     */
    fun getLocalizedContentType(context: Context): String {
        return when (ContentType.from(contentTypeRaw)) {
            ContentType.HEAD_CONTRACT -> context.resources.getString(R.string.contract_content_type_contract)
            ContentType.ATTACHMENT -> context.resources.getString(R.string.contract_content_type_attachment)
            ContentType.ELECTRICITY -> context.resources.getString(R.string.contract_content_type_electricity)
            ContentType.SPLIT_PAYMENT -> context.resources.getString(R.string.contract_content_type_split_payment)
            else -> contentTypeRaw
        }
    }

    /**
     * Both isApproved and isNotApproved are false for any other status, including UNKNOWN, so one
     * is not the negation of the other.
     */
    val isApproved: Boolean
        get() = status == ContractStatus.APPROVED

    val isNotApproved: Boolean
        get() = status == ContractStatus.NOT_APPROVED


}
