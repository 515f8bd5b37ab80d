/*
 * Supplies ReportUnsafeDrivingRepository instances for Dagger from two providers, a BoltApiCreator
 * and a ReportUnsafeDrivingMapper. get resolves both and hands them to newInstance, which is the
 * only place the repository constructor is called.
 */
package eu.mirivo.rhsafety.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.rhsafety.core.mapper.ReportUnsafeDrivingMapper;

import javax.inject.Provider;

public final class ReportUnsafeDrivingRepository_Factory implements Factory<ReportUnsafeDrivingRepository> {
    private final Provider<BoltApiCreator> apiCreatorProvider;
    private final Provider<ReportUnsafeDrivingMapper> mapperProvider;

    public ReportUnsafeDrivingRepository_Factory(Provider<BoltApiCreator> apiCreatorProvider,
            Provider<ReportUnsafeDrivingMapper> mapperProvider) {
        this.apiCreatorProvider = apiCreatorProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ReportUnsafeDrivingRepository get() {
        // Java evaluates arguments left to right, so the API creator provider is always resolved
        // before the mapper provider; each get builds a new repository.
        return newInstance(apiCreatorProvider.get(), mapperProvider.get());
    }

    public static ReportUnsafeDrivingRepository_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
            Provider<ReportUnsafeDrivingMapper> mapperProvider) {
        return new ReportUnsafeDrivingRepository_Factory(apiCreatorProvider, mapperProvider);
    }

    /**
     * Static, so callers can build the repository from already resolved dependencies without
     * holding a factory.
     */
    public static ReportUnsafeDrivingRepository newInstance(BoltApiCreator apiCreator,
            ReportUnsafeDrivingMapper mapper) {
        return new ReportUnsafeDrivingRepository(apiCreator, mapper);
    }
}
