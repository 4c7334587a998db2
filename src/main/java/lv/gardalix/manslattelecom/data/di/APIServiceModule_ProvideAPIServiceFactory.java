/*
 * Supplies APIService to the dependency graph by delegating to APIServiceModule.provideAPIService.
 * The factory holds one provider for each dependency. On every get it pulls all eight values and
 * passes them, with the module, to the static provideAPIService, which rejects a null result. get
 * does no caching itself, so whether two calls return the same service depends on how the graph
 * scopes this binding.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.APIService;
import lv.gardalix.manslattelecom.data.api.APIServiceImplementation;
import lv.gardalix.manslattelecom.data.api.services.ConnectAPI;
import lv.gardalix.manslattelecom.data.api.services.GatewayAPI;
import lv.gardalix.manslattelecom.data.api.services.MicroServicesAPI;
import lv.gardalix.manslattelecom.data.api.services.NetworkManagementAPI;
import lv.gardalix.manslattelecom.data.api.services.NordPoolAPI;
import lv.gardalix.manslattelecom.data.api.services.NordPoolTokenAPI;
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager;

public final class APIServiceModule_ProvideAPIServiceFactory implements Factory<APIService> {
  /**
   * Module instance whose provideAPIService method builds the service.
   */
  private final APIServiceModule module;

  /**
   * Each provider field feeds one argument of provideAPIService and is read on every get, not when
   * the factory is built.
   */
  private final Provider<APIServiceImplementation.AuthProvider> authProvider;

  private final Provider<ConnectAPI> connectAPIProvider;

  private final Provider<GatewayAPI> gatewayAPIProvider;

  private final Provider<MicroServicesAPI> microServicesAPIProvider;

  private final Provider<NetworkManagementAPI> networkManagementAPIProvider;

  private final Provider<NordPoolAPI> nordPoolAPIProvider;

  private final Provider<NordPoolTokenAPI> nordPoolTokenAPIProvider;

  private final Provider<LocaleConfigurationManager> localeConfigurationManagerProvider;

  public APIServiceModule_ProvideAPIServiceFactory(APIServiceModule module,
      Provider<APIServiceImplementation.AuthProvider> authProvider,
      Provider<ConnectAPI> connectAPIProvider, Provider<GatewayAPI> gatewayAPIProvider,
      Provider<MicroServicesAPI> microServicesAPIProvider,
      Provider<NetworkManagementAPI> networkManagementAPIProvider,
      Provider<NordPoolAPI> nordPoolAPIProvider, Provider<NordPoolTokenAPI> nordPoolTokenAPIProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.connectAPIProvider = connectAPIProvider;
    this.gatewayAPIProvider = gatewayAPIProvider;
    this.microServicesAPIProvider = microServicesAPIProvider;
    this.networkManagementAPIProvider = networkManagementAPIProvider;
    this.nordPoolAPIProvider = nordPoolAPIProvider;
    this.nordPoolTokenAPIProvider = nordPoolTokenAPIProvider;
    this.localeConfigurationManagerProvider = localeConfigurationManagerProvider;
  }

  @Override
  public APIService get() {
    // Dependencies are resolved in parameter order, from the auth provider to the locale manager,
    // so any failure in building one of them surfaces at this call rather than at construction.
    return provideAPIService(module, authProvider.get(), connectAPIProvider.get(), gatewayAPIProvider.get(), microServicesAPIProvider.get(), networkManagementAPIProvider.get(), nordPoolAPIProvider.get(), nordPoolTokenAPIProvider.get(), localeConfigurationManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers and resolves none of
   * them.
   */
  public static APIServiceModule_ProvideAPIServiceFactory create(APIServiceModule module,
      Provider<APIServiceImplementation.AuthProvider> authProvider,
      Provider<ConnectAPI> connectAPIProvider, Provider<GatewayAPI> gatewayAPIProvider,
      Provider<MicroServicesAPI> microServicesAPIProvider,
      Provider<NetworkManagementAPI> networkManagementAPIProvider,
      Provider<NordPoolAPI> nordPoolAPIProvider, Provider<NordPoolTokenAPI> nordPoolTokenAPIProvider,
      Provider<LocaleConfigurationManager> localeConfigurationManagerProvider) {
    return new APIServiceModule_ProvideAPIServiceFactory(module, authProvider, connectAPIProvider, gatewayAPIProvider, microServicesAPIProvider, networkManagementAPIProvider, nordPoolAPIProvider, nordPoolTokenAPIProvider, localeConfigurationManagerProvider);
  }

  public static APIService provideAPIService(APIServiceModule instance,
      APIServiceImplementation.AuthProvider authProvider, ConnectAPI connectAPI,
      GatewayAPI gatewayAPI, MicroServicesAPI microServicesAPI,
      NetworkManagementAPI networkManagementAPI, NordPoolAPI nordPoolAPI,
      NordPoolTokenAPI nordPoolTokenAPI,
      LocaleConfigurationManager localeConfigurationManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out a null APIService.
    return Preconditions.checkNotNullFromProvides(instance.provideAPIService(authProvider, connectAPI, gatewayAPI, microServicesAPI, networkManagementAPI, nordPoolAPI, nordPoolTokenAPI, localeConfigurationManager));
  }
}
