/*
 * Sets a BaseActivity's dispatching Android injector through the dagger-android activity helper,
 * then assigns its FirebaseLogUtils field. The providers are only stored at construction and are
 * read once per injectMembers call.
 */
package lv.gardalix.manslattelecom.base.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BaseActivity_MembersInjector(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      final Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BaseActivity_MembersInjector(
        androidInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(final BaseActivity instance) {
    // The injector goes in before the logging helper, and each call asks both providers for a
    // value again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }

  public static void injectFirebaseLogUtils(final BaseActivity instance, final FirebaseLogUtils firebaseLogUtils) {
    // Direct field write: firebaseLogUtils must stay non-final and visible from this package.
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
