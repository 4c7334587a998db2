/*
 * Adds TestersFragment to the class-keyed map of AndroidInjector factories by binding its
 * subcomponent's factory there, and declares that subcomponent in the module annotation so the
 * including component gains it as a child.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lv.gardalix.manslattelecom.ui.testers.TestersFragment;

/** This module is abstract to force the include of {@link ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent}. */
@dagger.Module(subcomponents = ContributorModule_ContributeTestersFragment.TestersFragmentSubcomponent.class)
public abstract class ContributorModule_ContributeTestersFragment {
  private ContributorModule_ContributeTestersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TestersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TestersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TestersFragmentSubcomponent extends AndroidInjector<TestersFragment> {
    /**
     * Dagger supplies the implementation of this factory, and the binding above places that
     * implementation into the map.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestersFragment> {}
  }
}
