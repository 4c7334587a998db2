/*
 * Renders one child product card as a lazy list item. It keeps a remembered RepeatWarningAction
 * tied to the suspend warning state and builds a ChangesClickHandler from the section callbacks.
 * It then hands both to BaseInfoCard, along with flags derived from `$dirty`. The body is skipped
 * only when the changed flags match and the composer is skipping; otherwise the remember group,
 * the card and the trace calls run in that order.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import lv.gardalix.manslattelecom.domain.models.services.ServicesChildProduct
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection

internal class ChildProductItem(
    val product: ServicesChildProduct,
    val viewState: ServicesDetailsViewState,
    val suspendWarningAnimation: MutableState<Boolean>, val onShowChannelsClick: (String, String) -> Unit,
    val `$dirty`: Int,
    val logMakeChangesClick: (String, Boolean) -> Unit,
    val section: ServicesSection,
    val rightsWarningAnimation: MutableState<Boolean>, val onMakeChangesClick: (String) -> Unit,
    ) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        `$this$item`: LazyItemScope,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Masking with 0x51 keeps three bits and skips only when just 0x10 remains. For example,
        // `$changed` = 0x10 skips if the composer is skipping, while 0x11 or 0x50 always runs the
        // body.
        if (`$changed` and 0x51 == 0x10 && `$composer`.skipping){
            `$composer`.skipToGroupEnd()
        }
        else {
            if (isTraceInProgress()) {
                traceEventStart(-10076904, `$changed`, -1, "lv.gardalix.manslattelecom.ui.servicesdetails.ServicesDetailsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ServicesDetails.kt:140)")
            }

            // Repeat action remembered per suspend animation state
            `$composer`.startReplaceableGroup(1157296644)
            sourceInformation(`$composer`, "CC(remember)P(1):Composables.kt#9igjgp")
            val changed = `$composer`.changed(suspendWarningAnimation)
            var repeatAction = `$composer`.rememberedValue()
            // A new action is built only when the state object differs from the one stored or
            // nothing has been stored yet. Otherwise the remembered instance is reused, so
            // BaseInfoCard gets the same callback object across recompositions.
            if (changed || repeatAction == Composer.Empty) {
                repeatAction = RepeatWarningAction(suspendWarningAnimation)
                `$composer`.updateRememberedValue(repeatAction)
            }
            // Must close the group opened above before any other composable is emitted, or the
            // group structure of this item goes out of step.
            `$composer`.endReplaceableGroup()

            // ChangesClickHandler is not remembered, so a new one is built on every pass. The
            // flags are computed from `$dirty`: for `$dirty` = 0x380, shifting left by 6 gives
            // 0xE000, masking keeps 0xE000, and or-ing 0x48 yields 0xE048.
            BaseInfoCard(
                product = product,
                translations = viewState.translations,
                onRepeatRequest = repeatAction as () -> Unit,
                onShowChannelsClick = onShowChannelsClick,
                onMakeChangesClick = ChangesClickHandler(
                    logMakeChangesClick = logMakeChangesClick,
                    section = section,
                    rightsWarningAnimation = rightsWarningAnimation,
                    onMakeChangesClick = onMakeChangesClick,
                ),
                `$composer` = `$composer`,
                `$changed` = `$dirty` shl 6 and 0xE000 or 0x48,

                )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
