/*
 * Builds FailedOrderMapper objects from three collaborators, a SnackBarMapper, a
 * CancelRideNavigationScreenMapper and a DynamicModalParamsBottomSheetNetworkMapper, each held as
 * a provider. create() captures the providers, get() resolves all three and hands them to
 * newInstance, and newInstance calls the constructor in the same argument order. The
 * SnackBarMapper provider can be backed by SnackBarMapper_Factory above.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.CancelRideNavigationScreenMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.SnackBarMapper;

import javax.inject.Provider;

public final class FailedOrderMapper_Factory implements Factory<FailedOrderMapper> {
  /**
   * None of the three providers is read in the constructor, so building this factory creates no
   * mappers.
   */
  private final Provider<SnackBarMapper> snackBarMapperProvider;

  private final Provider<CancelRideNavigationScreenMapper> cancelRideNavigationScreenMapperProvider;

  private final Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider;

  public FailedOrderMapper_Factory(Provider<SnackBarMapper> snackBarMapperProvider,
      Provider<CancelRideNavigationScreenMapper> cancelRideNavigationScreenMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider) {
    this.snackBarMapperProvider = snackBarMapperProvider;
    this.cancelRideNavigationScreenMapperProvider = cancelRideNavigationScreenMapperProvider;
    this.dynamicModalParamsBottomSheetNetworkMapperProvider = dynamicModalParamsBottomSheetNetworkMapperProvider;
  }

  @Override
  public FailedOrderMapper get() {
    // Each call resolves all three providers in constructor order and returns a fresh
    // FailedOrderMapper; an exception from any provider propagates out of get().
    return newInstance(snackBarMapperProvider.get(), cancelRideNavigationScreenMapperProvider.get(), dynamicModalParamsBottomSheetNetworkMapperProvider.get());
  }

  public static FailedOrderMapper_Factory create(
      Provider<SnackBarMapper> snackBarMapperProvider,
      Provider<CancelRideNavigationScreenMapper> cancelRideNavigationScreenMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider) {
    return new FailedOrderMapper_Factory(snackBarMapperProvider, cancelRideNavigationScreenMapperProvider, dynamicModalParamsBottomSheetNetworkMapperProvider);
  }

  /**
   * The argument order must match the constructor: snackbar mapper, then cancel-ride screen
   * mapper, then bottom-sheet mapper.
   */
  public static FailedOrderMapper newInstance(SnackBarMapper snackBarMapper,
      CancelRideNavigationScreenMapper cancelRideNavigationScreenMapper,
      DynamicModalParamsBottomSheetNetworkMapper dynamicModalParamsBottomSheetNetworkMapper) {
    return new FailedOrderMapper(snackBarMapper, cancelRideNavigationScreenMapper, dynamicModalParamsBottomSheetNetworkMapper);
  }
}
