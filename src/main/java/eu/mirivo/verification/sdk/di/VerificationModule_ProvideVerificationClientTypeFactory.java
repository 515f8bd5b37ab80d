/*
 * Resolves a VerificationClientType from the SDK configuration with the help of a
 * ClientTypeMapper. get() fetches both from their providers and forwards them, mapper first and
 * configuration second, to VerificationModule.provideVerificationClientType. The mapping itself
 * happens in the module method and the mapper; this factory only passes the arguments along and
 * requires a non-null result.
 */
package eu.mirivo.verification.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.core.network.VerificationClientType;
import eu.mirivo.verification.sdk.ClientTypeMapper;
import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class VerificationModule_ProvideVerificationClientTypeFactory implements Factory<VerificationClientType> {
  private final Provider<ClientTypeMapper> mapperProvider;

  private final Provider<VerificationSDKConfiguration> configurationProvider;

  public VerificationModule_ProvideVerificationClientTypeFactory(
      Provider<ClientTypeMapper> mapperProvider,
      Provider<VerificationSDKConfiguration> configurationProvider) {
    this.mapperProvider = mapperProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VerificationClientType get() {
    // The configuration is read anew on each call, so the client type follows whatever
    // configuration the provider returns at that time.
    return provideVerificationClientType(mapperProvider.get(), configurationProvider.get());
  }

  public static VerificationModule_ProvideVerificationClientTypeFactory create(
      Provider<ClientTypeMapper> mapperProvider,
      Provider<VerificationSDKConfiguration> configurationProvider) {
    return new VerificationModule_ProvideVerificationClientTypeFactory(mapperProvider, configurationProvider);
  }

  public static VerificationClientType provideVerificationClientType(ClientTypeMapper mapper,
      VerificationSDKConfiguration configuration) {
    // If the module method yields null, the call throws here instead of injecting a missing client
    // type.
    return Preconditions.checkNotNullFromProvides(VerificationModule.provideVerificationClientType(mapper, configuration));
  }
}
