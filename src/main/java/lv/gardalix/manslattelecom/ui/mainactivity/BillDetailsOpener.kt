/*
 * Deferred action that, when invoked, asks the captured MainActivity to open bill details with the
 * captured Bundle.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.os.Bundle

class BillDetailsOpener internal constructor(private val activity: MainActivity, private val bundle: Bundle):Function0<Unit> {


    override fun invoke() {

        activity.openBillDetails(bundle);

    }

}
