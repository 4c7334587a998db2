/*
 * Injects a NoElectricityBottomSheet. The only dependency handled here is the Firebase logging
 * helper inherited from the base bottom-dialog fragment: injectMembers reads it from the provider
 * and hands it to that base class's injector.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.no_electricity_bottom_sheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class NoElectricityBottomSheet_MembersInjector implements MembersInjector<NoElectricityBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public NoElectricityBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<NoElectricityBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new NoElectricityBottomSheet_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(NoElectricityBottomSheet instance) {
    // The provider is read on each injection, so every sheet receives whatever the binding
    // supplies at that moment.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
