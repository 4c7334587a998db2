/*
 * Variant of payable-documents state that carries no data at all.
 */
package lv.gardalix.manslattelecom.ui.home.models

class PayableDocumentsEmpty : PayableDocuments
