/*
 * Supplies GetOptionalTransactionUseCase instances: get asks the stored provider for a
 * PreOrderRepository and hands it to newInstance, which calls the constructor directly.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetOptionalTransactionUseCase_Factory implements Factory<GetOptionalTransactionUseCase> {
  /**
   * Supplies a PreOrderRepository. It is stored as given with no null check, so a null provider
   * fails with a NullPointerException only when get runs.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetOptionalTransactionUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetOptionalTransactionUseCase get() {
    // Each call resolves the provider again and builds a new use case; any reuse comes from the
    // provider, not from this class.
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetOptionalTransactionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetOptionalTransactionUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static GetOptionalTransactionUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetOptionalTransactionUseCase(preOrderTransactionRepository);
  }
}
