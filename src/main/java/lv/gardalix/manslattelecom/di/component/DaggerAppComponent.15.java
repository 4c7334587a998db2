package lv.gardalix.manslattelecom.di.component;
import dagger.android.DaggerApplication_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.MansTetApplication;
import lv.gardalix.manslattelecom.MansTetApplication_MembersInjector;
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;

public final class DaggerAppComponent {

    private static final class AppComponentImpl implements AppComponent {
        private Provider<LocaleConfigurationManager> provideLocaleConfigurationManagerProvider;

        @Override
        public void inject(MansTetApplication application) {
            // Fills fields of an application built elsewhere; the returned instance is unused.
            injectMansTetApplication(application);
        }

        private MansTetApplication injectMansTetApplication(MansTetApplication instance) {
            // DaggerApplication's own injector field is filled first, then MansTetApplication's
            // field.
            DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            // The provider must already be set, or this throws NullPointerException; the value is
            // fetched once, at injection time.
            MansTetApplication_MembersInjector.injectLocaleConfigurationManager(instance, provideLocaleConfigurationManagerProvider.get());
            return instance;
        }

    }
}
