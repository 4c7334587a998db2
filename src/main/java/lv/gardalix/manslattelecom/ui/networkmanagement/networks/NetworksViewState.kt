/*
 * Immutable snapshot of the network screen's state: loading, refresh, error and unavailable flags,
 * the service id, device/list-item pairs, a dual-band flag and the last refresh time.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.networks

import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevice
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkListItem
import org.joda.time.DateTime

data class NetworksViewState(
  val isLoading: Boolean,
  val isRefreshing: Boolean,
  val isError: Boolean,
  val isUnavailable: Boolean,
  val serviceId: String?,
  val networks: List<Pair<NetworkDevice, NetworkListItem>>,
  val dualBand: Boolean,
  val refreshTime: DateTime?,
) {
  companion object {
    /**
     * Starting state, with loading already true and every other field false, null or empty.
     */
    val Empty =
      NetworksViewState(
        isLoading = true,
        isRefreshing = false,
        isError = false,
        isUnavailable = false,
        serviceId = null,
        networks = emptyList(),
        dualBand = false,
        refreshTime = null,
      )
  }
}
