/*
 * Creates ResetSelectedCategoryUseCase instances backed by a PreOrderRepository. The stored
 * provider is resolved on each get(), and newInstance() constructs a new use case from the result.
 * Nothing is retained between calls.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ResetSelectedCategoryUseCase_Factory implements Factory<ResetSelectedCategoryUseCase> {
  /**
   * Typed as a PreOrderRepository provider, whatever its transaction wording suggests.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ResetSelectedCategoryUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public ResetSelectedCategoryUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, with no validation of the provider.
   */
  public static ResetSelectedCategoryUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ResetSelectedCategoryUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static ResetSelectedCategoryUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new ResetSelectedCategoryUseCase(preOrderTransactionRepository);
  }
}
