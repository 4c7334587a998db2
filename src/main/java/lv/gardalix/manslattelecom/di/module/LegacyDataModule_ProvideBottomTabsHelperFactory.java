/*
 * Builds a BottomTabsHelper from a NavigationManager and FirebaseLogUtils: get() reads both from
 * their providers and passes them, with the held LegacyDataModule, to the static
 * provideBottomTabsHelper, which calls the module method and checks the result for null. When
 * CoreModule_ProvideFirebaseLogUtilsFactory backs the second provider, one get() here also
 * resolves Analytics, APIService and UserRepository.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.navigation.NavigationManager;
import lv.gardalix.manslattelecom.ui.mainactivity.BottomTabsHelper;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class LegacyDataModule_ProvideBottomTabsHelperFactory implements Factory<BottomTabsHelper> {
  private final LegacyDataModule module;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  public LegacyDataModule_ProvideBottomTabsHelperFactory(LegacyDataModule module,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    this.module = module;
    this.navigationManagerProvider = navigationManagerProvider;
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
  }

  @Override
  public BottomTabsHelper get() {
    // Left-to-right argument evaluation fetches the navigation manager before FirebaseLogUtils, so
    // a failure in the first skips the second.
    return provideBottomTabsHelper(module, navigationManagerProvider.get(), firebaseLogUtilsProvider.get());
  }

  public static LegacyDataModule_ProvideBottomTabsHelperFactory create(LegacyDataModule module,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider) {
    return new LegacyDataModule_ProvideBottomTabsHelperFactory(module, navigationManagerProvider, firebaseLogUtilsProvider);
  }

  public static BottomTabsHelper provideBottomTabsHelper(LegacyDataModule instance,
      NavigationManager navigationManager, FirebaseLogUtils firebaseLogUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomTabsHelper(navigationManager, firebaseLogUtils));
  }
}
