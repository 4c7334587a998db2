/*
 * Creates ChangePasswordViewModel instances from four interactors: EditDeviceDataInteractor,
 * GetUserInteractor, SaveLoadingTypeInteractor and SyncAndRefreshDataInteractor. create or the
 * constructor stores one provider for each. get asks all four for a value on every call and passes
 * the values to newInstance. newInstance is the only place the view model's constructor is called.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.user.GetUserInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.EditDeviceDataInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SaveLoadingTypeInteractor;
import lv.gardalix.manslattelecom.interactors.networkmanagement.SyncAndRefreshDataInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  // Fields follow the constructor order edit, user, loading type, sync;
  // ChangeTitleViewModel_Factory puts the user interactor first, so calls cannot be copied between
  // the two unchanged.
  private final Provider<EditDeviceDataInteractor> editDeviceDataProvider;

  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<SaveLoadingTypeInteractor> saveLoadingTypeProvider;

  private final Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataProvider;

  public ChangePasswordViewModel_Factory(
      Provider<EditDeviceDataInteractor> editDeviceDataProvider,
      Provider<GetUserInteractor> getUserProvider,
      Provider<SaveLoadingTypeInteractor> saveLoadingTypeProvider,
      Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataProvider) {
    this.editDeviceDataProvider = editDeviceDataProvider;
    this.getUserProvider = getUserProvider;
    this.saveLoadingTypeProvider = saveLoadingTypeProvider;
    this.syncAndRefreshDataProvider = syncAndRefreshDataProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The four providers are resolved left to right on each call; no instance is kept, so two get
    // calls yield two separate view models.
    return newInstance(editDeviceDataProvider.get(), getUserProvider.get(), saveLoadingTypeProvider.get(), syncAndRefreshDataProvider.get());
  }

  // Static equivalent of the constructor; the parameters keep the same edit, user, loading type,
  // sync order.
  public static ChangePasswordViewModel_Factory create(
      Provider<EditDeviceDataInteractor> editDeviceDataProvider,
      Provider<GetUserInteractor> getUserProvider,
      Provider<SaveLoadingTypeInteractor> saveLoadingTypeProvider,
      Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataProvider) {
    return new ChangePasswordViewModel_Factory(editDeviceDataProvider, getUserProvider, saveLoadingTypeProvider, syncAndRefreshDataProvider);
  }

  // Builds the view model from ready-made interactors without providers; because every parameter
  // has its own type, passing them in the wrong order does not compile.
  public static ChangePasswordViewModel newInstance(EditDeviceDataInteractor editDeviceData,
      GetUserInteractor getUserInteractor, SaveLoadingTypeInteractor saveLoadingType,
      SyncAndRefreshDataInteractor syncAndRefreshData) {
    return new ChangePasswordViewModel(editDeviceData, getUserInteractor, saveLoadingType, syncAndRefreshData);
  }
}
