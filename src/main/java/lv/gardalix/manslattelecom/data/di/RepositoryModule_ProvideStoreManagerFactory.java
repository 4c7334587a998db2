/*
 * Builds the StoreManager from the three Stores the services repository also takes. get() resolves
 * the services, split payments and TV channels stores and passes them to
 * RepositoryModule.provideStoreManager, returning the non-null result. Whether the manager sees
 * the same store objects as the services repository depends on the scope of the store bindings,
 * not on this factory.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.LocalResult;
import lv.gardalix.manslattelecom.data.repositories.StoreManager;
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel;
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel;
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel;

/**
 * Builds StoreManager from the services, split payments and TV channels stores, in that order. Each
 * get() fetches all three stores again.
 */
public final class RepositoryModule_ProvideStoreManagerFactory implements Factory<StoreManager> {
  private final RepositoryModule module;

  /**
   * The services and split payments stores share the Long key type; their differing LocalResult
   * value types are what stop the compiler from accepting them swapped.
   */
  private final Provider<Store<Long, LocalResult<ServicesModel>>> servicesStoreProvider;

  private final Provider<Store<Long, LocalResult<SplitPaymentsModel>>> splitPaymentsStoreProvider;

  /**
   * String-keyed, and placed last here, unlike in the services repository factory where it comes
   * before split payments.
   */
  private final Provider<Store<String, LocalResult<TVChannelsModel>>> tvChannelsStoreProvider;

  public RepositoryModule_ProvideStoreManagerFactory(RepositoryModule module,
      Provider<Store<Long, LocalResult<ServicesModel>>> servicesStoreProvider,
      Provider<Store<Long, LocalResult<SplitPaymentsModel>>> splitPaymentsStoreProvider,
      Provider<Store<String, LocalResult<TVChannelsModel>>> tvChannelsStoreProvider) {
    this.module = module;
    this.servicesStoreProvider = servicesStoreProvider;
    this.splitPaymentsStoreProvider = splitPaymentsStoreProvider;
    this.tvChannelsStoreProvider = tvChannelsStoreProvider;
  }

  @Override
  public StoreManager get() {
    // Providers are called left to right; an exception from the services store provider leaves the
    // other two unqueried.
    return provideStoreManager(module, servicesStoreProvider.get(), splitPaymentsStoreProvider.get(), tvChannelsStoreProvider.get());
  }

  public static RepositoryModule_ProvideStoreManagerFactory create(RepositoryModule module,
      Provider<Store<Long, LocalResult<ServicesModel>>> servicesStoreProvider,
      Provider<Store<Long, LocalResult<SplitPaymentsModel>>> splitPaymentsStoreProvider,
      Provider<Store<String, LocalResult<TVChannelsModel>>> tvChannelsStoreProvider) {
    return new RepositoryModule_ProvideStoreManagerFactory(module, servicesStoreProvider, splitPaymentsStoreProvider, tvChannelsStoreProvider);
  }

  /**
   * Static form for callers that already hold the three stores; the inputs pass through without a
   * null check, and only the manager is checked.
   */
  public static StoreManager provideStoreManager(RepositoryModule instance,
      Store<Long, LocalResult<ServicesModel>> servicesStore,
      Store<Long, LocalResult<SplitPaymentsModel>> splitPaymentsStore,
      Store<String, LocalResult<TVChannelsModel>> tvChannelsStore) {
    // A null StoreManager from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreManager(servicesStore, splitPaymentsStore, tvChannelsStore));
  }
}
