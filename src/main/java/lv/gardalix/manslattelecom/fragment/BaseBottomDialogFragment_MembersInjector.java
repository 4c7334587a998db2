/*
 * Fills a BaseBottomDialogFragment from two Providers. injectMembers first assigns the
 * FirebaseLogUtils field and then calls the fragment's onCreate with a Bundle taken from the
 * second Provider. Each Provider is read once per injectMembers call, so the fragment gets
 * whatever instance the Provider returns at that moment. The static helpers let the injectors of
 * subclasses reuse the same field assignment without building this class.
 */
package lv.gardalix.manslattelecom.fragment;

import android.os.Bundle;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseBottomDialogFragment_MembersInjector implements MembersInjector<BaseBottomDialogFragment> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<Bundle> savedInstanceStateProvider;

  public BaseBottomDialogFragment_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  public static MembersInjector<BaseBottomDialogFragment> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new BaseBottomDialogFragment_MembersInjector(firebaseLogUtilsProvider, savedInstanceStateProvider);
  }

  @Override
  public void injectMembers(BaseBottomDialogFragment instance) {
    // The field is set before onCreate runs, so code inside onCreate can already use
    // firebaseLogUtils.
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectOnCreate(instance, savedInstanceStateProvider.get());
  }

  public static void injectFirebaseLogUtils(BaseBottomDialogFragment instance,
      FirebaseLogUtils firebaseLogUtils) {
    instance.firebaseLogUtils = firebaseLogUtils;
  }

  public static void injectOnCreate(BaseBottomDialogFragment instance,
      Bundle savedInstanceState) {
    // Runs the fragment's onCreate at injection time and passes it the Bundle the Provider
    // returned.
    instance.onCreate(savedInstanceState);
  }
}
