package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.networkmanagement.changepassword.ChangePasswordBottomSheet;

/**
 * This module provides the binding of a Sub-component for injection into an Android component.
 */
@dagger.Module(
  subcomponents = ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease.ChangePasswordBottomSheetSubcomponent.class
)
public abstract class ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease {
  /**
   * Private, so the module is never instantiated. It only carries abstract binding declarations.
   */
  private ContributorModule_ContributeChangePasswordBottomSheet$app_productionGmsRelease() {}

  /**
   * Adds the factory to the injector map under ChangePasswordBottomSheet.class. Lookup uses the
   * exact runtime class, so a subclass needs its own entry. A duplicate key breaks the graph
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangePasswordBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangePasswordBottomSheetSubcomponent.Factory builder);

  /**
   * Every Subcomponent needs a Subcomponent.Factory Once its created, it will be used in
   * bindAndroidInjectorFactory method above
   */
  @Subcomponent
  public interface ChangePasswordBottomSheetSubcomponent extends AndroidInjector<ChangePasswordBottomSheet> {
    /**
     * Needs no members: the inherited create(instance) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordBottomSheet> {}
  }
}
