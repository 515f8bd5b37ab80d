/*
 * Builds IsReadyToCreateOrderUseCase from a PreOrderRepository and a
 * CheckReadyToCreateOrderUseCase from this package. The constructor or create stores the two
 * providers, get resolves them in that order, and newInstance receives them in the same order and
 * calls the use case constructor directly.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class IsReadyToCreateOrderUseCase_Factory implements Factory<IsReadyToCreateOrderUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  private final Provider<CheckReadyToCreateOrderUseCase> checkReadyToCreateOrderUseCaseProvider;

  public IsReadyToCreateOrderUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<CheckReadyToCreateOrderUseCase> checkReadyToCreateOrderUseCaseProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
    this.checkReadyToCreateOrderUseCaseProvider = checkReadyToCreateOrderUseCaseProvider;
  }

  @Override
  public IsReadyToCreateOrderUseCase get() {
    // Each call resolves both providers again and returns a distinct use case. If the repository
    // provider throws, the check provider is never queried.
    return newInstance(preOrderTransactionRepositoryProvider.get(), checkReadyToCreateOrderUseCaseProvider.get());
  }

  public static IsReadyToCreateOrderUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider,
      Provider<CheckReadyToCreateOrderUseCase> checkReadyToCreateOrderUseCaseProvider) {
    return new IsReadyToCreateOrderUseCase_Factory(preOrderTransactionRepositoryProvider, checkReadyToCreateOrderUseCaseProvider);
  }

  /**
   * Bypasses providers for callers that already own both dependencies.
   */
  public static IsReadyToCreateOrderUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository,
      CheckReadyToCreateOrderUseCase checkReadyToCreateOrderUseCase) {
    return new IsReadyToCreateOrderUseCase(preOrderTransactionRepository, checkReadyToCreateOrderUseCase);
  }
}
