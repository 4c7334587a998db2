/*
 * Hooks TutorialActivity into dagger-android. The module lists an activity-specific subcomponent
 * and binds that subcomponent's factory into the class-keyed injector map.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.activity.TutorialActivity;

@dagger.Module(subcomponents = ContributorModule_ContributeTutorialActivity.TutorialActivitySubcomponent.class)
public abstract class ContributorModule_ContributeTutorialActivity {
    private ContributorModule_ContributeTutorialActivity() {}

    @Binds
    @IntoMap
    @ClassKey(TutorialActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TutorialActivitySubcomponent.Factory builder);

    /**
     * Each injected TutorialActivity gets its own freshly created instance of this subcomponent,
     * which is used for the one inject call.
     */
    @Subcomponent
    public interface TutorialActivitySubcomponent extends AndroidInjector<TutorialActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TutorialActivity> {
        }
    }
}
