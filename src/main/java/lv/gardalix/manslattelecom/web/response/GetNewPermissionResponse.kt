/*
 * A response holder typed to PersonalData, held in the inherited nullable response field.
 */
package lv.gardalix.manslattelecom.web.response

import lv.gardalix.manslattelecom.model.contract.PersonalData

class GetNewPermissionResponse : BaseResponse<PersonalData>()
