/*
 * Creates ChangeTitleViewModel instances from the same four interactor types that the password
 * screen uses, but in a different order. GetUserInteractor comes first, then
 * EditDeviceDataInteractor, SaveLoadingTypeInteractor and SyncAndRefreshDataInteractor. get asks
 * every provider for a value on each call and forwards the values to newInstance. newInstance is
 * the only place the view model's constructor is called.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changetitle;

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
public final class ChangeTitleViewModel_Factory implements Factory<ChangeTitleViewModel> {
  // The field order user, edit, loading type, sync matches the constructor and newInstance here,
  // unlike ChangePasswordViewModel_Factory, which starts with the edit interactor.
  private final Provider<GetUserInteractor> getUserProvider;

  private final Provider<EditDeviceDataInteractor> editDeviceDataProvider;

  private final Provider<SaveLoadingTypeInteractor> saveLoadingTypeProvider;

  private final Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataProvider;

  public ChangeTitleViewModel_Factory(Provider<GetUserInteractor> getUserProvider,
      Provider<EditDeviceDataInteractor> editDeviceDataProvider,
      Provider<SaveLoadingTypeInteractor> saveLoadingTypeProvider,
      Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataProvider) {
    this.getUserProvider = getUserProvider;
    this.editDeviceDataProvider = editDeviceDataProvider;
    this.saveLoadingTypeProvider = saveLoadingTypeProvider;
    this.syncAndRefreshDataProvider = syncAndRefreshDataProvider;
  }

  @Override
  public ChangeTitleViewModel get() {
    // All four providers are resolved on each call and nothing is cached, so every get returns a
    // new view model.
    return newInstance(getUserProvider.get(), editDeviceDataProvider.get(), saveLoadingTypeProvider.get(), syncAndRefreshDataProvider.get());
  }

  // Static equivalent of the constructor; the arguments must come in the user, edit, loading type,
  // sync order.
  public static ChangeTitleViewModel_Factory create(
      Provider<GetUserInteractor> getUserProvider,
      Provider<EditDeviceDataInteractor> editDeviceDataProvider,
      Provider<SaveLoadingTypeInteractor> saveLoadingTypeProvider,
      Provider<SyncAndRefreshDataInteractor> syncAndRefreshDataProvider) {
    return new ChangeTitleViewModel_Factory(getUserProvider, editDeviceDataProvider, saveLoadingTypeProvider, syncAndRefreshDataProvider);
  }

  // Builds the view model from ready-made interactors without providers; each parameter type is
  // distinct, so a misordered call fails to compile.
  public static ChangeTitleViewModel newInstance(GetUserInteractor getUserInteractor,
      EditDeviceDataInteractor editDeviceData, SaveLoadingTypeInteractor saveLoadingType,
      SyncAndRefreshDataInteractor syncAndRefreshData) {
    return new ChangeTitleViewModel(getUserInteractor, editDeviceData, saveLoadingType, syncAndRefreshData);
  }
}
