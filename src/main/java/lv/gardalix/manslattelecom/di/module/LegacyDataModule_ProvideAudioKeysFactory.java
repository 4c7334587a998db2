/*
 * Obtains AudioKeys from LegacyDataModule's provideAudioKeys, which takes no arguments, so this
 * factory holds only the module and needs no providers.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.gardalix.manslattelecom.util.AudioKeys;

public final class LegacyDataModule_ProvideAudioKeysFactory implements Factory<AudioKeys> {
  private final LegacyDataModule module;

  public LegacyDataModule_ProvideAudioKeysFactory(LegacyDataModule module) {
    this.module = module;
  }

  @Override
  public AudioKeys get() {
    return provideAudioKeys(module);
  }

  public static LegacyDataModule_ProvideAudioKeysFactory create(LegacyDataModule module) {
    return new LegacyDataModule_ProvideAudioKeysFactory(module);
  }

  public static AudioKeys provideAudioKeys(LegacyDataModule instance) {
    // Throws NullPointerException if the module method returns null, instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioKeys());
  }
}
