/*
 * Dagger factory for SetPreOrderParamsUseCase; get() asks the stored provider for a
 * PreOrderRepository and passes it to newInstance, which calls the use case constructor directly.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetPreOrderParamsUseCase_Factory implements Factory<SetPreOrderParamsUseCase> {
  /**
   * Holds the PreOrderRepository provider. It is read only in get(), so a binding that fails
   * surfaces there and not at construction.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public SetPreOrderParamsUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public SetPreOrderParamsUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static SetPreOrderParamsUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new SetPreOrderParamsUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static SetPreOrderParamsUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new SetPreOrderParamsUseCase(preOrderTransactionRepository);
  }
}
