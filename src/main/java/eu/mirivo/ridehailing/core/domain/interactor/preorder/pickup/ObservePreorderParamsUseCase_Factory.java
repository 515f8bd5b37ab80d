/*
 * Creates ObservePreorderParamsUseCase objects around a single PreOrderRepository, which is
 * resolved from the stored provider only when get() is called.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObservePreorderParamsUseCase_Factory implements Factory<ObservePreorderParamsUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObservePreorderParamsUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  /**
   * The factory holds no state beyond the provider, so it can be reused for many get() calls
   * without side effects of its own.
   */
  @Override
  public ObservePreorderParamsUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor; it performs no checks on the provider passed in.
   */
  public static ObservePreorderParamsUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObservePreorderParamsUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static ObservePreorderParamsUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new ObservePreorderParamsUseCase(preOrderRepository);
  }
}
