/*
 * Supplies IncidentReportingRepository instances for Dagger, resolving a BoltApiCreator from the
 * stored provider inside get and passing it through newInstance to the repository constructor.
 */
package eu.mirivo.rhsafety.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class IncidentReportingRepository_Factory implements Factory<IncidentReportingRepository> {
    private final Provider<BoltApiCreator> apiCreatorProvider;

    public IncidentReportingRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider) {
        this.apiCreatorProvider = apiCreatorProvider;
    }

    @Override
    public IncidentReportingRepository get() {
        // Each call resolves the provider anew; the factory holds no repository itself, and every
        // get constructs a fresh one.
        return newInstance(apiCreatorProvider.get());
    }

    public static IncidentReportingRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider) {
        return new IncidentReportingRepository_Factory(apiCreatorProvider);
    }

    public static IncidentReportingRepository newInstance(BoltApiCreator apiCreator) {
        return new IncidentReportingRepository(apiCreator);
    }
}
