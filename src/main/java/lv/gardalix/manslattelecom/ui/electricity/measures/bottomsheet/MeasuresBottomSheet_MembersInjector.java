/*
 * Sets the two injectable fields of a MeasuresBottomSheet. The logging helper goes through the
 * base bottom-dialog injector helper, and the ViewModel factory goes through injectFactory. Unlike
 * the fragment injectors, it takes no Android injector or user repository, so only these two
 * providers are needed.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures.bottomsheet;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MeasuresBottomSheet_MembersInjector implements MembersInjector<MeasuresBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MeasuresBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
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
    // Both providers are queried on every injectMembers call, and the base-class field is set
    // before this class's own factory field.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MeasuresBottomSheet instance, ViewModelProvider.Factory factory) {
    // Direct assignment requires the factory field to be non-private and reachable from this
    // package.
    instance.factory = factory;
  }
}
