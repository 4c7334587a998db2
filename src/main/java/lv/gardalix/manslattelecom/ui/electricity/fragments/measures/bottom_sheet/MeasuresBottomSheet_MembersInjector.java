/*
 * Fills the injectable fields of a MeasuresBottomSheet. injectMembers first sets the Firebase
 * logging helper through the base bottom-dialog injector, then sets the view-model factory through
 * injectFactory. Both values come from their providers at injection time, so the fields stay unset
 * until injectMembers has run on the instance.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures.bottom_sheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MeasuresBottomSheet_MembersInjector implements MembersInjector<MeasuresBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MeasuresBottomSheet_MembersInjector(Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MeasuresBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MeasuresBottomSheet_MembersInjector(firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MeasuresBottomSheet instance) {
    // The inherited field is filled before the sheet's own factory field.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MeasuresBottomSheet instance, ViewModelProvider.Factory factory) {
    // Direct field assignment, so factory must stay visible to this package for this to compile.
    instance.factory = factory;
  }
}
