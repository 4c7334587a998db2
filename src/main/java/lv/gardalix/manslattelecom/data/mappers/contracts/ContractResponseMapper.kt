/*
 * Converts a single-contract response into the domain contract model; only a successful status
 * carrying data yields a model, and every other status yields null. Amendments and terms of use
 * get their own mappers, and every date string passes through one parser where empty text means no
 * date.
 */
package lv.gardalix.manslattelecom.data.mappers.contracts

import lv.gardalix.manslattelecom.data.mappers.warning.toWarningModel
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.ContractAmendmentResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractTermsResponse
import lv.gardalix.manslattelecom.domain.models.contracts.ContractAmendmentModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractContentType
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ContractTermsModel
import org.joda.time.DateTime

fun ContractResponse.toContractModel(): ContractModel? {
    // The when has no else branch, so adding a ResponseStatus value stops this from compiling
    // until it gets a branch here.
    return when (this.status) {
        // A Success status with null data also yields null.
        ResponseStatus.Success -> data?.toContractModel()
        ResponseStatus.Empty -> null
        ResponseStatus.Error -> null
        ResponseStatus.RequestDuplicate -> null
        ResponseStatus.LegalReasons -> null
        ResponseStatus.ServerError -> null
    }
}

fun ContractDataResponse.toContractModel(): ContractModel {
    // Null amendment and terms lists become empty lists; content type and status are kept both
    // parsed by their from functions and as raw strings, and contractName is filled from
    // serviceName, not name.
    return ContractModel(
        amendments = amendments?.map { it.toContractAmendmentModel() } ?: emptyList(),
        amendmentsEffectiveFrom = amendmentsEffectiveFrom,
        approvalDate = approvalDate?.toDateTime(),
        availableForAccept = availableForAccept,
        billingNumber = billingNumber,
        cancellationDate = cancellationDate?.toDateTime(),
        clientNumber = clientNumber,
        consent = consent?.name,
        contentType = ContractContentType.from(contentType),
        contentTypeRaw = contentType,
        contractName = serviceName,
        documentSource = documentSource,
        endDate = endDate?.toDateTime(),
        fileBinary = fileBinary,
        fileName = fileName,
        fileType = fileType,
        genDate = genDate?.toDateTime(),
        id = id,
        installationAddress = installationAddress,
        installationStatus = installationStatus,
        name = name,
        orderNumber = orderNumber,
        regNumber = regNumber,
        serviceNumberList = serviceNumberList,
        signingType = signingType,
        startDate = startDate?.toDateTime(),
        status = ContractStatus.from(status),
        statusRaw = status,
        technicalStatus = technicalStatus,
        termsOfUse = this.termsOfUse?.map { it.toContractTermsModel() } ?: emptyList(),
        version = version,
        warnings = this.availableForAcceptErrors.map { it.toWarningModel() }
    )
}

private fun ContractAmendmentResponse.toContractAmendmentModel(): ContractAmendmentModel {
    return ContractAmendmentModel(
        url = url,
        name = name,
        startDate = amendmentStartDate?.toDateTime(),
        showDate = amendmentShowDate?.toDateTime()
    )
}

private fun ContractTermsResponse.toContractTermsModel(): ContractTermsModel {
    // isActive is true only when status exactly equals the string "Aktīvs"; any other value,
    // including different casing, gives false.
    return ContractTermsModel(
        guid = guid,
        name = name,
        relatedContentType = relatedContentType,
        status = status,
        isActive = status == "Aktīvs",
        additionDate = additionDate?.toDateTime(),
        confirmDate = confirmDate?.toDateTime()
    )
}

/**
 * Empty text gives null; other text goes to the Joda DateTime constructor as an ISO date-time,
 * which throws IllegalArgumentException on unparseable input, so one bad date fails the whole
 * mapping.
 */
private fun String.toDateTime(): DateTime? {
    return if (isEmpty()) null else DateTime(this)
}
