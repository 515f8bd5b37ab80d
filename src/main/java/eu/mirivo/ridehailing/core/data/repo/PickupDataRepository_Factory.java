/*
 * Supplies PickupDataRepository instances by keeping providers for the pickup data API, a
 * DispatchersBundle and a PickupDataMapper. get resolves all three and passes them through
 * newInstance to the repository constructor, and nothing is resolved before then.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.api.PickUpDataApi;
import eu.mirivo.ridehailing.core.data.network.mapper.PickupDataMapper;

import javax.inject.Provider;

public final class PickupDataRepository_Factory implements Factory<PickupDataRepository> {
  private final Provider<PickUpDataApi> pickupDataApiProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  private final Provider<PickupDataMapper> pickupDataMapperProvider;

  public PickupDataRepository_Factory(Provider<PickUpDataApi> pickupDataApiProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<PickupDataMapper> pickupDataMapperProvider) {
    this.pickupDataApiProvider = pickupDataApiProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.pickupDataMapperProvider = pickupDataMapperProvider;
  }

  /**
   * Every call builds a new repository. The providers are asked in argument order, so one that
   * throws stops construction before the constructor is reached.
   */
  @Override
  public PickupDataRepository get() {
    return newInstance(pickupDataApiProvider.get(), dispatchersBundleProvider.get(), pickupDataMapperProvider.get());
  }

  public static PickupDataRepository_Factory create(Provider<PickUpDataApi> pickupDataApiProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<PickupDataMapper> pickupDataMapperProvider) {
    return new PickupDataRepository_Factory(pickupDataApiProvider, dispatchersBundleProvider, pickupDataMapperProvider);
  }

  /**
   * Static path for callers that already hold the three values; its argument order follows the
   * PickupDataRepository constructor.
   */
  public static PickupDataRepository newInstance(PickUpDataApi pickupDataApi,
      DispatchersBundle dispatchersBundle, PickupDataMapper pickupDataMapper) {
    return new PickupDataRepository(pickupDataApi, dispatchersBundle, pickupDataMapper);
  }
}
