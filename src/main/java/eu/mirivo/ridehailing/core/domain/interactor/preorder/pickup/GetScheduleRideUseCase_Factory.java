/*
 * Produces GetScheduleRideUseCase objects backed by a PreOrderRepository, which is resolved from a
 * provider inside get() and passed on through newInstance().
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetScheduleRideUseCase_Factory implements Factory<GetScheduleRideUseCase> {
  /**
   * Its value, a PreOrderRepository, becomes the sole constructor argument, which newInstance()
   * receives as preOrderRepository.
   */
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public GetScheduleRideUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  @Override
  public GetScheduleRideUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static GetScheduleRideUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new GetScheduleRideUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without going through
   * a provider.
   */
  public static GetScheduleRideUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new GetScheduleRideUseCase(preOrderRepository);
  }
}
