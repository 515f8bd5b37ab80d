/*
 * Supplies ObservePreorderPickupUseCase instances backed by a PreOrderRepository. The same
 * repository type also backs several sibling pickup use cases built in this package.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObservePreorderPickupUseCase_Factory implements Factory<ObservePreorderPickupUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObservePreorderPickupUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  /**
   * Each call resolves the provider afresh and constructs a new use case through newInstance(), so
   * nothing is shared unless the provider shares it.
   */
  @Override
  public ObservePreorderPickupUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static ObservePreorderPickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObservePreorderPickupUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository and need no provider.
   */
  public static ObservePreorderPickupUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new ObservePreorderPickupUseCase(preOrderRepository);
  }
}
