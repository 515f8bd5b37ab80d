/*
 * Produces GetLoadedTransactionUseCase objects whose only dependency is a PreOrderRepository.
 * get() resolves the repository from the stored provider on every call and builds a new use case
 * through newInstance(). No result is remembered between calls.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetLoadedTransactionUseCase_Factory implements Factory<GetLoadedTransactionUseCase> {
  /**
   * Holds a PreOrderRepository provider despite the transaction wording in its name.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetLoadedTransactionUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetLoadedTransactionUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetLoadedTransactionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetLoadedTransactionUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * Used by get() and by callers that bypass providers.
   */
  public static GetLoadedTransactionUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetLoadedTransactionUseCase(preOrderTransactionRepository);
  }
}
