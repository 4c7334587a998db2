/*
 * Supplies a BaseDialogFragment with its Android injector and a FirebaseLogUtils. injectMembers
 * takes one value from each Provider and writes it into the fragment. The injector field is handed
 * to DaggerAppCompatDialogFragment_MembersInjector, so the superclass member is filled by that
 * class's own helper. The constructor and create take the same arguments; create returns the
 * result as the MembersInjector interface type.
 */
package lv.gardalix.manslattelecom.fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new BaseDialogFragment_MembersInjector(androidInjectorProvider, firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // The superclass member is set first and this class's field second, following the hierarchy
    // from base to subclass.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }

  public static void injectFirebaseLogUtils(BaseDialogFragment instance,
      FirebaseLogUtils firebaseLogUtils) {
    // Public and static, so the injectors of subclasses can set this field without constructing
    // this injector.
    instance.firebaseLogUtils = firebaseLogUtils;
  }
}
