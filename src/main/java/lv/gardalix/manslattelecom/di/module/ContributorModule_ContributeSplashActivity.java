/*
 * Registers SplashActivity with dagger-android. The module installs an activity-specific
 * subcomponent and publishes its factory in the class-keyed injector map.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.activity.SplashActivity;

@dagger.Module(subcomponents = ContributorModule_ContributeSplashActivity.SplashActivitySubcomponent.class)
public abstract class ContributorModule_ContributeSplashActivity {
    private ContributorModule_ContributeSplashActivity() {}

    /**
     * The key is SplashActivity.class itself. The map entry is found by the activity's runtime
     * class rather than by the factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
