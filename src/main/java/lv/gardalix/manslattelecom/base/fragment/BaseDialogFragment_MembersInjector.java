/*
 * Injects a BaseDialogFragment in two steps. The dispatching Android injector goes through the
 * dagger-android AppCompat dialog fragment helper, then a FirebaseLogUtils is assigned to
 * firebaseLogUtils. The two providers are stored as given, and each is read once per injectMembers
 * call.
 */
package lv.gardalix.manslattelecom.base.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BaseDialogFragment_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BaseDialogFragment_MembersInjector(
        androidInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(final BaseDialogFragment instance) {
    // The order of the two steps is fixed here: Android injector, then logging helper.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }

  public static void injectFirebaseLogUtils(final BaseDialogFragment instance,
      final FirebaseLogUtils firebaseLogUtils) {
    // Direct field write; firebaseLogUtils must remain writable and visible from this package.
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
