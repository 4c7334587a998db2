package lv.gardalix.manslattelecom.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * TutorialActivity has no injected fields of its own. Only the DaggerAppCompatActivity fragment
 * injectors and BaseActivity's firebaseLogUtils are filled.
 */
public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  /**
   * The constructor order must match create and the provider fields.
   */
  public TutorialActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new TutorialActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // Superclass fields come first: DaggerAppCompatActivity, then BaseActivity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFirebaseLogUtils(
        instance, firebaseLogUtilsProvider.get());
  }
}
