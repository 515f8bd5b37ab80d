package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

/**
 * Dagger factory deriving SdkSettings from the client type mapper and the public SDK
 * configuration.
 */
public final class ConfigurationFactory implements Factory<SdkSettings> {
    private final Provider<ClientTypeMapper> moduleProvider;
    private final Provider<VerificationSDKConfiguration> configurationProvider;

    public ConfigurationFactory(Provider<ClientTypeMapper> provider, Provider<VerificationSDKConfiguration> provider2) {
        this.moduleProvider = provider;
        this.configurationProvider = provider2;
    }

    @Override
    public SdkSettings get() {
        return provideSdk(this.moduleProvider.get(), this.configurationProvider.get());
    }

    public static ConfigurationFactory create(Provider<ClientTypeMapper> provider, Provider<VerificationSDKConfiguration> provider2) {
        return new ConfigurationFactory(provider, provider2);
    }

    /**
     * Delegates to SdkModule.provideSdkSettings and throws if it returns null, so SdkSettings is
     * never null for its consumers.
     */
    public static SdkSettings provideSdk(ClientTypeMapper clientTypeMapper, VerificationSDKConfiguration verificationSDKConfiguration) {
        return Preconditions.checkNotNullFromProvides(SdkModule.provideSdkSettings(clientTypeMapper, verificationSDKConfiguration));
    }
}
