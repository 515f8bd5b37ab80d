/*
 * Builds UpdatePickupAddressUseCase objects whose only dependency is a SelectPickupLocationUseCase
 * from the location select-pickup interactors. get resolves that provider and passes the result to
 * newInstance, so every call produces a new use case.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.selectpickup.SelectPickupLocationUseCase;

import javax.inject.Provider;

public final class UpdatePickupAddressUseCase_Factory implements Factory<UpdatePickupAddressUseCase> {
  /**
   * Resolved lazily in get, so constructing this factory or calling create never obtains a
   * SelectPickupLocationUseCase.
   */
  private final Provider<SelectPickupLocationUseCase> selectPickupLocationUseCaseProvider;

  public UpdatePickupAddressUseCase_Factory(
      Provider<SelectPickupLocationUseCase> selectPickupLocationUseCaseProvider) {
    this.selectPickupLocationUseCaseProvider = selectPickupLocationUseCaseProvider;
  }

  @Override
  public UpdatePickupAddressUseCase get() {
    return newInstance(selectPickupLocationUseCaseProvider.get());
  }

  public static UpdatePickupAddressUseCase_Factory create(
      Provider<SelectPickupLocationUseCase> selectPickupLocationUseCaseProvider) {
    return new UpdatePickupAddressUseCase_Factory(selectPickupLocationUseCaseProvider);
  }

  public static UpdatePickupAddressUseCase newInstance(
      SelectPickupLocationUseCase selectPickupLocationUseCase) {
    return new UpdatePickupAddressUseCase(selectPickupLocationUseCase);
  }
}
