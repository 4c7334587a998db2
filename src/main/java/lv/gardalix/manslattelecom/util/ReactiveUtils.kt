/*
 * Disposes a subscription only when it is non-null and still live; null does nothing.
 */
package lv.gardalix.manslattelecom.util

import io.reactivex.disposables.Disposable

object ReactiveUtils {

    fun disposeIfPossible(disposable: Disposable?) {
        if (isDisposableLive(disposable)) {
            disposable?.dispose()
        }
    }

    private fun isDisposableLive(disposable: Disposable?) = disposable?.isDisposed == false
}
