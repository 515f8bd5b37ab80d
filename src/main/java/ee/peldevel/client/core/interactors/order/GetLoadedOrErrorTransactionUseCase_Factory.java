/*
 * Builds GetLoadedOrErrorTransactionUseCase from a PreOrderRepository provider. get() resolves the
 * provider on each call and forwards the repository to newInstance, which is where the constructor
 * is called.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetLoadedOrErrorTransactionUseCase_Factory implements Factory<GetLoadedOrErrorTransactionUseCase> {
  /**
   * As in CreateOrderUseCase_Factory, the field is named for a transaction repository while its
   * type is PreOrderRepository.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetLoadedOrErrorTransactionUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetLoadedOrErrorTransactionUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetLoadedOrErrorTransactionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetLoadedOrErrorTransactionUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static GetLoadedOrErrorTransactionUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    // Nothing is cached, so this method returns a distinct use case on every call.
    return new GetLoadedOrErrorTransactionUseCase(preOrderTransactionRepository);
  }
}
