/*
 * Builds the MACD services repository from a Store keyed by MacdRequestParamsModel and a return
 * URL string. get() resolves the store first and then the URL, and passes both to
 * RepositoryModule.provideServicesMacdRepository, which must not return null.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel;
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel;
import lv.gardalix.manslattelecom.domain.repositories.servicesmacd.ServicesMacdRepository;

/**
 * Assembles ServicesMacdRepository from servicesMacdStore and macdReturnUrl. All inputs are fetched
 * again on every get(); nothing is cached here.
 */
public final class RepositoryModule_ProvideServicesMacdRepositoryFactory implements Factory<ServicesMacdRepository> {
  private final RepositoryModule module;

  /**
   * Keyed by request parameters and yielding ServicesMacdOptionsModel values directly, without the
   * LocalResult wrapper the other stores in this package use.
   */
  private final Provider<Store<MacdRequestParamsModel, ServicesMacdOptionsModel>> servicesMacdStoreProvider;

  /**
   * Plain String binding taken as given; an empty or null string reaches the module unchanged.
   */
  private final Provider<String> macdReturnUrlProvider;

  public RepositoryModule_ProvideServicesMacdRepositoryFactory(RepositoryModule module,
      Provider<Store<MacdRequestParamsModel, ServicesMacdOptionsModel>> servicesMacdStoreProvider,
      Provider<String> macdReturnUrlProvider) {
    this.module = module;
    this.servicesMacdStoreProvider = servicesMacdStoreProvider;
    this.macdReturnUrlProvider = macdReturnUrlProvider;
  }

  @Override
  public ServicesMacdRepository get() {
    // The store provider is queried before the URL provider because arguments are evaluated left
    // to right; if the store provider throws, the URL is never read.
    return provideServicesMacdRepository(module, servicesMacdStoreProvider.get(), macdReturnUrlProvider.get());
  }

  public static RepositoryModule_ProvideServicesMacdRepositoryFactory create(
      RepositoryModule module,
      Provider<Store<MacdRequestParamsModel, ServicesMacdOptionsModel>> servicesMacdStoreProvider,
      Provider<String> macdReturnUrlProvider) {
    return new RepositoryModule_ProvideServicesMacdRepositoryFactory(module, servicesMacdStoreProvider, macdReturnUrlProvider);
  }

  /**
   * Static form for callers that already hold both values; neither the store nor the URL is
   * checked here.
   */
  public static ServicesMacdRepository provideServicesMacdRepository(RepositoryModule instance,
      Store<MacdRequestParamsModel, ServicesMacdOptionsModel> servicesMacdStore,
      String macdReturnUrl) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesMacdRepository(servicesMacdStore, macdReturnUrl));
  }
}
