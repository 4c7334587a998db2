/*
 * Holds one contract record for serialization, with nullable dates converted by DateTimeSerializer
 * and typed content type and status kept beside their raw strings. Computed flags classify the
 * record from contentType and status.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.warning.WarningModel
import lv.gardalix.manslattelecom.domain.utils.DateTimeSerializer
import org.joda.time.DateTime

/**
 * Only isChecked and isEnabled are mutable, and their defaults let decoding omit them. Because
 * they are constructor properties, they take part in equals and hashCode, so changing them alters
 * equality.
 */
@Serializable
data class ContractModel(
    @Serializable(with = DateTimeSerializer::class)
    val approvalDate: DateTime?,
    @Serializable(with = DateTimeSerializer::class)
    val cancellationDate: DateTime?,
    @Serializable(with = DateTimeSerializer::class)
    val endDate: DateTime?,
    @Serializable(with = DateTimeSerializer::class)
    val genDate: DateTime?,
    @Serializable(with = DateTimeSerializer::class)
    val startDate: DateTime?,
    val amendments: List<ContractAmendmentModel>,
    val amendmentsEffectiveFrom: String?,
    val availableForAccept: Boolean,
    val billingNumber: String,
    val clientNumber: Long,
    val consent: String?,
    val contentType: ContractContentType,
    val contentTypeRaw: String,
    val contractName: String,
    val documentSource: String,
    val fileBinary: String,
    val fileName: String,
    val fileType: String,
    val id: String,
    val installationAddress: String,
    val installationStatus: String,
    val name: String?,
    val orderNumber: String,
    val regNumber: String,
    val serviceNumberList: List<String>?,
    val signingType: String?,
    val status: ContractStatus,
    val statusRaw: String,
    val technicalStatus: String,
    val termsOfUse: List<ContractTermsModel>,
    val version: String,
    val warnings: List<WarningModel>,
    var isChecked: Boolean = false,
    var isEnabled: Boolean = false
) {
    /**
     * True for both HeadContract and Electricity, so every head contract is primary but an
     * Electricity contract is primary without being a head contract.
     */
    val isPrimaryContract: Boolean
        get() = contentType == ContractContentType.HeadContract || contentType == ContractContentType.Electricity

    val isHeadContract: Boolean
        get() = contentType == ContractContentType.HeadContract

    val isApproved: Boolean
        get() = status == ContractStatus.Approved

    /**
     * This is not the negation of isApproved, since any status other than Approved or NotApproved
     * makes both flags false.
     */
    val isNotApproved: Boolean
        get() = status == ContractStatus.NotApproved
}
