/*
 * Builds GetNewTransactionUseCase objects for Dagger by pulling a PreOrderRepository from its
 * provider and passing it to the use case constructor. create only wraps the provider, so nothing
 * is resolved until get runs. newInstance skips providers for callers that already hold the
 * repository.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetNewTransactionUseCase_Factory implements Factory<GetNewTransactionUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public GetNewTransactionUseCase_Factory(Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  @Override
  public GetNewTransactionUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static GetNewTransactionUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new GetNewTransactionUseCase_Factory(preOrderRepositoryProvider);
  }

  public static GetNewTransactionUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new GetNewTransactionUseCase(preOrderRepository);
  }
}
