/*
 * Creates GetInitialConfirmPickupMapPositionUseCase instances from an ObservePreorderPickupUseCase
 * and an RxSchedulers object. The constructor and create() only store the two providers. get()
 * asks them, the pickup observer first, and passes both to newInstance, which calls the use case
 * constructor with the same argument order.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase;

import javax.inject.Provider;

public final class GetInitialConfirmPickupMapPositionUseCase_Factory implements Factory<GetInitialConfirmPickupMapPositionUseCase> {
  private final Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider;

  /**
   * Supplies the RxSchedulers passed as the second constructor argument; it is read on every get()
   * and never when the factory is constructed.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public GetInitialConfirmPickupMapPositionUseCase_Factory(
      Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.observePreorderPickupUseCaseProvider = observePreorderPickupUseCaseProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public GetInitialConfirmPickupMapPositionUseCase get() {
    return newInstance(observePreorderPickupUseCaseProvider.get(), rxSchedulersProvider.get());
  }

  public static GetInitialConfirmPickupMapPositionUseCase_Factory create(
      Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new GetInitialConfirmPickupMapPositionUseCase_Factory(observePreorderPickupUseCaseProvider, rxSchedulersProvider);
  }

  /**
   * The argument order must match the use case constructor: the pickup observer first, then the
   * schedulers.
   */
  public static GetInitialConfirmPickupMapPositionUseCase newInstance(
      ObservePreorderPickupUseCase observePreorderPickupUseCase, RxSchedulers rxSchedulers) {
    return new GetInitialConfirmPickupMapPositionUseCase(observePreorderPickupUseCase, rxSchedulers);
  }
}
