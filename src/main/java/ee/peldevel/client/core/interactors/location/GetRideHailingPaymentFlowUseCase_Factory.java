/*
 * Supplies GetRideHailingPaymentFlowUseCase instances, each built by newInstance from the
 * PreOrderRepository that the stored provider returns when get() is called.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository;

import javax.inject.Provider;

public final class GetRideHailingPaymentFlowUseCase_Factory implements Factory<GetRideHailingPaymentFlowUseCase> {
  private final Provider<PreOrderRepository> preOrderRepositoryProvider;

  public GetRideHailingPaymentFlowUseCase_Factory(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    this.preOrderRepositoryProvider = preOrderRepositoryProvider;
  }

  /**
   * Runs once per request and builds a new use case; a null provider causes a NullPointerException
   * here, not in create().
   */
  @Override
  public GetRideHailingPaymentFlowUseCase get() {
    return newInstance(preOrderRepositoryProvider.get());
  }

  public static GetRideHailingPaymentFlowUseCase_Factory create(
      Provider<PreOrderRepository> preOrderRepositoryProvider) {
    return new GetRideHailingPaymentFlowUseCase_Factory(preOrderRepositoryProvider);
  }

  public static GetRideHailingPaymentFlowUseCase newInstance(
      PreOrderRepository preOrderRepository) {
    return new GetRideHailingPaymentFlowUseCase(preOrderRepository);
  }
}
