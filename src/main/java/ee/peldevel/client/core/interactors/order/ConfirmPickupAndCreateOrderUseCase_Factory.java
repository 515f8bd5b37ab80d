/*
 * Builds ConfirmPickupAndCreateOrderUseCase from three other use cases: order creation, the
 * choose-on-map data check and the pre-order price-accepted update. Each get() resolves the three
 * providers in that order and passes the results to newInstance. CreateOrderUseCase and
 * CheckChooseOnMapOrderDataUseCase have factories of their own, so resolving these providers may
 * in turn build the chain below them, such as the ten dependencies of CreateOrderUseCase.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.UpdatePreOrderPriceAcceptedUseCase;

import javax.inject.Provider;

public final class ConfirmPickupAndCreateOrderUseCase_Factory implements Factory<ConfirmPickupAndCreateOrderUseCase> {
  private final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  private final Provider<CheckChooseOnMapOrderDataUseCase> checkChooseOnMapOrderDataUseCaseProvider;

  /**
   * Unlike the other two, this dependency comes from the ridehailing pre-order package rather than
   * from this one.
   */
  private final Provider<UpdatePreOrderPriceAcceptedUseCase> updatePreOrderPriceAcceptedUseCaseProvider;

  public ConfirmPickupAndCreateOrderUseCase_Factory(
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<CheckChooseOnMapOrderDataUseCase> checkChooseOnMapOrderDataUseCaseProvider,
      Provider<UpdatePreOrderPriceAcceptedUseCase> updatePreOrderPriceAcceptedUseCaseProvider) {
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.checkChooseOnMapOrderDataUseCaseProvider = checkChooseOnMapOrderDataUseCaseProvider;
    this.updatePreOrderPriceAcceptedUseCaseProvider = updatePreOrderPriceAcceptedUseCaseProvider;
  }

  @Override
  public ConfirmPickupAndCreateOrderUseCase get() {
    // Providers are resolved on each call, so nothing built by one call is reused by the next
    // unless a provider returns a shared object.
    return newInstance(createOrderUseCaseProvider.get(), checkChooseOnMapOrderDataUseCaseProvider.get(), updatePreOrderPriceAcceptedUseCaseProvider.get());
  }

  public static ConfirmPickupAndCreateOrderUseCase_Factory create(
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<CheckChooseOnMapOrderDataUseCase> checkChooseOnMapOrderDataUseCaseProvider,
      Provider<UpdatePreOrderPriceAcceptedUseCase> updatePreOrderPriceAcceptedUseCaseProvider) {
    return new ConfirmPickupAndCreateOrderUseCase_Factory(createOrderUseCaseProvider, checkChooseOnMapOrderDataUseCaseProvider, updatePreOrderPriceAcceptedUseCaseProvider);
  }

  public static ConfirmPickupAndCreateOrderUseCase newInstance(
      CreateOrderUseCase createOrderUseCase,
      CheckChooseOnMapOrderDataUseCase checkChooseOnMapOrderDataUseCase,
      UpdatePreOrderPriceAcceptedUseCase updatePreOrderPriceAcceptedUseCase) {
    return new ConfirmPickupAndCreateOrderUseCase(createOrderUseCase, checkChooseOnMapOrderDataUseCase, updatePreOrderPriceAcceptedUseCase);
  }
}
