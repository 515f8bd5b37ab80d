/*
 * Builds ObserveScheduleRideUseCase objects from a PreOrderRepository, which is read from the
 * provider on each get(). GetScheduleRideUseCase and SetScheduleRideUseCase are assembled from the
 * same repository type.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class ObserveScheduleRideUseCase_Factory implements Factory<ObserveScheduleRideUseCase> {
  private final Provider<PreOrderRepository> preOrderTransactionRepositoryProvider;

  public ObserveScheduleRideUseCase_Factory(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    this.preOrderTransactionRepositoryProvider = preOrderTransactionRepositoryProvider;
  }

  /**
   * Nothing is cached here; sharing instances is left to the provider.
   */
  @Override
  public ObserveScheduleRideUseCase get() {
    return newInstance(preOrderTransactionRepositoryProvider.get());
  }

  public static ObserveScheduleRideUseCase_Factory create(
      Provider<PreOrderRepository> preOrderTransactionRepositoryProvider) {
    return new ObserveScheduleRideUseCase_Factory(preOrderTransactionRepositoryProvider);
  }

  /**
   * The only call site of the use case constructor in this factory; get() routes through it.
   */
  public static ObserveScheduleRideUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new ObserveScheduleRideUseCase(preOrderRepository);
  }
}
