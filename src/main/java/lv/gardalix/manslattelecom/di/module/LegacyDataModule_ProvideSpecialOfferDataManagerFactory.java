/*
 * Supplies the SpecialOfferDataManager through LegacyDataModule.provideSpecialOfferDataManager,
 * with get reading the local source first and the APIService second and handing both to the static
 * helper, which throws rather than return null.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;
import lv.gardalix.manslattelecom.repository.offers.local.SpecialOfferLocalDataSource;

public final class LegacyDataModule_ProvideSpecialOfferDataManagerFactory implements Factory<SpecialOfferDataManager> {
  private final LegacyDataModule module;

  /**
   * The local source provider comes first in the constructor and in create, and the APIService
   * provider comes second. The two types differ, so a mix-up fails to compile.
   */
  private final Provider<SpecialOfferLocalDataSource> localProvider;

  private final Provider<APIService> apiServiceProvider;

  public LegacyDataModule_ProvideSpecialOfferDataManagerFactory(LegacyDataModule module,
      Provider<SpecialOfferLocalDataSource> localProvider,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SpecialOfferDataManager get() {
    // Each get call resolves both providers again and asks the module for a new manager.
    return provideSpecialOfferDataManager(module, localProvider.get(), apiServiceProvider.get());
  }

  public static LegacyDataModule_ProvideSpecialOfferDataManagerFactory create(
      LegacyDataModule module, Provider<SpecialOfferLocalDataSource> localProvider,
      Provider<APIService> apiServiceProvider) {
    return new LegacyDataModule_ProvideSpecialOfferDataManagerFactory(module, localProvider, apiServiceProvider);
  }

  public static SpecialOfferDataManager provideSpecialOfferDataManager(LegacyDataModule instance,
      SpecialOfferLocalDataSource local, APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOfferDataManager(local, apiService));
  }
}
