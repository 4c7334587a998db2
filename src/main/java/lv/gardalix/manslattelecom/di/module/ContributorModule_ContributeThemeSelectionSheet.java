/*
 * Binds the subcomponent factory for MessageThemesBottomSheet, the type this module registers
 * despite its name, into the class-keyed AndroidInjector factory map, and declares that
 * subcomponent through the module annotation.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet;

/** This module is abstract to force the include of {@link ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeThemeSelectionSheet.MessageThemesBottomSheetSubcomponent.class)
public abstract class ContributorModule_ContributeThemeSelectionSheet {
  private ContributorModule_ContributeThemeSelectionSheet() {}

  @Binds
  @IntoMap
  @ClassKey(MessageThemesBottomSheet.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessageThemesBottomSheetSubcomponent.Factory builder);

  /**
   * The subcomponent is typed to MessageThemesBottomSheet, so its injector accepts only that sheet
   * and not other theme screens.
   */
  @Subcomponent
  public interface MessageThemesBottomSheetSubcomponent extends AndroidInjector<MessageThemesBottomSheet> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageThemesBottomSheet> {}
  }
}
