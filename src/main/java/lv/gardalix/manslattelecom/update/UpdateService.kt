/*
 * Decides whether the device's Android version is below the supported minimum and builds the
 * warning widget that points users to the update screen. Each check reads Build.VERSION when it is
 * called, so no state is kept.
 */
package lv.gardalix.manslattelecom.update

import android.os.Build
import io.reactivex.Observable
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.home.widgets.WarningWidget

class UpdateService {

    fun isOsUpdateNeeded(): Boolean {
        // The test is strictly below M, so a device on API 22 needs an update and a device on API
        // 23 does not.
        return currentAPILevel < MIN_SUPPORTED_API_LEVEL
    }

    fun isOsUpdateNeededObservable(): Observable<Boolean> {
        // Computes the answer once, when this method is called, emits that single value, then
        // completes.
        return Observable.just(isOsUpdateNeeded())
    }

    val fullCurrentOsVersion: String
        get() = Build.VERSION.RELEASE

    private val currentAPILevel: Int
        get() = Build.VERSION.SDK_INT

    fun setupOSUpgradeWidget(linkButtonAction: (() -> Unit)?): WarningWidget {
        return WarningWidget(
            R.string.system_update_title,
            R.string.system_update_widget_description,
            R.string.system_update_widget_button,
            { linkButtonAction?.invoke() }
        )
    }

    companion object {
        private const val MIN_SUPPORTED_API_LEVEL = Build.VERSION_CODES.M
    }

    val osUpdateResource: Int
        get() = R.id.osUpdateFragment

}
