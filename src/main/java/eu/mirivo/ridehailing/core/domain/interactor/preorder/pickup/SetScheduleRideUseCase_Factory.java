/*
 * Produces SetScheduleRideUseCase objects from a PreOrderRepository that the stored provider
 * supplies when get() is called.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class SetScheduleRideUseCase_Factory implements Factory<SetScheduleRideUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public SetScheduleRideUseCase_Factory(Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  /**
   * Resolves the provider on each call and builds a fresh use case, so a single shared instance
   * can only come from how the provider is scoped.
   */
  @Override
  public SetScheduleRideUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static SetScheduleRideUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new SetScheduleRideUseCase_Factory(preOrderRepositoryProvider);
  }

  /**
   * Builds the use case directly, with no provider involved.
   */
  public static SetScheduleRideUseCase newInstance(PreOrderRepository preOrderRepository) {
    return new SetScheduleRideUseCase(preOrderRepository);
  }
}
