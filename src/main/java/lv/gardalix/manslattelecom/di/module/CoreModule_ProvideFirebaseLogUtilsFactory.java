/*
 * Produces FirebaseLogUtils from three dependencies, Analytics, APIService and UserRepository,
 * each read from its own provider when get() runs. The CoreModule passed at construction does the
 * actual creation, and the static provideFirebaseLogUtils wraps that call in a null check so that
 * a missing result throws instead of being injected.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.service.analytics.Analytics;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class CoreModule_ProvideFirebaseLogUtilsFactory implements Factory<FirebaseLogUtils> {
  private final CoreModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<APIService> apiServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * All four references are stored as given, and no dependency is resolved until get() runs.
   */
  public CoreModule_ProvideFirebaseLogUtilsFactory(CoreModule module,
      Provider<Analytics> analyticsProvider, Provider<APIService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FirebaseLogUtils get() {
    // Providers are queried in parameter order, analytics, then API service, then user repository,
    // and an exception from one stops the remaining ones from being called.
    return provideFirebaseLogUtils(module, analyticsProvider.get(), apiServiceProvider.get(), userRepositoryProvider.get());
  }

  public static CoreModule_ProvideFirebaseLogUtilsFactory create(CoreModule module,
      Provider<Analytics> analyticsProvider, Provider<APIService> apiServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CoreModule_ProvideFirebaseLogUtilsFactory(module, analyticsProvider, apiServiceProvider, userRepositoryProvider);
  }

  public static FirebaseLogUtils provideFirebaseLogUtils(CoreModule instance, Analytics analytics,
      APIService apiService, UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseLogUtils(analytics, apiService, userRepository));
  }
}
