/*
 * Produces ObservePreorderNotEmptyPickupUseCase instances that read directly from a
 * PreOrderRepository. This differs from ObserveNonEmptyPickupUseCase, which goes through
 * ObservePickupUseCase.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObservePreorderNotEmptyPickupUseCase_Factory implements Factory<ObservePreorderNotEmptyPickupUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObservePreorderNotEmptyPickupUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  /**
   * Pulls the repository from its provider each time and passes it to newInstance(), so every call
   * returns a new use case object.
   */
  @Override
  public ObservePreorderNotEmptyPickupUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static ObservePreorderNotEmptyPickupUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObservePreorderNotEmptyPickupUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * Use this when a PreOrderRepository is already at hand.
   */
  public static ObservePreorderNotEmptyPickupUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new ObservePreorderNotEmptyPickupUseCase(preOrderRepository);
  }
}
