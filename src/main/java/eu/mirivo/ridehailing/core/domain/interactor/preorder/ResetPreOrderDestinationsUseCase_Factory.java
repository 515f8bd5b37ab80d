/*
 * Produces ResetPreOrderDestinationsUseCase objects around a PreOrderRepository. get() resolves
 * the stored provider on each call and passes the repository to newInstance(), so no two calls
 * share a use case.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ResetPreOrderDestinationsUseCase_Factory implements Factory<ResetPreOrderDestinationsUseCase> {
  /**
   * Only the provider is kept, so each get() call resolves the repository again.
   */
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public ResetPreOrderDestinationsUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public ResetPreOrderDestinationsUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static ResetPreOrderDestinationsUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new ResetPreOrderDestinationsUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Builds the use case directly when a repository is at hand; get() uses it too.
   */
  public static ResetPreOrderDestinationsUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new ResetPreOrderDestinationsUseCase(preOrderRepository);
  }
}
