/*
 * One network detail row: a Button with an action, an enabled flag and a chevron toggle, or an
 * Info with a title and a subtitle.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.detail

sealed class NetworkDetailRowData {
    abstract val titleResId: Int

    data class Button(
        override val titleResId: Int,
        val action: NetworkDetailRowButtonAction,
        val isEnabled: Boolean,
        val showChevron: Boolean
    ) : NetworkDetailRowData()

    data class Info(
        override val titleResId: Int,
        val subtitleResId: Int?,
        val subtitle: String
    ) : NetworkDetailRowData()
}
