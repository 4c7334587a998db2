/*
 * Creates ThemeSelectionViewModel objects from a SecureSharedPreferences provider. get resolves
 * the provider and passes the value to newInstance, which calls the constructor, so each get
 * returns a new view model.
 */
package lv.gardalix.manslattelecom.ui.themes;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences;

public final class ThemeSelectionViewModel_Factory implements Factory<ThemeSelectionViewModel> {
  private final Provider<SecureSharedPreferences> preferencesProvider;

  public ThemeSelectionViewModel_Factory(
      Provider<SecureSharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ThemeSelectionViewModel get() {
    return newInstance(preferencesProvider.get());
  }

  public static ThemeSelectionViewModel_Factory create(
      Provider<SecureSharedPreferences> preferencesProvider) {
    return new ThemeSelectionViewModel_Factory(preferencesProvider);
  }

  /**
   * Static, so code that already holds the preferences object can build the view model directly.
   */
  public static ThemeSelectionViewModel newInstance(SecureSharedPreferences preferences) {
    return new ThemeSelectionViewModel(preferences);
  }
}
