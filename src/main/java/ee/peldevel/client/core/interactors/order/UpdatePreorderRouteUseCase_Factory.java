/*
 * Produces UpdatePreorderRouteUseCase objects wired to a PreOrderRepository. The provider captured
 * by the constructor or create is queried on each get call, and newInstance constructs the use
 * case directly when a repository is already available.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class UpdatePreorderRouteUseCase_Factory implements Factory<UpdatePreorderRouteUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public UpdatePreorderRouteUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public UpdatePreorderRouteUseCase get() {
    // Nothing is cached between calls, so two get calls mean two repository lookups and two use
    // case objects.
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static UpdatePreorderRouteUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new UpdatePreorderRouteUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  public static UpdatePreorderRouteUseCase newInstance(
      PreOrderRepository preOrderTransactionRepository) {
    return new UpdatePreorderRouteUseCase(preOrderTransactionRepository);
  }
}
