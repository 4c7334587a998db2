/*
 * Builds a ContentOffersViewModel from a special-offer data manager and a translations interactor.
 * get resolves both providers and passes them to newInstance, which calls the constructor. Other
 * code can also call newInstance with objects it already has.
 */
package lv.gardalix.manslattelecom.ui.contentoffers;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor;
import lv.gardalix.manslattelecom.repository.offers.SpecialOfferDataManager;

public final class ContentOffersViewModel_Factory implements Factory<ContentOffersViewModel> {
    private final Provider<SpecialOfferDataManager> specialOfferDataManagerProvider;

    private final Provider<ObserveTranslationsInteractor> observeTranslationsProvider;

    public ContentOffersViewModel_Factory(
            Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
            Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
        this.specialOfferDataManagerProvider = specialOfferDataManagerProvider;
        this.observeTranslationsProvider = observeTranslationsProvider;
    }

    @Override
    public ContentOffersViewModel get() {
        // Each call builds a new view model and asks both providers again. The arguments go in the
        // constructor's order: data manager first, then the translations interactor.
        return newInstance(
                specialOfferDataManagerProvider.get(), observeTranslationsProvider.get());
    }

    public static ContentOffersViewModel_Factory create(
            Provider<SpecialOfferDataManager> specialOfferDataManagerProvider,
            Provider<ObserveTranslationsInteractor> observeTranslationsProvider) {
        return new ContentOffersViewModel_Factory(
                specialOfferDataManagerProvider, observeTranslationsProvider);
    }

    /**
     * Only forwards its arguments to the constructor, with no null checks or caching of its own.
     */
    public static ContentOffersViewModel newInstance(
            SpecialOfferDataManager specialOfferDataManager,
            ObserveTranslationsInteractor observeTranslationsInteractor) {
        return new ContentOffersViewModel(specialOfferDataManager,
                observeTranslationsInteractor);
    }
}
