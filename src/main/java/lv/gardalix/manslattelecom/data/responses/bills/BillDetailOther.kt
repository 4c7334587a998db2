package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailOther {
    var title: String = ""
    var boldFlag = false
    var description: String = ""
    /**
     * Unlike title and description, total is nullable, so readers must handle both null and an
     * empty string.
     */
    var total: String? = ""
    var isNew = false

    /** Indicates that there is an expired discount that is applied on this change. */
    var hasDiscountExpired = false

    /** Indicates that there is a non expired discount that is applied on this change. */
    var hasDiscount = false

    /** Original total price that is displayed when discount is applied. */
    var originalTotal: String? = null
}
