/*
 * Supplies GetReportUnsafeDrivingFormUseCase instances for Dagger, each built around a
 * ReportUnsafeDrivingRepository taken from the stored provider when get runs.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.rhsafety.core.data.repo.ReportUnsafeDrivingRepository;

import javax.inject.Provider;

public final class GetReportUnsafeDrivingFormUseCase_Factory implements Factory<GetReportUnsafeDrivingFormUseCase> {
    private final Provider<ReportUnsafeDrivingRepository> repositoryProvider;

    public GetReportUnsafeDrivingFormUseCase_Factory(Provider<ReportUnsafeDrivingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetReportUnsafeDrivingFormUseCase get() {
        // Every call constructs a new use case; whether those use cases share one repository
        // depends on the binding behind the provider, not on this factory.
        return newInstance(repositoryProvider.get());
    }

    public static GetReportUnsafeDrivingFormUseCase_Factory create(
            Provider<ReportUnsafeDrivingRepository> repositoryProvider) {
        return new GetReportUnsafeDrivingFormUseCase_Factory(repositoryProvider);
    }

    public static GetReportUnsafeDrivingFormUseCase newInstance(ReportUnsafeDrivingRepository repository) {
        return new GetReportUnsafeDrivingFormUseCase(repository);
    }
}
