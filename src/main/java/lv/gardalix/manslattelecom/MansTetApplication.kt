package lv.gardalix.manslattelecom

import android.content.Context
import androidx.multidex.MultiDex
import com.squareup.picasso.Picasso
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.di.component.DaggerAppComponent
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import net.danlew.android.joda.JodaTimeAndroid
import timber.log.Timber

class MansTetApplication : DaggerApplication() {

    companion object {
        /**
         * The build's environment flavour is production, so this always returns true.
         */
        @JvmStatic
        fun isProductionVersion() = BuildConfig.FLAVOR_environment == "production"
        lateinit var instance: MansTetApplication
            private set

        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    @Inject
    lateinit var localeConfigurationManager: LocaleConfigurationManager

    val selectedLocale: Locale
        get() = localeConfigurationManager.locale

    @JvmName("selectedLocaleOf")
    fun getSelectedLocale() = selectedLocale

    override fun onCreate() {
        super.onCreate()

        // Without a global handler RxJava rethrows undeliverable errors and crashes the process;
        // here they are only logged.
        RxJavaPlugins.setErrorHandler { throwable -> Timber.i("There was some Rx exception - %s", throwable.message) }

        // Set after super.onCreate(), which performs the Dagger injection; reading instance
        // earlier throws.
        instance = this

        JodaTimeAndroid.init(this)
        // Picasso accepts a singleton only once and throws if one is already set; under Robolectric each test
        // creates the Application again in the same process, so a second one keeps the first.
        try {
            Picasso.setSingletonInstance(Picasso.Builder(this).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Must run in attachBaseContext so secondary dex classes are loadable before onCreate.
        MultiDex.install(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().create(this)
    }

}
