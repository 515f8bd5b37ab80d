/*
 * Dagger factory that obtains the VerificationConfig from VerificationConfigModule.provideConfig,
 * feeding it the current ConfigSource and ConfigOverrides from its two providers.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProvidesFactory implements Factory<VerificationConfig> {
  private final Provider<ConfigSource> configSourceProvider;

  private final Provider<ConfigOverrides> configOverridesProvider;

  public ModuleProvidesFactory(Provider<ConfigSource> configSourceProvider,
      Provider<ConfigOverrides> configOverridesProvider) {
    this.configSourceProvider = configSourceProvider;
    this.configOverridesProvider = configOverridesProvider;
  }

  public static ModuleProvidesFactory create(Provider<ConfigSource> configSourceProvider,
      Provider<ConfigOverrides> configOverridesProvider) {
    return new ModuleProvidesFactory(configSourceProvider, configOverridesProvider);
  }

  public static VerificationConfig provide(ConfigSource configSource,
      ConfigOverrides configOverrides) {
    // A null result from provideConfig becomes a NullPointerException here, so get never hands out
    // null. Each get calls the module method again with no caching.
    return Preconditions.checkNotNullFromProvides(
        VerificationConfigModule.provideConfig(configSource, configOverrides));
  }

  @Override
  public VerificationConfig get() {
    return provide(configSourceProvider.get(), configOverridesProvider.get());
  }
}
