/*
 * Supplies MockAPIService by passing the MockAPI its provider yields through
 * APIServiceModule.provideMockAPIService. Obtaining a MockAPIService therefore always resolves a
 * MockAPI first.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.api.mockapi.MockAPI;
import lv.gardalix.manslattelecom.data.api.mockapi.MockAPIService;

public final class APIServiceModule_ProvideMockAPIServiceFactory implements Factory<MockAPIService> {
  private final APIServiceModule module;

  private final Provider<MockAPI> mockAPIProvider;

  public APIServiceModule_ProvideMockAPIServiceFactory(APIServiceModule module,
      Provider<MockAPI> mockAPIProvider) {
    this.module = module;
    this.mockAPIProvider = mockAPIProvider;
  }

  @Override
  public MockAPIService get() {
    // The MockAPI is resolved when get runs, not at construction, so that dependency is not
    // touched until a MockAPIService is requested.
    return provideMockAPIService(module, mockAPIProvider.get());
  }

  public static APIServiceModule_ProvideMockAPIServiceFactory create(APIServiceModule module,
      Provider<MockAPI> mockAPIProvider) {
    return new APIServiceModule_ProvideMockAPIServiceFactory(module, mockAPIProvider);
  }

  public static MockAPIService provideMockAPIService(APIServiceModule instance, MockAPI mockAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockAPIService(mockAPI));
  }
}
