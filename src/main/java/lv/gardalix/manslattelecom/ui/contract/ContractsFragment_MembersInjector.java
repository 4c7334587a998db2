/*
 * Sets the members of an existing ContractsFragment from three providers each time injectMembers
 * runs. The Android injector is set through the DaggerFragment helper, then the analytics logger
 * through the BaseComposeFragment helper, and last the fragment's own view-model factory. The
 * fragment's base here is the Compose fragment, so only the logger is set on the base, with no
 * user repository.
 */
package lv.gardalix.manslattelecom.ui.contract;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class ContractsFragment_MembersInjector implements MembersInjector<ContractsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Holds a FirebaseLogUtils provider, which the base helper stores as the fragment's analytics
     * member.
     */
    private final Provider<FirebaseLogUtils> analyticsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ContractsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FirebaseLogUtils> analyticsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsProvider = analyticsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ContractsFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<FirebaseLogUtils> analyticsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ContractsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ContractsFragment instance) {
        // Each provider is asked once per call, so injecting the same fragment twice replaces
        // every member with whatever the providers return the second time.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseComposeFragment_MembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Assigns the package-visible field directly. Being static, it can be called on its own, for
     * example to put a stub factory in place.
     */
    public static void injectViewModelFactory(ContractsFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
