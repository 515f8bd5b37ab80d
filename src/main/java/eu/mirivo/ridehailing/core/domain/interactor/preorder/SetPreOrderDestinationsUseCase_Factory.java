/*
 * Dagger factory for SetPreOrderDestinationsUseCase: it holds a PreOrderRepository provider and,
 * on every get(), fetches a repository and wraps it in a newly constructed use case via
 * newInstance.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetPreOrderDestinationsUseCase_Factory
    implements Factory<SetPreOrderDestinationsUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetPreOrderDestinationsUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public SetPreOrderDestinationsUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; both only store the provider and
   * resolve nothing yet.
   */
  public static SetPreOrderDestinationsUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetPreOrderDestinationsUseCase_Factory(preOrderRepositoryProvider);
  }

  public static SetPreOrderDestinationsUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new SetPreOrderDestinationsUseCase(preOrderRepository);
  }
}
