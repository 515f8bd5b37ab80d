/*
 * Dagger factory for SdkSettings. get() reads a ClientTypeMapper and a
 * VerificationSDKConfiguration from its two providers and passes them through provideSdk to
 * SdkModule.provideSdkSettings.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class ConfigurationFactory implements Factory<SdkSettings> {
    private final Provider<ClientTypeMapper> clientTypeMapperProvider;
    private final Provider<VerificationSDKConfiguration> configurationProvider;

    public ConfigurationFactory(Provider<ClientTypeMapper> clientTypeMapperProvider, Provider<VerificationSDKConfiguration> configurationProvider) {
        this.clientTypeMapperProvider = clientTypeMapperProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public SdkSettings get() {
        return provideSdk(this.clientTypeMapperProvider.get(), this.configurationProvider.get());
    }

    public static ConfigurationFactory create(Provider<ClientTypeMapper> clientTypeMapperProvider, Provider<VerificationSDKConfiguration> configurationProvider) {
        return new ConfigurationFactory(clientTypeMapperProvider, configurationProvider);
    }

    public static SdkSettings provideSdk(ClientTypeMapper clientTypeMapper, VerificationSDKConfiguration verificationSDKConfiguration) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get() or provideSdk never receive a null SdkSettings. Nothing here
        // caches the result, so each call runs the module method again.
        return Preconditions.checkNotNullFromProvides(SdkModule.provideSdkSettings(clientTypeMapper, verificationSDKConfiguration));
    }
}
