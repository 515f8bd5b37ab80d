/*
 * Supplies GetShareEtaUrlUseCase instances for Dagger, resolving a ShareEtaRepository from the
 * stored provider inside get and passing it to newInstance, which calls the use case constructor.
 */
package eu.mirivo.rhsafety.core.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.rhsafety.core.data.repo.ShareEtaRepository;

import javax.inject.Provider;

public final class GetShareEtaUrlUseCase_Factory implements Factory<GetShareEtaUrlUseCase> {
    private final Provider<ShareEtaRepository> repositoryProvider;

    public GetShareEtaUrlUseCase_Factory(Provider<ShareEtaRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetShareEtaUrlUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetShareEtaUrlUseCase_Factory create(Provider<ShareEtaRepository> repositoryProvider) {
        return new GetShareEtaUrlUseCase_Factory(repositoryProvider);
    }

    /**
     * Can be called directly with a repository when no provider is at hand; get routes through it
     * too.
     */
    public static GetShareEtaUrlUseCase newInstance(ShareEtaRepository repository) {
        return new GetShareEtaUrlUseCase(repository);
    }
}
