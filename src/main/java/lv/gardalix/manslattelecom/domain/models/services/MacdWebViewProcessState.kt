/*
 * Closed set of web view process outcomes; two variants carry data, a URL or a chosen order type,
 * and shouldRefresh picks out the outcomes that call for a refresh.
 */
package lv.gardalix.manslattelecom.domain.models.services

sealed class MacdWebViewProcessState {
    object Bill: MacdWebViewProcessState()
    object Close: MacdWebViewProcessState()
    object Success: MacdWebViewProcessState()
    object Error: MacdWebViewProcessState()
    object NotHappening: MacdWebViewProcessState()
    object Cancel: MacdWebViewProcessState()
    data class InChromeTab(val urlToAuthorize: String): MacdWebViewProcessState()
    data class MacdOptionSelected(val macdOrder: MacdOrderType): MacdWebViewProcessState()

    /**
     * True only for Close, Success, Error and Cancel; Bill, NotHappening and both data-carrying
     * variants give false.
     */
    fun shouldRefresh(): Boolean = (this is Close || this === Success) || this === Error || this === Cancel
}
