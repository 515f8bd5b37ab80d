/*
 * Assembles CancelRideResponseMapper from six collaborating mappers, covering snack bars, cancel
 * reasons, order response state, the navigation screen and two dynamic modal parameter mappers for
 * bottom sheets and pages. The factory stores one Provider per collaborator and resolves all six
 * only when get() is called. get() then passes them to newInstance(), which calls the constructor
 * with the same fixed argument order. OrderResponseStateMapper and
 * CancelRideNavigationScreenMapper have dependency-free factories of their own in this package.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.scheduledrides.core.data.network.mapper.CancelRideReasonsMapper;

import javax.inject.Provider;

public final class CancelRideResponseMapper_Factory implements Factory<CancelRideResponseMapper> {
  private final Provider<SnackBarMapper> snackBarMapperProvider;

  private final Provider<CancelRideReasonsMapper> cancelRideReasonsMapperProvider;

  private final Provider<OrderResponseStateMapper> orderResponseStateMapperProvider;

  private final Provider<CancelRideNavigationScreenMapper> cancelRideNavigationScreenMapperProvider;

  private final Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider;

  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

  /**
   * Providers are stored without a null check; a null one surfaces only as a NullPointerException
   * when get() dereferences it.
   */
  public CancelRideResponseMapper_Factory(Provider<SnackBarMapper> snackBarMapperProvider,
      Provider<CancelRideReasonsMapper> cancelRideReasonsMapperProvider,
      Provider<OrderResponseStateMapper> orderResponseStateMapperProvider,
      Provider<CancelRideNavigationScreenMapper> cancelRideNavigationScreenMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    this.snackBarMapperProvider = snackBarMapperProvider;
    this.cancelRideReasonsMapperProvider = cancelRideReasonsMapperProvider;
    this.orderResponseStateMapperProvider = orderResponseStateMapperProvider;
    this.cancelRideNavigationScreenMapperProvider = cancelRideNavigationScreenMapperProvider;
    this.dynamicModalParamsBottomSheetNetworkMapperProvider = dynamicModalParamsBottomSheetNetworkMapperProvider;
    this.dynamicModalParamsPageNetworkMapperProvider = dynamicModalParamsPageNetworkMapperProvider;
  }

  @Override
  public CancelRideResponseMapper get() {
    // Queries all six providers on every call, left to right in argument order, so a provider that
    // throws stops construction before the later providers are asked; the resulting mapper is a
    // new object each time.
    return newInstance(snackBarMapperProvider.get(), cancelRideReasonsMapperProvider.get(), orderResponseStateMapperProvider.get(), cancelRideNavigationScreenMapperProvider.get(), dynamicModalParamsBottomSheetNetworkMapperProvider.get(), dynamicModalParamsPageNetworkMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order; every
   * parameter is forwarded by position, so the two signatures must stay aligned.
   */
  public static CancelRideResponseMapper_Factory create(
      Provider<SnackBarMapper> snackBarMapperProvider,
      Provider<CancelRideReasonsMapper> cancelRideReasonsMapperProvider,
      Provider<OrderResponseStateMapper> orderResponseStateMapperProvider,
      Provider<CancelRideNavigationScreenMapper> cancelRideNavigationScreenMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider) {
    return new CancelRideResponseMapper_Factory(snackBarMapperProvider, cancelRideReasonsMapperProvider, orderResponseStateMapperProvider, cancelRideNavigationScreenMapperProvider, dynamicModalParamsBottomSheetNetworkMapperProvider, dynamicModalParamsPageNetworkMapperProvider);
  }

  /**
   * Serves callers that already hold the six mappers and skips the providers entirely; get() also
   * routes through here, so this is the single call site of the CancelRideResponseMapper
   * constructor and the first place to update if that constructor changes.
   */
  public static CancelRideResponseMapper newInstance(SnackBarMapper snackBarMapper,
      CancelRideReasonsMapper cancelRideReasonsMapper,
      OrderResponseStateMapper orderResponseStateMapper,
      CancelRideNavigationScreenMapper cancelRideNavigationScreenMapper,
      DynamicModalParamsBottomSheetNetworkMapper dynamicModalParamsBottomSheetNetworkMapper,
      DynamicModalParamsPageNetworkMapper dynamicModalParamsPageNetworkMapper) {
    return new CancelRideResponseMapper(snackBarMapper, cancelRideReasonsMapper, orderResponseStateMapper, cancelRideNavigationScreenMapper, dynamicModalParamsBottomSheetNetworkMapper, dynamicModalParamsPageNetworkMapper);
  }
}
