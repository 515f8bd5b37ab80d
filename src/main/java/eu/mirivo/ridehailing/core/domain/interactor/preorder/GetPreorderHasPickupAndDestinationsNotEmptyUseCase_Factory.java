/*
 * Supplies GetPreorderHasPickupAndDestinationsNotEmptyUseCase, whose single input is a
 * PreOrderRepository. The factory holds only the repository provider. Each get() resolves that
 * provider and passes the repository to newInstance(), which constructs a new use case, so two
 * get() calls never return the same object.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetPreorderHasPickupAndDestinationsNotEmptyUseCase_Factory implements Factory<GetPreorderHasPickupAndDestinationsNotEmptyUseCase> {
  /**
   * Named for a transaction repository but typed as a PreOrderRepository provider, the same type
   * the use case constructor takes.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetPreorderHasPickupAndDestinationsNotEmptyUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetPreorderHasPickupAndDestinationsNotEmptyUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no checks, so an invalid provider shows up only
   * at get().
   */
  public static GetPreorderHasPickupAndDestinationsNotEmptyUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetPreorderHasPickupAndDestinationsNotEmptyUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static GetPreorderHasPickupAndDestinationsNotEmptyUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetPreorderHasPickupAndDestinationsNotEmptyUseCase(preOrderTransactionRepository);
  }
}
