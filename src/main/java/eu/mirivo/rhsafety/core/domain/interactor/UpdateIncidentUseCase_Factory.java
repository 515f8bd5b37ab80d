/*
 * Supplies UpdateIncidentUseCase instances for Dagger from three providers: an
 * IncidentReportingRepository, an IncidentInfoRepository and a UserEventRepository. Providers are
 * stored at construction and resolved together in get, one value each, before newInstance passes
 * them to the use case constructor. The IncidentInfoRepository is the type
 * ObserveIncidentUseCase_Factory also injects.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.UserEventRepository;
import eu.mirivo.rhsafety.core.data.repo.IncidentInfoRepository;
import eu.mirivo.rhsafety.core.data.repo.IncidentReportingRepository;

import javax.inject.Provider;

public final class UpdateIncidentUseCase_Factory implements Factory<UpdateIncidentUseCase> {
    private final Provider<IncidentReportingRepository> incidentReportRepositoryProvider;
    private final Provider<IncidentInfoRepository> incidentInfoRepositoryProvider;
    private final Provider<UserEventRepository> userEventRepositoryProvider;

    public UpdateIncidentUseCase_Factory(
        Provider<IncidentReportingRepository> incidentReportRepositoryProvider,
        Provider<IncidentInfoRepository> incidentInfoRepositoryProvider,
        Provider<UserEventRepository> userEventRepositoryProvider
    ) {
        this.incidentReportRepositoryProvider = incidentReportRepositoryProvider;
        this.incidentInfoRepositoryProvider = incidentInfoRepositoryProvider;
        this.userEventRepositoryProvider = userEventRepositoryProvider;
    }

    @Override
    public UpdateIncidentUseCase get() {
        // Arguments are evaluated left to right, so the reporting repository is resolved first,
        // then the info repository, then the user event repository; if one provider throws, the
        // later ones are not queried and no use case is built.
        return newInstance(
            incidentReportRepositoryProvider.get(),
            incidentInfoRepositoryProvider.get(),
            userEventRepositoryProvider.get()
        );
    }

    public static UpdateIncidentUseCase_Factory create(
        Provider<IncidentReportingRepository> incidentReportRepositoryProvider,
        Provider<IncidentInfoRepository> incidentInfoRepositoryProvider,
        Provider<UserEventRepository> userEventRepositoryProvider
    ) {
        return new UpdateIncidentUseCase_Factory(
            incidentReportRepositoryProvider,
            incidentInfoRepositoryProvider,
            userEventRepositoryProvider
        );
    }

    /**
     * Takes already resolved repositories in the same order get resolves them, so direct callers
     * can build the use case without providers.
     */
    public static UpdateIncidentUseCase newInstance(
        IncidentReportingRepository incidentReportRepository,
        IncidentInfoRepository incidentInfoRepository,
        UserEventRepository userEventRepository
    ) {
        return new UpdateIncidentUseCase(
            incidentReportRepository,
            incidentInfoRepository,
            userEventRepository
        );
    }
}
