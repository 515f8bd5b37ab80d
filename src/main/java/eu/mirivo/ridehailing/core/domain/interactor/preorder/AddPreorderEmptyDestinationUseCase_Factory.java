/*
 * Builds AddPreorderEmptyDestinationUseCase objects under Dagger's Factory contract from three
 * providers: the preorder repository, the use case that sets preorder destinations, and the use
 * case that observes destinations. The constructor, or create(), only stores the providers. Each
 * get() pulls one value from every provider and hands them to newInstance(), which calls the use
 * case constructor. Nothing is cached here, so every get() yields a new use case, and any sharing
 * of the dependencies is left to the providers.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;
import eu.mirivo.ridehailing.core.domain.interactor.destination.ObserveDestinationUseCase;

import javax.inject.Provider;

public final class AddPreorderEmptyDestinationUseCase_Factory implements Factory<AddPreorderEmptyDestinationUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  private final Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider;

  private final Provider<ObserveDestinationUseCase> observeDestinationUseCaseProvider;

  public AddPreorderEmptyDestinationUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider,
      Provider<ObserveDestinationUseCase> observeDestinationUseCaseProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
    this.setPreOrderDestinationsUseCaseProvider = setPreOrderDestinationsUseCaseProvider;
    this.observeDestinationUseCaseProvider = observeDestinationUseCaseProvider;
  }

  @Override
  public AddPreorderEmptyDestinationUseCase get() {
    // Providers are queried in constructor-parameter order, repository first. A provider that
    // throws ends the call before any use case is built.
    return newInstance(preOrderRepositoryProvider.get(), setPreOrderDestinationsUseCaseProvider.get(), observeDestinationUseCaseProvider.get());
  }

  /**
   * Static twin of the constructor; it does no checking, so a null provider only fails once get()
   * dereferences it.
   */
  public static AddPreorderEmptyDestinationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider,
      Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider,
      Provider<ObserveDestinationUseCase> observeDestinationUseCaseProvider) {
    return new AddPreorderEmptyDestinationUseCase_Factory(preOrderRepositoryProvider, setPreOrderDestinationsUseCaseProvider, observeDestinationUseCaseProvider);
  }

  /**
   * Builds the use case without any providers, for callers that already hold all three
   * dependencies.
   */
  public static AddPreorderEmptyDestinationUseCase newInstance(
      PreOrderRepository preOrderRepository, SetPreOrderDestinationsUseCase setPreOrderDestinationsUseCase,
      ObserveDestinationUseCase observeDestinationUseCase) {
    return new AddPreorderEmptyDestinationUseCase(preOrderRepository, setPreOrderDestinationsUseCase, observeDestinationUseCase);
  }
}
