/*
 * Produces GetTransactionUseCase instances backed by a PreOrderRepository, resolving the
 * repository from its provider on each get and handing it to newInstance.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetTransactionUseCase_Factory implements Factory<GetTransactionUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetTransactionUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetTransactionUseCase get() {
    // Nothing is cached here: two get calls build two use cases, though both share one repository
    // if the provider returns the same object.
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetTransactionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetTransactionUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static GetTransactionUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new GetTransactionUseCase(preOrderTransactionRepository);
  }
}
