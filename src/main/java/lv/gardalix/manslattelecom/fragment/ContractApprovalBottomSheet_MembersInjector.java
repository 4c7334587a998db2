/*
 * Injects a ContractApprovalBottomSheet by setting only the firebaseLogUtils field it inherits,
 * through the static helper on BaseBottomDialogFragment_MembersInjector. No onCreate call is made
 * here, unlike in the base bottom-dialog injector.
 */
package lv.gardalix.manslattelecom.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ContractApprovalBottomSheet_MembersInjector implements MembersInjector<ContractApprovalBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public ContractApprovalBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  public static MembersInjector<ContractApprovalBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new ContractApprovalBottomSheet_MembersInjector(firebaseLogUtilsProvider);
  }

  @Override
  public void injectMembers(ContractApprovalBottomSheet instance) {
    // One get() per injection, so each sheet receives whatever instance the Provider returns at
    // that moment.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
  }
}
