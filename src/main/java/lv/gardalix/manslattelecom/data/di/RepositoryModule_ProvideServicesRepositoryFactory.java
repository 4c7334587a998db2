/*
 * Assembles the services repository from three Stores and one local data source: get() resolves
 * them in argument order and calls RepositoryModule.provideServicesRepository, which must return
 * non-null. The order is services, TV channels, split payments, then the local source. No value is
 * kept between calls, so each get() reaches the module again with whatever the providers return at
 * that moment.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.data.repositories.services.ServicesDataSource;
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel;
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel;
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel;
import lv.gardalix.manslattelecom.domain.repositories.services.ServicesRepository;

/**
 * Assembles ServicesRepository from servicesStore, tvChannelsStore, splitPaymentsStore and
 * localDataSource. All inputs are fetched again on every get(); nothing is cached here.
 */
public final class RepositoryModule_ProvideServicesRepositoryFactory implements Factory<ServicesRepository> {
  private final RepositoryModule module;

  /**
   * Keyed by Long with values wrapped in LocalResult; the split payments store has the same key
   * type, so only the generic value type stops the two from being swapped at compile time.
   */
  private final Provider<Store<Long, LocalResult<ServicesModel>>> servicesStoreProvider;

  /**
   * The only String-keyed store among the three.
   */
  private final Provider<Store<String, LocalResult<TVChannelsModel>>> tvChannelsStoreProvider;

  private final Provider<Store<Long, LocalResult<SplitPaymentsModel>>> splitPaymentsStoreProvider;

  /**
   * Declared only as ServicesDataSource, so the factory cannot tell a local source from a remote
   * one; the component decides which binding lands here, and the name alone does not enforce it.
   */
  private final Provider<ServicesDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideServicesRepositoryFactory(RepositoryModule module,
      Provider<Store<Long, LocalResult<ServicesModel>>> servicesStoreProvider,
      Provider<Store<String, LocalResult<TVChannelsModel>>> tvChannelsStoreProvider,
      Provider<Store<Long, LocalResult<SplitPaymentsModel>>> splitPaymentsStoreProvider,
      Provider<ServicesDataSource> localDataSourceProvider) {
    this.module = module;
    this.servicesStoreProvider = servicesStoreProvider;
    this.tvChannelsStoreProvider = tvChannelsStoreProvider;
    this.splitPaymentsStoreProvider = splitPaymentsStoreProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ServicesRepository get() {
    // The argument order here differs from the StoreManager factory, which takes split payments
    // before TV channels; each call has to follow its own module method's parameter list.
    return provideServicesRepository(module, servicesStoreProvider.get(), tvChannelsStoreProvider.get(), splitPaymentsStoreProvider.get(), localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideServicesRepositoryFactory create(RepositoryModule module,
      Provider<Store<Long, LocalResult<ServicesModel>>> servicesStoreProvider,
      Provider<Store<String, LocalResult<TVChannelsModel>>> tvChannelsStoreProvider,
      Provider<Store<Long, LocalResult<SplitPaymentsModel>>> splitPaymentsStoreProvider,
      Provider<ServicesDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideServicesRepositoryFactory(module, servicesStoreProvider, tvChannelsStoreProvider, splitPaymentsStoreProvider, localDataSourceProvider);
  }

  /**
   * Static form taking values that are already resolved; none of the four inputs is null-checked
   * here.
   */
  public static ServicesRepository provideServicesRepository(RepositoryModule instance,
      Store<Long, LocalResult<ServicesModel>> servicesStore,
      Store<String, LocalResult<TVChannelsModel>> tvChannelsStore,
      Store<Long, LocalResult<SplitPaymentsModel>> splitPaymentsStore,
      ServicesDataSource localDataSource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideServicesRepository(servicesStore, tvChannelsStore, splitPaymentsStore, localDataSource));
  }
}
