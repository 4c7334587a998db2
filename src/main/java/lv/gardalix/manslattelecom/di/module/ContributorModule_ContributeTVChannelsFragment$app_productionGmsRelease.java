/*
 * Registers an injector for TVChannelsFragment by binding the nested subcomponent's factory into
 * the class-keyed map of AndroidInjector factories, where the fragment's injection looks up a
 * factory by its runtime class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.serviceschannels.TVChannelsFragment;

/** This module is abstract to force the include of {@link ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease.TVChannelsFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease {
  /**
   * Private so the module is never instantiated; Dagger reads only its abstract binding and its
   * annotation.
   */
  private ContributorModule_ContributeTVChannelsFragment$app_productionGmsRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TVChannelsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TVChannelsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TVChannelsFragmentSubcomponent extends AndroidInjector<TVChannelsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TVChannelsFragment> {}
  }
}
