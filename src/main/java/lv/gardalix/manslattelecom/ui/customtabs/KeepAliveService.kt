package lv.gardalix.manslattelecom.ui.customtabs

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Service that hands out a shared binder. Binding to it has no side effects.
 */
class KeepAliveService : Service() {
    /**
     * Every binding gets the same static Binder, which offers no calls of its own.
     */
    override fun onBind(intent: Intent): IBinder? {
        return sBinder
    }

    companion object {
        //single binder shared by all bindings
        private val sBinder = Binder()
    }
}
