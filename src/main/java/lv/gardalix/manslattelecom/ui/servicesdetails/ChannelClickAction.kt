/*
 * Binds a channel id and product name so a no-argument click can call the two-argument channel
 * callback.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

internal class ChannelClickAction(
    val onShowChannelsClick: (String, String) -> Unit,
    val id: String,
    val productName: String,
) : () -> Unit {
    override fun invoke() = onShowChannelsClick(id, productName)
}
