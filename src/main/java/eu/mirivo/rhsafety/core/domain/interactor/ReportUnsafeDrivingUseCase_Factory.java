/*
 * Supplies ReportUnsafeDrivingUseCase instances for Dagger, resolving a
 * ReportUnsafeDrivingRepository in get; that repository is itself built from a BoltApiCreator and
 * a mapper by ReportUnsafeDrivingRepository_Factory, and also backs the form-fetching use case.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.rhsafety.core.data.repo.ReportUnsafeDrivingRepository;

import javax.inject.Provider;

public final class ReportUnsafeDrivingUseCase_Factory implements Factory<ReportUnsafeDrivingUseCase> {
    private final Provider<ReportUnsafeDrivingRepository> repositoryProvider;

    public ReportUnsafeDrivingUseCase_Factory(Provider<ReportUnsafeDrivingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReportUnsafeDrivingUseCase get() {
        // A new use case results per call; whether the repository is shared is decided by its
        // provider's binding.
        return newInstance(repositoryProvider.get());
    }

    public static ReportUnsafeDrivingUseCase_Factory create(Provider<ReportUnsafeDrivingRepository> repositoryProvider) {
        return new ReportUnsafeDrivingUseCase_Factory(repositoryProvider);
    }

    public static ReportUnsafeDrivingUseCase newInstance(ReportUnsafeDrivingRepository repository) {
        return new ReportUnsafeDrivingUseCase(repository);
    }
}
