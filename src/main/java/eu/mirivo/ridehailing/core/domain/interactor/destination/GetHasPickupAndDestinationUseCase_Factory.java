/*
 * Dagger factory that builds GetHasPickupAndDestinationUseCase on top of GetPreorderRouteUseCase,
 * which is in the same package and so needs no import.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHasPickupAndDestinationUseCase_Factory implements Factory<GetHasPickupAndDestinationUseCase> {
  private final Provider<GetPreorderRouteUseCase> getPreorderRouteUseCaseProvider;

  public GetHasPickupAndDestinationUseCase_Factory(
      Provider<GetPreorderRouteUseCase> getPreorderRouteUseCaseProvider) {
    this.getPreorderRouteUseCaseProvider = getPreorderRouteUseCaseProvider;
  }

  @Override
  public GetHasPickupAndDestinationUseCase get() {
    // The route use case is pulled from its provider on each call. Its own construction, or reuse
    // of a scoped instance, happens only when this use case is requested.
    return newInstance(getPreorderRouteUseCaseProvider.get());
  }

  public static GetHasPickupAndDestinationUseCase_Factory create(
      Provider<GetPreorderRouteUseCase> getPreorderRouteUseCaseProvider) {
    return new GetHasPickupAndDestinationUseCase_Factory(getPreorderRouteUseCaseProvider);
  }

  public static GetHasPickupAndDestinationUseCase newInstance(
      GetPreorderRouteUseCase getPreorderRouteUseCase) {
    return new GetHasPickupAndDestinationUseCase(getPreorderRouteUseCase);
  }
}
