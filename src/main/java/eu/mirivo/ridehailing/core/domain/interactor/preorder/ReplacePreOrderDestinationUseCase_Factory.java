/*
 * Supplies ReplacePreOrderDestinationUseCase built on a PreOrderRepository. The constructor or
 * create() keeps the provider. Each get() fetches the repository and constructs a fresh use case
 * via newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ReplacePreOrderDestinationUseCase_Factory implements Factory<ReplacePreOrderDestinationUseCase> {
  /**
   * Resolved lazily in get(), never in the constructor.
   */
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public ReplacePreOrderDestinationUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public ReplacePreOrderDestinationUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; the provider is not checked here.
   */
  public static ReplacePreOrderDestinationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new ReplacePreOrderDestinationUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * For callers that already hold the repository.
   */
  public static ReplacePreOrderDestinationUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new ReplacePreOrderDestinationUseCase(preOrderRepository);
  }
}
