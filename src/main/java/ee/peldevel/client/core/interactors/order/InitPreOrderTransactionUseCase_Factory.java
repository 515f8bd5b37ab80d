/*
 * Creates InitPreOrderTransactionUseCase from three collaborating use cases: one selects a
 * destination location, one sets the pickup and one sets pre-order destinations. All three arrive
 * as providers, are held in final fields and are resolved only inside get, in declared order.
 * newInstance then passes them in the same order to the use case constructor.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.selectdestination.SelectDestinationLocationUseCase;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.SetPreOrderDestinationsUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase;

import javax.inject.Provider;

public final class InitPreOrderTransactionUseCase_Factory implements Factory<InitPreOrderTransactionUseCase> {
  /**
   * Comes from the location.selectdestination package, while the other two come from the
   * ride-hailing pre-order domain.
   */
  private final Provider<SelectDestinationLocationUseCase> selectDestinationLocationUseCaseProvider;

  private final Provider<SetPickupUseCase> setPickupUseCaseProvider;

  private final Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider;

  public InitPreOrderTransactionUseCase_Factory(
      Provider<SelectDestinationLocationUseCase> selectDestinationLocationUseCaseProvider,
      Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider) {
    this.selectDestinationLocationUseCaseProvider = selectDestinationLocationUseCaseProvider;
    this.setPickupUseCaseProvider = setPickupUseCaseProvider;
    this.setPreOrderDestinationsUseCaseProvider = setPreOrderDestinationsUseCaseProvider;
  }

  @Override
  public InitPreOrderTransactionUseCase get() {
    // Every call resolves all three providers and returns a new InitPreOrderTransactionUseCase; a
    // failing provider aborts the call before construction.
    return newInstance(selectDestinationLocationUseCaseProvider.get(), setPickupUseCaseProvider.get(), setPreOrderDestinationsUseCaseProvider.get());
  }

  public static InitPreOrderTransactionUseCase_Factory create(
      Provider<SelectDestinationLocationUseCase> selectDestinationLocationUseCaseProvider,
      Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider) {
    return new InitPreOrderTransactionUseCase_Factory(selectDestinationLocationUseCaseProvider, setPickupUseCaseProvider, setPreOrderDestinationsUseCaseProvider);
  }

  /**
   * Used directly when the three use cases are already at hand; no provider is involved.
   */
  public static InitPreOrderTransactionUseCase newInstance(
      SelectDestinationLocationUseCase selectDestinationLocationUseCase,
      SetPickupUseCase setPickupUseCase,
      SetPreOrderDestinationsUseCase setPreOrderDestinationsUseCase) {
    return new InitPreOrderTransactionUseCase(selectDestinationLocationUseCase, setPickupUseCase, setPreOrderDestinationsUseCase);
  }
}
