/*
 * Fills the injectable fields of a MessageThemesBottomSheet from two providers. A FirebaseLogUtils
 * goes through the base bottom-dialog injector, and a ViewModelProvider.Factory is stored by this
 * class's own injectFactory. The providers are kept from construction and read only when
 * injectMembers runs.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.themes;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment_MembersInjector;
import lv.gardalix.manslattelecom.util.FirebaseLogUtils;

public final class MessageThemesBottomSheet_MembersInjector implements MembersInjector<MessageThemesBottomSheet> {
  /**
   * Read on every injectMembers call, so each injection gets whatever instance this provider
   * returns at that moment.
   */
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
    // The inherited field is set before the subclass's own factory field.
    BaseBottomDialogFragment_MembersInjector.injectFirebaseLogUtils(instance, firebaseLogUtilsProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MessageThemesBottomSheet instance,
      ViewModelProvider.Factory factory) {
    // A direct field write, so factory must stay visible to this package. A null argument is
    // stored unchanged.
    instance.factory = factory;
  }
}
