/*
 * Supplies SwapPreorderRouteUseCase objects composed from an ObservePreorderParamsUseCase and an
 * UpdatePreorderRouteUseCase. Both providers are stored at construction and resolved only in get,
 * observe-params first. newInstance then builds a new use case for each call.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderParamsUseCase;

import javax.inject.Provider;

public final class SwapPreorderRouteUseCase_Factory implements Factory<SwapPreorderRouteUseCase> {
  private final Provider<ObservePreorderParamsUseCase> observePreOrderParamsUseCaseProvider;

  /**
   * UpdatePreorderRouteUseCase_Factory in this package builds this type from a PreOrderRepository,
   * so the swap use case depends on that repository through the route updater rather than holding
   * it directly.
   */
  private final Provider<UpdatePreorderRouteUseCase> updateRouteUseCaseProvider;

  public SwapPreorderRouteUseCase_Factory(
      Provider<ObservePreorderParamsUseCase> observePreOrderParamsUseCaseProvider,
      Provider<UpdatePreorderRouteUseCase> updateRouteUseCaseProvider) {
    this.observePreOrderParamsUseCaseProvider = observePreOrderParamsUseCaseProvider;
    this.updateRouteUseCaseProvider = updateRouteUseCaseProvider;
  }

  @Override
  public SwapPreorderRouteUseCase get() {
    return newInstance(observePreOrderParamsUseCaseProvider.get(), updateRouteUseCaseProvider.get());
  }

  public static SwapPreorderRouteUseCase_Factory create(
      Provider<ObservePreorderParamsUseCase> observePreOrderParamsUseCaseProvider,
      Provider<UpdatePreorderRouteUseCase> updateRouteUseCaseProvider) {
    return new SwapPreorderRouteUseCase_Factory(observePreOrderParamsUseCaseProvider, updateRouteUseCaseProvider);
  }

  public static SwapPreorderRouteUseCase newInstance(
      ObservePreorderParamsUseCase observePreOrderParamsUseCase,
      UpdatePreorderRouteUseCase updateRouteUseCase) {
    return new SwapPreorderRouteUseCase(observePreOrderParamsUseCase, updateRouteUseCase);
  }
}
