/*
 * Fills the fields of an already-created ContentOffersFragment from four providers. The injector
 * keeps only the providers, not the objects they return, so every injectMembers call asks each
 * provider again; whether that gives a new or a shared object depends on how the provider is
 * bound. Members declared higher in the hierarchy are set first, through the helpers of
 * DaggerFragment and BaseFragment, and the fragment's own view-model factory is set last.
 */
package lv.gardalix.manslattelecom.ui.contentoffers;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseFragment_MembersInjector;
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

/**
 * One provider per injected member, held for the injector's lifetime and asked only inside
 * injectMembers.
 */
public final class ContentOffersFragment_MembersInjector implements MembersInjector<ContentOffersFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ContentOffersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ContentOffersFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<UserRepository> userRepositoryProvider, Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ContentOffersFragment_MembersInjector(androidInjectorProvider, userRepositoryProvider, firebaseLogUtilsProvider, viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ContentOffersFragment instance) {
        // The base-class assignments come first so the parent members are already set when the
        // fragment's own field is written. Adding a member means adding a provider here, to the
        // constructor and to create, in the same order.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectUserRepository(instance, this.userRepositoryProvider.get());
        BaseFragment_MembersInjector.injectFirebaseLogUtils(instance, this.firebaseLogUtilsProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly, so viewModelFactory must stay visible inside this package. Being
     * static, it lets one value be set without building an injector.
     */
    public static void injectViewModelFactory(ContentOffersFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
