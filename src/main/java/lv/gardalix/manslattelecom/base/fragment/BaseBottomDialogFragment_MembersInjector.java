/*
 * Injects a BaseBottomDialogFragment by assigning its FirebaseLogUtils field and then calling its
 * onCreate with a Bundle taken from a provider. It sets no Android injector.
 */
package lv.gardalix.manslattelecom.base.fragment;

import android.os.Bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseBottomDialogFragment_MembersInjector implements MembersInjector<BaseBottomDialogFragment> {

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public BaseBottomDialogFragment_MembersInjector(
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      final Provider<Bundle> savedInstanceStateProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static MembersInjector<BaseBottomDialogFragment> create(
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      final Provider<Bundle> savedInstanceStateProvider) {
    return new BaseBottomDialogFragment_MembersInjector(
        firebaseLogUtilsProvider, savedInstanceStateProvider);
  }

  @Override
  public void injectMembers(final BaseBottomDialogFragment instance) {
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    // Order matters: firebaseLogUtils is already set when onCreate runs, so code in onCreate can
    // read it.
    injectOnCreate(instance, savedInstanceStateProvider.get());
  }

  public static void injectFirebaseLogUtils(final BaseBottomDialogFragment instance,
      final FirebaseLogUtils firebaseLogUtils) {
    instance.firebaseLogUtils = firebaseLogUtils;
  }

  public static void injectOnCreate(final BaseBottomDialogFragment instance,
      final Bundle savedInstanceState) {
    // Injection itself runs the fragment's onCreate with the provider's Bundle, so calling
    // injectMembers twice runs onCreate twice.
    instance.onCreate(savedInstanceState);
  }
}
