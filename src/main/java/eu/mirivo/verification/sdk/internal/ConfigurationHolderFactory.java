package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

/**
 * Wraps the configuration from the provider in a new ConfigurationHolder on every get call;
 * nothing is cached here.
 */
public final class ConfigurationHolderFactory implements Factory<ConfigurationHolder> {
    private final Provider<VerificationSDKConfiguration> provider;

    public ConfigurationHolderFactory(Provider<VerificationSDKConfiguration> provider2) {
        this.provider = provider2;
    }

    public static ConfigurationHolder newInstance(VerificationSDKConfiguration configuration) {
        return new ConfigurationHolder(configuration);
    }

    public static ConfigurationHolderFactory create(Provider<VerificationSDKConfiguration> provider2) {
        return new ConfigurationHolderFactory(provider2);
    }

    @Override // javax.inject.Provider
    public ConfigurationHolder get() {
        // The provider is read lazily, at get time, not when the factory is created.
        return newInstance(provider.get());
    }
}
