/*
 * Lets Dagger's Android support inject SplitPaymentsFragment: the abstract binding adds the nested
 * subcomponent's factory to the multibound map of AndroidInjector factories, keyed by the fragment
 * class, and the module annotation attaches that subcomponent to whichever component includes this
 * module.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.splitpayments.SplitPaymentsFragment;

/** This module is abstract to force the include of {@link ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease.SplitPaymentsFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease {
  private ContributorModule_ContributeSplitPaymentsFragment$app_productionGmsRelease() {}

  /**
   * The class key must be unique within the component's map, so a second binding under
   * SplitPaymentsFragment.class there would be a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SplitPaymentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplitPaymentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SplitPaymentsFragmentSubcomponent extends AndroidInjector<SplitPaymentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplitPaymentsFragment> {}
  }
}
