/*
 * Supplies TranslateDataManager to Dagger by calling LegacyDataModule.provideTranslateDataManager
 * with an APIService taken from its provider. The static helper wraps the module's result in
 * checkNotNullFromProvides, so a null from the module fails with an exception instead of being
 * injected.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.manager.data.TranslateDataManager;

public final class LegacyDataModule_ProvideTranslateDataManagerFactory implements Factory<TranslateDataManager> {
  private final LegacyDataModule module;

  private final Provider<APIService> apiServiceProvider;

  public LegacyDataModule_ProvideTranslateDataManagerFactory(LegacyDataModule module,
      Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TranslateDataManager get() {
    // Resolves APIService and calls the module again on every get; this class keeps no instance
    // between calls.
    return provideTranslateDataManager(module, apiServiceProvider.get());
  }

  public static LegacyDataModule_ProvideTranslateDataManagerFactory create(LegacyDataModule module,
      Provider<APIService> apiServiceProvider) {
    return new LegacyDataModule_ProvideTranslateDataManagerFactory(module, apiServiceProvider);
  }

  public static TranslateDataManager provideTranslateDataManager(LegacyDataModule instance,
      APIService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateDataManager(apiService));
  }
}
