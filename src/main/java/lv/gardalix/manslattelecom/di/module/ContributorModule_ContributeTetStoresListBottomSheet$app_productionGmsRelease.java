/*
 * Registers TetStoresListBottomSheet for injection: its subcomponent, named in the module
 * annotation, gets a factory that the abstract binding inserts into the AndroidInjector factory
 * map under the bottom sheet's class.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.tetstores.bottomsheet.TetStoresListBottomSheet;

/** This module is abstract to force the include of {@link ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease.TetStoresListBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease {
  private ContributorModule_ContributeTetStoresListBottomSheet$app_productionGmsRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TetStoresListBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TetStoresListBottomSheetSubcomponent.Factory builder);

  @Subcomponent
  public interface TetStoresListBottomSheetSubcomponent extends AndroidInjector<TetStoresListBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TetStoresListBottomSheet> {}
  }
}
