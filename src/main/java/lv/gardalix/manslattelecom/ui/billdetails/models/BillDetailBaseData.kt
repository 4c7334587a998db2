/*
 * Declares an empty sealed base type for bill detail data.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

/**
 * Sealed, so subclasses must share this module and package.
 */
sealed class BillDetailBaseData
