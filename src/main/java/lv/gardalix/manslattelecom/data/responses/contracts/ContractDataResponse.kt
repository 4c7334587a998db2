/*
 * Holds one contract's data: its document file fields, status fields, string-typed date fields,
 * amendments, terms of use, and whether it can be accepted along with warning responses. Every
 * property has a default, so a bare constructor call yields nulls, empty strings, empty lists,
 * zero or false.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import lv.gardalix.manslattelecom.data.responses.warning.WarningResponse

/**
 * The name property is nullable but defaults to an empty string, so callers must handle both null
 * and empty.
 */
data class ContractDataResponse(
    val amendments: List<ContractAmendmentResponse>? = null,
    val amendmentsEffectiveFrom: String? = null,
    val approvalDate: String? = null,
    val availableForAccept: Boolean = false,
    val availableForAcceptErrors: List<WarningResponse> = emptyList(),
    val billingNumber: String = "",
    val cancellationDate: String? = null,
    val clientNumber: Long = 0,
    val consent: ContractConsentType? = null,
    val contentType: String = "",
    val documentSource: String = "",
    val endDate: String? = null,
    val fileBinary: String = "",
    val fileName: String = "",
    val fileType: String = "",
    val genDate: String? = null,
    val id: String = "",
    val installationAddress: String = "",
    val installationStatus: String = "",
    val name: String? = "",
    val orderNumber: String = "",
    val regNumber: String = "",
    val serviceName: String = "",
    val serviceNumberList: List<String>? = null,
    val signingType: String? = null,
    val startDate: String? = null,
    val status: String = "",
    val technicalStatus: String = "",
    val termsOfUse: List<ContractTermsResponse>? = null,
    val version: String = ""
)
