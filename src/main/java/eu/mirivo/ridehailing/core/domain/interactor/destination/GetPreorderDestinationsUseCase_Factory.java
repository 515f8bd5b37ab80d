/*
 * Supplies GetPreorderDestinationsUseCase to Dagger, wrapping a single
 * ObservePreorderDestinationsUseCase dependency. The provider is held unresolved and is read only
 * when get() is called.
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.ObservePreorderDestinationsUseCase;

import javax.inject.Provider;

public final class GetPreorderDestinationsUseCase_Factory implements Factory<GetPreorderDestinationsUseCase> {
  private final Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider;

  public GetPreorderDestinationsUseCase_Factory(
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    this.observePreorderDestinationsUseCaseProvider = observePreorderDestinationsUseCaseProvider;
  }

  @Override
  public GetPreorderDestinationsUseCase get() {
    // Each call returns a new GetPreorderDestinationsUseCase. Whether the wrapped observer is
    // shared depends only on the provider's scope.
    return newInstance(observePreorderDestinationsUseCaseProvider.get());
  }

  public static GetPreorderDestinationsUseCase_Factory create(
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    return new GetPreorderDestinationsUseCase_Factory(observePreorderDestinationsUseCaseProvider);
  }

  public static GetPreorderDestinationsUseCase newInstance(
      ObservePreorderDestinationsUseCase observePreorderDestinationsUseCase) {
    // Plain constructor call for callers that already hold a resolved observer; it makes a new use
    // case every time.
    return new GetPreorderDestinationsUseCase(observePreorderDestinationsUseCase);
  }
}
