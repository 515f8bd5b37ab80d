/*
 * Builds ActiveOrderCommsRepository for Dagger from an ActiveOrderCommsMapper and a
 * BoltApiCreator. Both are held as providers and resolved only when an instance is requested.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.ActiveOrderCommsMapper;

import javax.inject.Provider;

public final class ActiveOrderCommsRepository_Factory implements Factory<ActiveOrderCommsRepository> {
    private final Provider<ActiveOrderCommsMapper> activeOrderCommsMapperProvider;
    private final Provider<BoltApiCreator> boltApiCreatorProvider;

    public ActiveOrderCommsRepository_Factory(Provider<ActiveOrderCommsMapper> activeOrderCommsMapperProvider, Provider<BoltApiCreator> boltApiCreatorProvider) {
        this.activeOrderCommsMapperProvider = activeOrderCommsMapperProvider;
        this.boltApiCreatorProvider = boltApiCreatorProvider;
    }

    @Override
    public ActiveOrderCommsRepository get() {
        // Each call resolves both providers and returns a distinct repository. The mapper is
        // passed before the BoltApiCreator, matching newInstance and the repository constructor.
        return newInstance(this.activeOrderCommsMapperProvider.get(), this.boltApiCreatorProvider.get());
    }

    /**
     * Equivalent to calling the constructor. It returns a new factory on every call, unlike the
     * argument-free factories, which reuse one instance.
     */
    public static ActiveOrderCommsRepository_Factory create(Provider<ActiveOrderCommsMapper> activeOrderCommsMapperProvider, Provider<BoltApiCreator> boltApiCreatorProvider) {
        return new ActiveOrderCommsRepository_Factory(activeOrderCommsMapperProvider, boltApiCreatorProvider);
    }

    public static ActiveOrderCommsRepository newInstance(ActiveOrderCommsMapper activeOrderCommsMapper, BoltApiCreator boltApiCreator) {
        return new ActiveOrderCommsRepository(activeOrderCommsMapper, boltApiCreator);
    }
}
