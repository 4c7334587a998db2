// Part of the start command (StartApp.kt): what a phone does when it starts the app's process that Robolectric
// leaves out. Not part of the app.
package startapp

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

object Phone {
    /** Creates the content providers the manifest declares (FirebaseInitProvider, androidx.startup, ...), by initOrder. */
    fun installProviders(app: Application) {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }
}
