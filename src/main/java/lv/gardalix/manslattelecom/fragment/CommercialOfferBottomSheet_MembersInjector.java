/*
 * Injects a CommercialOfferBottomSheet by setting only its inherited firebaseLogUtils field,
 * through the static helper on BaseBottomDialogFragment_MembersInjector. Unlike the base injector,
 * this one does not call onCreate with a provided Bundle.
 */
package lv.gardalix.manslattelecom.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CommercialOfferBottomSheet_MembersInjector implements MembersInjector<CommercialOfferBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public CommercialOfferBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<CommercialOfferBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new CommercialOfferBottomSheet_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(CommercialOfferBottomSheet instance) {
    // The Provider is read once per injection, and the value lands in the field declared on the
    // base class.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
