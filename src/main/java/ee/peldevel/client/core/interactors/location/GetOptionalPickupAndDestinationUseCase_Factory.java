/*
 * Assembles GetOptionalPickupAndDestinationUseCase from two observers of preorder state, one for
 * the pickup and one for the destinations. The constructor stores both providers. Each get() asks
 * them for their current values, the pickup first, and passes the pair to newInstance, which calls
 * the use case constructor. create() is the static way to obtain the factory, and newInstance
 * serves callers that already hold both use cases.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.ObservePreorderDestinationsUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase;

import javax.inject.Provider;

public final class GetOptionalPickupAndDestinationUseCase_Factory implements Factory<GetOptionalPickupAndDestinationUseCase> {
  private final Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider;

  /**
   * Supplies the ObservePreorderDestinationsUseCase that becomes the second constructor argument.
   */
  private final Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider;

  public GetOptionalPickupAndDestinationUseCase_Factory(
      Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider,
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    this.observePreorderPickupUseCaseProvider = observePreorderPickupUseCaseProvider;
    this.observePreorderDestinationsUseCaseProvider = observePreorderDestinationsUseCaseProvider;
  }

  /**
   * Returns a newly constructed use case on each call, and this factory keeps no reference to
   * earlier results.
   */
  @Override
  public GetOptionalPickupAndDestinationUseCase get() {
    return newInstance(observePreorderPickupUseCaseProvider.get(), observePreorderDestinationsUseCaseProvider.get());
  }

  public static GetOptionalPickupAndDestinationUseCase_Factory create(
      Provider<ObservePreorderPickupUseCase> observePreorderPickupUseCaseProvider,
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    return new GetOptionalPickupAndDestinationUseCase_Factory(observePreorderPickupUseCaseProvider, observePreorderDestinationsUseCaseProvider);
  }

  public static GetOptionalPickupAndDestinationUseCase newInstance(
      ObservePreorderPickupUseCase observePreorderPickupUseCase,
      ObservePreorderDestinationsUseCase observePreorderDestinationsUseCase) {
    return new GetOptionalPickupAndDestinationUseCase(observePreorderPickupUseCase, observePreorderDestinationsUseCase);
  }
}
