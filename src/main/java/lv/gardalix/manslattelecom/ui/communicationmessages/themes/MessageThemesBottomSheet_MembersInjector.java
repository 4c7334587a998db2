/*
 * Injects a MessageThemesBottomSheet with two values: a logging helper and a view-model factory.
 * Unlike the fragment injectors, it has no Android injector or user repository, because its base
 * dialog class only takes the logging helper. Providers are stored at construction and read once
 * each inside injectMembers.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.themes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MessageThemesBottomSheet_MembersInjector implements MembersInjector<MessageThemesBottomSheet> {
  private final Provider<FirebaseLogUtils> firebaseLogUtilsProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessageThemesBottomSheet_MembersInjector(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.firebaseLogUtilsProvider = firebaseLogUtilsProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MessageThemesBottomSheet> create(
      Provider<FirebaseLogUtils> firebaseLogUtilsProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessageThemesBottomSheet_MembersInjector(firebaseLogUtilsProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MessageThemesBottomSheet instance) {
    // The base dialog's field is set first through that class's helper, then the sheet's own
    // factory.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MessageThemesBottomSheet instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
