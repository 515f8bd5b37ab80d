/*
 * Assembles SetPreOrderParamsUseCase from seven collaborators: category or option selection,
 * destination setting, pickup setting, category reset, a DispatchersBundle, ride scheduling and
 * rider selection. The constructor and create only capture the seven providers in final fields.
 * get resolves each one and forwards them, in the same fixed order, to newInstance, which calls
 * the use case constructor. Each get therefore builds a new use case, while sharing of the
 * underlying collaborators depends on how each provider is scoped.
 */
package ee.peldevel.client.core.interactors.order;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ResetSelectedCategoryUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SelectRiderUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.SetPreOrderDestinationsUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase;
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetScheduleRideUseCase;

import javax.inject.Provider;

public final class SetPreOrderParamsUseCase_Factory implements Factory<SetPreOrderParamsUseCase> {
  /**
   * SelectCategoryOrOptionUseCase_Factory in this package builds this type from a
   * PreOrderRepository, so the params use case reaches that repository only indirectly.
   */
  private final Provider<SelectCategoryOrOptionUseCase> selectCategoryOrOptionUseCaseProvider;

  private final Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider;

  private final Provider<SetPickupUseCase> setPickupUseCaseProvider;

  private final Provider<ResetSelectedCategoryUseCase> resetSelectedCategoryUseCaseProvider;

  /**
   * The DispatchersBundle is passed through unchanged; this factory does not choose or switch any
   * dispatcher itself.
   */
  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<SetScheduleRideUseCase> setScheduleRideUseCaseProvider;

  private final Provider<SelectRiderUseCase> selectRiderUseCaseProvider;

  public SetPreOrderParamsUseCase_Factory(
      Provider<SelectCategoryOrOptionUseCase> selectCategoryOrOptionUseCaseProvider,
      Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider,
      Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<ResetSelectedCategoryUseCase> resetSelectedCategoryUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<SetScheduleRideUseCase> setScheduleRideUseCaseProvider,
      Provider<SelectRiderUseCase> selectRiderUseCaseProvider) {
    this.selectCategoryOrOptionUseCaseProvider = selectCategoryOrOptionUseCaseProvider;
    this.setPreOrderDestinationsUseCaseProvider = setPreOrderDestinationsUseCaseProvider;
    this.setPickupUseCaseProvider = setPickupUseCaseProvider;
    this.resetSelectedCategoryUseCaseProvider = resetSelectedCategoryUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.setScheduleRideUseCaseProvider = setScheduleRideUseCaseProvider;
    this.selectRiderUseCaseProvider = selectRiderUseCaseProvider;
  }

  @Override
  public SetPreOrderParamsUseCase get() {
    // Providers are queried left to right in parameter order, so if one of them throws, the ones
    // after it are never called and no use case is created.
    return newInstance(selectCategoryOrOptionUseCaseProvider.get(), setPreOrderDestinationsUseCaseProvider.get(), setPickupUseCaseProvider.get(), resetSelectedCategoryUseCaseProvider.get(), dispatchersBundleProvider.get(), setScheduleRideUseCaseProvider.get(), selectRiderUseCaseProvider.get());
  }

  public static SetPreOrderParamsUseCase_Factory create(
      Provider<SelectCategoryOrOptionUseCase> selectCategoryOrOptionUseCaseProvider,
      Provider<SetPreOrderDestinationsUseCase> setPreOrderDestinationsUseCaseProvider,
      Provider<SetPickupUseCase> setPickupUseCaseProvider,
      Provider<ResetSelectedCategoryUseCase> resetSelectedCategoryUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<SetScheduleRideUseCase> setScheduleRideUseCaseProvider,
      Provider<SelectRiderUseCase> selectRiderUseCaseProvider) {
    // This gives the same result as calling the public constructor, and both keep the argument
    // order used by newInstance.
    return new SetPreOrderParamsUseCase_Factory(selectCategoryOrOptionUseCaseProvider, setPreOrderDestinationsUseCaseProvider, setPickupUseCaseProvider, resetSelectedCategoryUseCaseProvider, dispatchersBundleProvider, setScheduleRideUseCaseProvider, selectRiderUseCaseProvider);
  }

  public static SetPreOrderParamsUseCase newInstance(
      SelectCategoryOrOptionUseCase selectCategoryOrOptionUseCase,
      SetPreOrderDestinationsUseCase setPreOrderDestinationsUseCase, SetPickupUseCase setPickupUseCase,
      ResetSelectedCategoryUseCase resetSelectedCategoryUseCase, DispatchersBundle dispatchersBundle,
      SetScheduleRideUseCase setScheduleRideUseCase, SelectRiderUseCase selectRiderUseCase) {
    // Every parameter has a distinct type, so swapping two arguments here fails to compile instead
    // of silently miswiring the use case. Adding a dependency means changing the fields,
    // constructor, create, get and this method together.
    return new SetPreOrderParamsUseCase(selectCategoryOrOptionUseCase, setPreOrderDestinationsUseCase, setPickupUseCase, resetSelectedCategoryUseCase, dispatchersBundle, setScheduleRideUseCase, selectRiderUseCase);
  }
}
