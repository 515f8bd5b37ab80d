/*
 * Supplies ObserveIncidentUseCase instances for Dagger around an IncidentInfoRepository, the same
 * repository type UpdateIncidentUseCase_Factory injects, so observing and updating incidents meet
 * in that repository when both providers yield one instance.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.rhsafety.core.data.repo.IncidentInfoRepository;

import javax.inject.Provider;

public final class ObserveIncidentUseCase_Factory implements Factory<ObserveIncidentUseCase> {
    private final Provider<IncidentInfoRepository> incidentInfoRepositoryProvider;

    public ObserveIncidentUseCase_Factory(Provider<IncidentInfoRepository> incidentInfoRepositoryProvider) {
        this.incidentInfoRepositoryProvider = incidentInfoRepositoryProvider;
    }

    @Override
    public ObserveIncidentUseCase get() {
        // The provider is resolved on each call, and a new use case results every time.
        return newInstance(incidentInfoRepositoryProvider.get());
    }

    public static ObserveIncidentUseCase_Factory create(Provider<IncidentInfoRepository> incidentInfoRepositoryProvider) {
        return new ObserveIncidentUseCase_Factory(incidentInfoRepositoryProvider);
    }

    public static ObserveIncidentUseCase newInstance(IncidentInfoRepository incidentInfoRepository) {
        return new ObserveIncidentUseCase(incidentInfoRepository);
    }
}
