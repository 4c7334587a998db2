/*
 * Sets the two inherited injected fields of a TutorialActivity. It does this by delegating to the
 * DaggerAppCompatActivity injector first, then to the BaseActivity injector.
 */
package lv.gardalix.manslattelecom.activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * TutorialActivity has no injected fields of its own. Only the DaggerAppCompatActivity android
 * injector and BaseActivity's firebaseLogUtils are filled.
 */
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Held as providers, so the values are fetched only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public TutorialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new TutorialActivity_MembersInjector(
        androidInjectorProvider,
        firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Superclass injector runs first, then BaseActivity's, following the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseLogUtils(
        instance, firebaseLogUtilsProvider.get());
  }
}
