/*
 * Supplies a MemoryPolicy<Object, Object> from DataModule.provideStoreDefaultMemoryCachePolicy. It
 * needs no other bindings, so create takes only the module.
 */
package lv.gardalix.manslattelecom.data.di;

import com.dropbox.android.external.store4.MemoryPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideStoreDefaultMemoryCachePolicyFactory implements Factory<MemoryPolicy<Object, Object>> {
  private final DataModule module;

  public DataModule_ProvideStoreDefaultMemoryCachePolicyFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MemoryPolicy<Object, Object> get() {
    // With no inputs to resolve, each get is just the module call plus the null check, and no
    // policy is kept between calls.
    return provideStoreDefaultMemoryCachePolicy(module);
  }

  public static DataModule_ProvideStoreDefaultMemoryCachePolicyFactory create(DataModule module) {
    return new DataModule_ProvideStoreDefaultMemoryCachePolicyFactory(module);
  }

  public static MemoryPolicy<Object, Object> provideStoreDefaultMemoryCachePolicy(
      DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDefaultMemoryCachePolicy());
  }
}
