/*
 * Creates an OsUpdateViewModel around an UpdateService. get asks the provider for a service and
 * passes it to newInstance, so both paths build the view model the same way. A new view model
 * comes back on every call.
 */
package lv.gardalix.manslattelecom.update;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OsUpdateViewModel_Factory implements Factory<OsUpdateViewModel> {
  private final Provider<UpdateService> updateServiceProvider;

  public OsUpdateViewModel_Factory(Provider<UpdateService> updateServiceProvider) {
    this.updateServiceProvider = updateServiceProvider;
  }

  @Override
  public OsUpdateViewModel get() {
    return newInstance(updateServiceProvider.get());
  }

  public static OsUpdateViewModel_Factory create(Provider<UpdateService> updateServiceProvider) {
    return new OsUpdateViewModel_Factory(updateServiceProvider);
  }

  public static OsUpdateViewModel newInstance(UpdateService updateService) {
    return new OsUpdateViewModel(updateService);
  }
}
