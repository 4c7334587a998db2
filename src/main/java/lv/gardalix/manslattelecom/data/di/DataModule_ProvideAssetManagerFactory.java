/*
 * Supplies the app's own utils AssetManager type, not Android's, by passing a Context from a
 * provider to DataModule.provideAssetManager and rejecting a null result.
 */
package lv.gardalix.manslattelecom.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.utils.AssetManager;

public final class DataModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideAssetManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // The Context is read on each call, and the factory caches neither it nor the AssetManager.
    return provideAssetManager(module, contextProvider.get());
  }

  public static DataModule_ProvideAssetManagerFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideAssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}
