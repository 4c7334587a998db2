/*
 * Builds OsUpdateViewModel instances for Dagger. Every get() asks the provider for an
 * UpdateService and returns a new view model.
 */
package lv.gardalix.manslattelecom.ui.update;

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

  public static OsUpdateViewModel_Factory create(
      Provider<UpdateService> updateServiceProvider) {
    return new OsUpdateViewModel_Factory(updateServiceProvider);
  }

  /**
   * Gives callers that already hold an UpdateService a way to build the view model without a
   * provider.
   */
  public static OsUpdateViewModel newInstance(UpdateService updateService) {
    return new OsUpdateViewModel(updateService);
  }
}
