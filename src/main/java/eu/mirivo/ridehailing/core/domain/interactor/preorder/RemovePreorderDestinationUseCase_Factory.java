/*
 * Creates RemovePreorderDestinationUseCase instances, each given a PreOrderRepository. get()
 * resolves the stored provider and calls newInstance(), producing a new use case per call with no
 * caching in between.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class RemovePreorderDestinationUseCase_Factory implements Factory<RemovePreorderDestinationUseCase> {
  /**
   * Read only by get(), so the repository is not resolved until a use case is requested.
   */
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public RemovePreorderDestinationUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public RemovePreorderDestinationUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static RemovePreorderDestinationUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new RemovePreorderDestinationUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, with no provider involved.
   */
  public static RemovePreorderDestinationUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new RemovePreorderDestinationUseCase(preOrderRepository);
  }
}
