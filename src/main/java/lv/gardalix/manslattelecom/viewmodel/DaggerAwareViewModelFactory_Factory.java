/*
 * Builds a DaggerAwareViewModelFactory from a map keyed by ViewModel class, whose values are
 * providers of ViewModel. get reads the whole map from its provider on each call and hands it to
 * the constructor. The map therefore carries providers, not built view models. newInstance takes a
 * map the caller has already resolved.
 */
package lv.gardalix.manslattelecom.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAwareViewModelFactory_Factory implements Factory<DaggerAwareViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public DaggerAwareViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public DaggerAwareViewModelFactory get() {
    return new DaggerAwareViewModelFactory(creatorsProvider.get());
  }

  public static DaggerAwareViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new DaggerAwareViewModelFactory_Factory(creatorsProvider);
  }

  public static DaggerAwareViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new DaggerAwareViewModelFactory(creators);
  }
}
