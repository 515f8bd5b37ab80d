/*
 * Builds PreorderResetDestinationByIndexUseCase from a PreOrderRepository. The factory keeps only
 * the repository provider. Every get() resolves it and passes the repository through
 * newInstance(), so each request yields a new use case.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class PreorderResetDestinationByIndexUseCase_Factory implements Factory<PreorderResetDestinationByIndexUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public PreorderResetDestinationByIndexUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public PreorderResetDestinationByIndexUseCase get() {
    // The provider is asked anew on every call rather than once at construction.
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static PreorderResetDestinationByIndexUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new PreorderResetDestinationByIndexUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Direct construction when a repository is already available.
   */
  public static PreorderResetDestinationByIndexUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new PreorderResetDestinationByIndexUseCase(preOrderRepository);
  }
}
