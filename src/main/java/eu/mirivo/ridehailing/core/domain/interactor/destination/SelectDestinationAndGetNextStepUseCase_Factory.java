/*
 * Assembles SelectDestinationAndGetNextStepUseCase for Dagger from five collaborators: destination
 * selection, the pickup-and-destination check, destination observation, the pre-order or
 * scheduled-ride mode check, and the scheduled-ride lookup. Two of these types,
 * GetHasPickupAndDestinationUseCase and ObserveDestinationUseCase, have factories in this package;
 * those need the pre-order route use case and both order repositories respectively. The
 * constructor stores the providers unresolved, and they are only read in get().
 */
package eu.mirivo.ridehailing.core.domain.interactor.destination;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.selectdestination.SelectDestinationLocationUseCase;
import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase;

import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.GetScheduleRideUseCase;

import javax.inject.Provider;

public final class SelectDestinationAndGetNextStepUseCase_Factory implements Factory<SelectDestinationAndGetNextStepUseCase> {
  /**
   * Supplies the first constructor argument of the use case.
   */
  private final Provider<SelectDestinationLocationUseCase> selectDestinationLocationUseCaseProvider;

  private final Provider<GetHasPickupAndDestinationUseCase> getHasPickupAndDestinationUseCaseProvider;

  private final Provider<ObserveDestinationUseCase> observeDestinationUseCaseProvider;

  /**
   * ObserveSelectedCategoryUseCase_Factory also depends on this same
   * IsInPreOrderOrScheduleRideUseCase type.
   */
  private final Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider;

  private final Provider<GetScheduleRideUseCase> getScheduleRideUseCaseProvider;

  public SelectDestinationAndGetNextStepUseCase_Factory(
      Provider<SelectDestinationLocationUseCase> selectDestinationLocationUseCaseProvider,
      Provider<GetHasPickupAndDestinationUseCase> getHasPickupAndDestinationUseCaseProvider,
      Provider<ObserveDestinationUseCase> observeDestinationUseCaseProvider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider,
      Provider<GetScheduleRideUseCase> getScheduleRideUseCaseProvider) {
    this.selectDestinationLocationUseCaseProvider = selectDestinationLocationUseCaseProvider;
    this.getHasPickupAndDestinationUseCaseProvider = getHasPickupAndDestinationUseCaseProvider;
    this.observeDestinationUseCaseProvider = observeDestinationUseCaseProvider;
    this.isInPreOrderOrScheduleRideUseCaseProvider = isInPreOrderOrScheduleRideUseCaseProvider;
    this.getScheduleRideUseCaseProvider = getScheduleRideUseCaseProvider;
  }

  @Override
  public SelectDestinationAndGetNextStepUseCase get() {
    // All five providers are read on every call, in the exact order of the use case constructor,
    // and a new use case is returned each time. Any reuse of the collaborators comes from how the
    // providers are scoped.
    return newInstance(selectDestinationLocationUseCaseProvider.get(), getHasPickupAndDestinationUseCaseProvider.get(), observeDestinationUseCaseProvider.get(), isInPreOrderOrScheduleRideUseCaseProvider.get(), getScheduleRideUseCaseProvider.get());
  }

  public static SelectDestinationAndGetNextStepUseCase_Factory create(
      Provider<SelectDestinationLocationUseCase> selectDestinationLocationUseCaseProvider,
      Provider<GetHasPickupAndDestinationUseCase> getHasPickupAndDestinationUseCaseProvider,
      Provider<ObserveDestinationUseCase> observeDestinationUseCaseProvider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider,
      Provider<GetScheduleRideUseCase> getScheduleRideUseCaseProvider) {
    // create passes the five providers through untouched; none of them is resolved until get().
    return new SelectDestinationAndGetNextStepUseCase_Factory(selectDestinationLocationUseCaseProvider, getHasPickupAndDestinationUseCaseProvider, observeDestinationUseCaseProvider, isInPreOrderOrScheduleRideUseCaseProvider, getScheduleRideUseCaseProvider);
  }

  public static SelectDestinationAndGetNextStepUseCase newInstance(
      SelectDestinationLocationUseCase selectDestinationLocationUseCase,
      GetHasPickupAndDestinationUseCase getHasPickupAndDestinationUseCase,
      ObserveDestinationUseCase observeDestinationUseCase,
      IsInPreOrderOrScheduleRideUseCase isInPreOrderOrScheduleRideUseCase,
      GetScheduleRideUseCase getScheduleRideUseCase) {
    // Static path for callers that already hold all five collaborators. The argument order must
    // match the constructor; since every type differs, a mix-up fails to compile.
    return new SelectDestinationAndGetNextStepUseCase(selectDestinationLocationUseCase, getHasPickupAndDestinationUseCase, observeDestinationUseCase, isInPreOrderOrScheduleRideUseCase, getScheduleRideUseCase);
  }
}
