/*
 * Makes TechOfferFragment injectable through Dagger's Android support by placing its
 * subcomponent's factory into the class-keyed AndroidInjector factory map, while the module
 * annotation declares that subcomponent as a child of the including component.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.techoffer.TechOfferFragment;

/** This module is abstract to force the include of {@link ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease.TechOfferFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease {
  private ContributorModule_ContributeTechOfferFragment$app_productionGmsRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TechOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TechOfferFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for TechOfferFragment, so the subcomponent this builds injects that
   * fragment's members when its inject method is called.
   */
  @Subcomponent
  public interface TechOfferFragmentSubcomponent extends AndroidInjector<TechOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TechOfferFragment> {}
  }
}
