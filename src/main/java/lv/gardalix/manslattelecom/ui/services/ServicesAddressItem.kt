/*
 * Packages the data and callbacks of one address entry so a lazy list can render it later. Content
 * is an extension on LazyItemScope, so it can only be called inside a lazy list item, and nothing
 * is computed here.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import lv.gardalix.manslattelecom.domain.models.services.ServicesAddress
import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

/**
 * Holds everything one address row needs and forwards it unchanged to ServicesAddressCard.
 */
class ServicesAddressItem(
    private val index: Int,
    private val address: ServicesAddress,
    private val translations: Map<String, String>,
    private val isLast: Boolean,
    private val onSectionClick: (callCenterPhone: String, url: String) -> Unit,
    private val onNetworkManagementClick: (serviceId: String) -> Unit,
    private val onSplitPaymentClick: (section: ServicesSection) -> Unit,
    private val onElectricityClick: (householdId: String) -> Unit,
    private val onAddressExpanded: (data: ServicesAddress, isExpanded: Boolean) -> Unit,
    private val logAddressExpanded: (isExpanded: Boolean) -> Unit,
    private val logSectionClick: (sectionTitle: String, allProducts: List<ServicesChildProduct>) -> Unit,
    private val logNetworkManagementClick: (serviceName: String) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        // Arguments are positional, so their order must match ServicesAddressCard's parameters.
        // onNetworkManagementClick, onElectricityClick and logNetworkManagementClick share the
        // (String) -> Unit type, so swapping any of them would still compile.
        ServicesAddressCard(
            index,
            address,
            translations,
            isLast,
            onSectionClick,
            onNetworkManagementClick,
            onSplitPaymentClick,
            onElectricityClick,
            onAddressExpanded,
            logAddressExpanded,
            logSectionClick,
            logNetworkManagementClick
        )
    }
}
