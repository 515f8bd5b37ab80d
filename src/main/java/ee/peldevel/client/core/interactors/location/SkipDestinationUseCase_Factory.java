/*
 * Supplies SkipDestinationUseCase objects to a Dagger graph from an ObserveOptionalPickupUseCase
 * and a ResetDestinationUseCase. The pickup dependency is the type
 * ObserveOptionalPickupUseCase_Factory builds from a PreOrderRepository, so resolving it can pull
 * that chain in as well when get() runs.
 */
package ee.peldevel.client.core.interactors.location;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.order.ResetDestinationUseCase;

import javax.inject.Provider;

public final class SkipDestinationUseCase_Factory implements Factory<SkipDestinationUseCase> {
  private final Provider<ObserveOptionalPickupUseCase> pickupUseCaseProvider;

  private final Provider<ResetDestinationUseCase> resetDestinationUseCaseProvider;

  public SkipDestinationUseCase_Factory(Provider<ObserveOptionalPickupUseCase> pickupUseCaseProvider,
      Provider<ResetDestinationUseCase> resetDestinationUseCaseProvider) {
    this.pickupUseCaseProvider = pickupUseCaseProvider;
    this.resetDestinationUseCaseProvider = resetDestinationUseCaseProvider;
  }

  @Override
  public SkipDestinationUseCase get() {
    // Resolves the pickup use case first, then the reset use case, and hands both in that order to
    // a new SkipDestinationUseCase on every call.
    return newInstance(pickupUseCaseProvider.get(), resetDestinationUseCaseProvider.get());
  }

  public static SkipDestinationUseCase_Factory create(
      Provider<ObserveOptionalPickupUseCase> pickupUseCaseProvider,
      Provider<ResetDestinationUseCase> resetDestinationUseCaseProvider) {
    return new SkipDestinationUseCase_Factory(pickupUseCaseProvider, resetDestinationUseCaseProvider);
  }

  public static SkipDestinationUseCase newInstance(ObserveOptionalPickupUseCase pickupUseCase,
      ResetDestinationUseCase resetDestinationUseCase) {
    return new SkipDestinationUseCase(pickupUseCase, resetDestinationUseCase);
  }
}
