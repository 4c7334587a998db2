package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.faq.FAQFragment;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(
  subcomponents = ContributorModule_ContributeFAQFragment$app_productionGmsRelease.FAQFragmentSubcomponent.class
)
public abstract class ContributorModule_ContributeFAQFragment$app_productionGmsRelease {
  /**
   * Private, so the module is never instantiated. It only carries abstract binding declarations.
   */
  private ContributorModule_ContributeFAQFragment$app_productionGmsRelease() {}

  /**
   * Adds the factory to the injector map under FAQFragment.class. Lookup uses the exact
   * runtime class, so a subclass needs its own entry. A duplicate key breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(FAQFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FAQFragmentSubcomponent.Factory builder);

  /**
   * Every Subcomponent needs a Subcomponent.Factory Once its created, it will be used in
   * bindAndroidInjectorFactory method above
   */
  @Subcomponent
  public interface FAQFragmentSubcomponent extends AndroidInjector<FAQFragment> {
    /**
     * Needs no members: the inherited create(instance) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FAQFragment> {}
  }
}
