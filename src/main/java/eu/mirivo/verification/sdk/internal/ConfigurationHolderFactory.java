/*
 * Dagger factory that wraps the current VerificationSDKConfiguration in a new ConfigurationHolder
 * each time get() is called.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import eu.mirivo.verification.sdk.VerificationSDKConfiguration;

import javax.inject.Provider;

public final class ConfigurationHolderFactory implements Factory<ConfigurationHolder> {
    private final Provider<VerificationSDKConfiguration> configurationProvider;

    public ConfigurationHolderFactory(Provider<VerificationSDKConfiguration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    public static ConfigurationHolder newInstance(VerificationSDKConfiguration configuration) {
        return new ConfigurationHolder(configuration);
    }

    public static ConfigurationHolderFactory create(Provider<VerificationSDKConfiguration> configurationProvider) {
        return new ConfigurationHolderFactory(configurationProvider);
    }

    @Override // javax.inject.Provider
    public ConfigurationHolder get() {
        // The configuration provider is queried on every call, so a holder sees whatever
        // configuration the provider returns at that moment.
        return newInstance(configurationProvider.get());
    }
}
