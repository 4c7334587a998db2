/*
 * Supplies SecureSharedPreferences by handing a plain Android SharedPreferences, obtained from a
 * provider, to DataModule.provideSecureSharedPreferences. Because the factory depends on the
 * SharedPreferences binding, that binding must be available in the same component. The module's
 * result is checked non-null before injection.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;

public final class DataModule_ProvideSecureSharedPreferencesFactory implements Factory<SecureSharedPreferences> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DataModule_ProvideSecureSharedPreferencesFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SecureSharedPreferences get() {
    // The SharedPreferences instance is fetched when get runs, so resolving the secure wrapper
    // always resolves the underlying preferences too.
    return provideSecureSharedPreferences(module, sharedPreferencesProvider.get());
  }

  public static DataModule_ProvideSecureSharedPreferencesFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DataModule_ProvideSecureSharedPreferencesFactory(module, sharedPreferencesProvider);
  }

  public static SecureSharedPreferences provideSecureSharedPreferences(DataModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureSharedPreferences(sharedPreferences));
  }
}
