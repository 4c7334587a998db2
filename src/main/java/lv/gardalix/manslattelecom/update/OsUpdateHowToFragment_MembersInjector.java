/*
 * Sets only the FirebaseLogUtils field that OsUpdateHowToFragment inherits from
 * BaseBottomDialogFragment, and no other field. create and the constructor just keep the provider.
 * Each injectMembers call asks the provider for a value once.
 */
package lv.gardalix.manslattelecom.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class OsUpdateHowToFragment_MembersInjector implements MembersInjector<OsUpdateHowToFragment> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public OsUpdateHowToFragment_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<OsUpdateHowToFragment> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new OsUpdateHowToFragment_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(OsUpdateHowToFragment instance) {
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
