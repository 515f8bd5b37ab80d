/*
 * Builds GetCategorySelectionMapPointsUseCase from two observation use cases: one for a non-empty
 * preorder pickup and one for preorder destinations. The factory stores both providers when it is
 * made. get() resolves them and forwards the results to newInstance(). Every get() returns a new
 * use case object, while reuse of the two inputs depends on their providers.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder;

import dagger.internal.Factory;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderNotEmptyPickupUseCase;

import javax.inject.Provider;

public final class GetCategorySelectionMapPointsUseCase_Factory implements Factory<GetCategorySelectionMapPointsUseCase> {
  private final Provider<ObservePreorderNotEmptyPickupUseCase> observePreorderNotEmptyPickupUseCaseProvider;

  /**
   * Yields the same type that ObservePreorderDestinationsUseCase_Factory builds, so the graph can
   * back this provider with that factory.
   */
  private final Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider;

  public GetCategorySelectionMapPointsUseCase_Factory(
      Provider<ObservePreorderNotEmptyPickupUseCase> observePreorderNotEmptyPickupUseCaseProvider,
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    this.observePreorderNotEmptyPickupUseCaseProvider = observePreorderNotEmptyPickupUseCaseProvider;
    this.observePreorderDestinationsUseCaseProvider = observePreorderDestinationsUseCaseProvider;
  }

  @Override
  public GetCategorySelectionMapPointsUseCase get() {
    // The pickup provider is resolved before the destinations provider, in the order the
    // constructor takes them.
    return newInstance(observePreorderNotEmptyPickupUseCaseProvider.get(), observePreorderDestinationsUseCaseProvider.get());
  }

  public static GetCategorySelectionMapPointsUseCase_Factory create(
      Provider<ObservePreorderNotEmptyPickupUseCase> observePreorderNotEmptyPickupUseCaseProvider,
      Provider<ObservePreorderDestinationsUseCase> observePreorderDestinationsUseCaseProvider) {
    return new GetCategorySelectionMapPointsUseCase_Factory(observePreorderNotEmptyPickupUseCaseProvider, observePreorderDestinationsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both use cases; get() funnels through
   * here too.
   */
  public static GetCategorySelectionMapPointsUseCase newInstance(
      ObservePreorderNotEmptyPickupUseCase observePreorderNotEmptyPickupUseCase,
      ObservePreorderDestinationsUseCase observePreorderDestinationsUseCase) {
    return new GetCategorySelectionMapPointsUseCase(observePreorderNotEmptyPickupUseCase, observePreorderDestinationsUseCase);
  }
}
