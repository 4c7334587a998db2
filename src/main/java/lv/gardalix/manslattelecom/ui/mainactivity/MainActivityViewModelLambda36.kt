/*
 * Decides whether a forced update applies by comparing a minimum version code with the running
 * build's VERSION_CODE, and returns that flag paired with the unchanged data.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.ui.update.ForcedUpdateData

// Mapper — pairs minVersionCode > 423 with ForcedUpdateData (170 when minVersionCode is missing)
internal object MainActivityViewModelLambda36 : Function1<ForcedUpdateData, Pair<Boolean, ForcedUpdateData>> {
    override fun invoke(data: ForcedUpdateData): Pair<Boolean, ForcedUpdateData> {
        val minVersionCode = data.minVersionCode
        // A null minVersionCode falls back to the local minimum. The test is strictly greater, so
        // 500 against 480 gives true and an equal code gives false.
        val version = minVersionCode ?: ForcedUpdateData.localMinVersionCode
        return Pair(version > BuildConfig.VERSION_CODE, data)
    }
}
