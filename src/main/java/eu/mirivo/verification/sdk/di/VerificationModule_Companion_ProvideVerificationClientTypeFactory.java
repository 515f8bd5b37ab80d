/*
 * Supplies the VerificationClientType by giving a ClientTypeMapper and the SDK configuration to
 * VerificationModule.Companion.provideVerificationClientType. get() resolves both providers,
 * mapper first, and the static provideVerificationClientType method passes them on unchanged.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.core.network.VerificationClientType;
import eu.mirivo.verification.sdk.ClientTypeMapper;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_Companion_ProvideVerificationClientTypeFactory implements Factory<VerificationClientType> {
  /**
   * Supplies the mapper; it is resolved on every get(), not at construction.
   */
  private final Provider<ClientTypeMapper> mapperProvider;

  /**
   * Supplies the configuration, the second argument to the module call.
   */
  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_Companion_ProvideVerificationClientTypeFactory(
      Provider<ClientTypeMapper> mapperProvider,
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.mapperProvider = mapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VerificationClientType get() {
    // With left-to-right argument evaluation, the mapper is requested before the configuration,
    // and the client type is computed again on each call.
    return provideVerificationClientType(mapperProvider.get(), configurationProvider.get());
  }

  public static VerificationModule_Companion_ProvideVerificationClientTypeFactory create(
      Provider<ClientTypeMapper> mapperProvider,
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_Companion_ProvideVerificationClientTypeFactory(mapperProvider, configurationProvider);
  }

  public static VerificationClientType provideVerificationClientType(ClientTypeMapper mapper,
      VerificationSDKConfiguration configuration) {
    // A null client type from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.provideVerificationClientType(mapper, configuration));
  }
}
