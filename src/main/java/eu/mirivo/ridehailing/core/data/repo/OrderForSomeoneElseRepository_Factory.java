/*
 * Creates OrderForSomeoneElseRepository for Dagger from a BoltApiCreator and a
 * CoroutinesPreferenceFactory. Each is held as a provider and read only when an instance is
 * requested.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;

import javax.inject.Provider;

public final class OrderForSomeoneElseRepository_Factory implements Factory<OrderForSomeoneElseRepository> {
    private final Provider<BoltApiCreator> boltApiCreatorProvider;
    private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

    public OrderForSomeoneElseRepository_Factory(Provider<BoltApiCreator> boltApiCreatorProvider, Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
        this.boltApiCreatorProvider = boltApiCreatorProvider;
        this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
    }

    @Override
    public OrderForSomeoneElseRepository get() {
        // Every call resolves both providers and constructs a separate repository, passing the API
        // creator first and the preference factory second, matching the repository constructor.
        return newInstance(this.boltApiCreatorProvider.get(), this.coroutinesPreferenceFactoryProvider.get());
    }

    /**
     * This factory holds providers, so unlike the dependency-free factories, create() returns a
     * new factory object on every call.
     */
    public static OrderForSomeoneElseRepository_Factory create(Provider<BoltApiCreator> boltApiCreatorProvider, Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
        return new OrderForSomeoneElseRepository_Factory(boltApiCreatorProvider, coroutinesPreferenceFactoryProvider);
    }

    /**
     * Builds the repository directly from ready instances, without providers.
     */
    public static OrderForSomeoneElseRepository newInstance(BoltApiCreator boltApiCreator, CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
        return new OrderForSomeoneElseRepository(boltApiCreator, coroutinesPreferenceFactory);
    }
}
