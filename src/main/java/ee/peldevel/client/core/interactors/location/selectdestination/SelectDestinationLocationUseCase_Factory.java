/*
 * Supplies SelectDestinationLocationUseCase objects to a Dagger graph, gathering seven
 * collaborators: Rx schedulers, a geocoder, the record-location repository and its mapper, a
 * destination-replacement use case, the smart pickups repository and a pre-order or scheduled-ride
 * check. All seven are held as providers and resolved together only when get() is called, then
 * passed positionally to the use case constructor. create and the public constructor are
 * interchangeable ways to build the factory, while newInstance skips providers entirely for
 * callers that already hold the objects.
 */
package ee.peldevel.client.core.interactors.location.selectdestination;

import dagger.internal.Factory;

import ee.peldevel.client.core.interactors.location.RecordLocationMapper;
import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase;
import ee.peldevel.client.core.providers.location.RecordLocationRepository;
import ee.peldevel.client.core.services.location.search.BoltGeocoder;

import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.network.repository.SmartPickupsRepositoryV2;
import eu.mirivo.ridehailing.core.domain.interactor.order.ReplaceDestinationUseCase;

import javax.inject.Provider;

public final class SelectDestinationLocationUseCase_Factory implements Factory<SelectDestinationLocationUseCase> {
  /**
   * Provider fields are final and assigned once, so a factory instance always resolves against the
   * same providers it was created with.
   */
  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<BoltGeocoder> geocoderProvider;

  private final Provider<RecordLocationRepository> recordLocationRepositoryProvider;

  private final Provider<ReplaceDestinationUseCase> replaceDestinationUseCaseProvider;

  private final Provider<SmartPickupsRepositoryV2> smartPickupsRepositoryV2Provider;

  private final Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider;

  /**
   * RecordLocationMapper_Factory in this document is a Factory of this type and can fill this
   * slot; it builds the mapper from a Gson.
   */
  private final Provider<RecordLocationMapper> recordLocationMapperProvider;

  public SelectDestinationLocationUseCase_Factory(Provider<RxSchedulers> rxSchedulersProvider,
      Provider<BoltGeocoder> geocoderProvider,
      Provider<RecordLocationRepository> recordLocationRepositoryProvider,
      Provider<ReplaceDestinationUseCase> replaceDestinationUseCaseProvider,
      Provider<SmartPickupsRepositoryV2> smartPickupsRepositoryV2Provider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider,
      Provider<RecordLocationMapper> recordLocationMapperProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.geocoderProvider = geocoderProvider;
    this.recordLocationRepositoryProvider = recordLocationRepositoryProvider;
    this.replaceDestinationUseCaseProvider = replaceDestinationUseCaseProvider;
    this.smartPickupsRepositoryV2Provider = smartPickupsRepositoryV2Provider;
    this.isInPreOrderOrScheduleRideUseCaseProvider = isInPreOrderOrScheduleRideUseCaseProvider;
    this.recordLocationMapperProvider = recordLocationMapperProvider;
  }

  @Override
  public SelectDestinationLocationUseCase get() {
    // Arguments are evaluated left to right, so the schedulers are resolved first and the mapper
    // last; an exception from any provider stops the later ones and no use case is created. Each
    // call yields a new instance.
    return newInstance(rxSchedulersProvider.get(), geocoderProvider.get(), recordLocationRepositoryProvider.get(), replaceDestinationUseCaseProvider.get(), smartPickupsRepositoryV2Provider.get(), isInPreOrderOrScheduleRideUseCaseProvider.get(), recordLocationMapperProvider.get());
  }

  public static SelectDestinationLocationUseCase_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider, Provider<BoltGeocoder> geocoderProvider,
      Provider<RecordLocationRepository> recordLocationRepositoryProvider,
      Provider<ReplaceDestinationUseCase> replaceDestinationUseCaseProvider,
      Provider<SmartPickupsRepositoryV2> smartPickupsRepositoryV2Provider,
      Provider<IsInPreOrderOrScheduleRideUseCase> isInPreOrderOrScheduleRideUseCaseProvider,
      Provider<RecordLocationMapper> recordLocationMapperProvider) {
    return new SelectDestinationLocationUseCase_Factory(rxSchedulersProvider, geocoderProvider, recordLocationRepositoryProvider, replaceDestinationUseCaseProvider, smartPickupsRepositoryV2Provider, isInPreOrderOrScheduleRideUseCaseProvider, recordLocationMapperProvider);
  }

  /**
   * Parameter order here must match both get() and the use case constructor; since the seven types
   * differ, a mismatch fails compilation rather than silently swapping values.
   */
  public static SelectDestinationLocationUseCase newInstance(RxSchedulers rxSchedulers,
      BoltGeocoder geocoder, RecordLocationRepository recordLocationRepository,
      ReplaceDestinationUseCase replaceDestinationUseCase,
      SmartPickupsRepositoryV2 smartPickupsRepositoryV2,
      IsInPreOrderOrScheduleRideUseCase isInPreOrderOrScheduleRideUseCase,
      RecordLocationMapper recordLocationMapper) {
    return new SelectDestinationLocationUseCase(rxSchedulers, geocoder, recordLocationRepository, replaceDestinationUseCase, smartPickupsRepositoryV2, isInPreOrderOrScheduleRideUseCase, recordLocationMapper);
  }
}
