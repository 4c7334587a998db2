/*
 * Decides whether the device OS is too old by comparing its API level with 26. It exposes that
 * check, the OS version string and a warning widget.
 */
package lv.gardalix.manslattelecom.ui.update

import android.os.Build
import io.reactivex.Observable
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.home.widgets.WarningWidget

class UpdateService {

    companion object {
        private const val MIN_SUPPORTED_API_LEVEL = 26
    }

    private val currentAPILevel
        get() = Build.VERSION.SDK_INT

    fun isOsUpdateNeeded(): Boolean {
        // For example, API 25 gives true, while 26 and above give false.
        return currentAPILevel < MIN_SUPPORTED_API_LEVEL
    }

    fun isOsUpdateNeededObservable(): Observable<Boolean> {
        // The check runs once, when this is called, and the Observable emits that single result.
        return Observable.just(isOsUpdateNeeded())
    }

    val osUpdateResource: Int
        get() = R.id.osUpdateFragment

    val fullCurrentOsVersion: String
        get() = Build.VERSION.RELEASE

    fun setupOSUpgradeWidget(linkButtonAction: (() -> Unit)?): WarningWidget {
        return WarningWidget(titleResource = R.string.system_update_title,
            descriptionResource = R.string.system_update_widget_description,
            linkButtonResource = R.string.system_update_widget_button,
            linkButtonAction = { linkButtonAction?.invoke() })
    }
}
