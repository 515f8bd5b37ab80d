/*
 * Supplies CarsharingErrorMapper objects to Dagger by keeping one Provider for each of the
 * mapper's six constructor dependencies and resolving them only on demand. The static create
 * method wraps the six providers in a factory. get() pulls a value from each provider and passes
 * them to newInstance. newInstance calls the constructor directly, so code without a provider
 * graph can build the same mapper. The stored providers are the only state, and they never change
 * after construction.
 */
package eu.mirivo.client.carsharing.network.mapper.error;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.RoutePointTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.routepoint.SelectedRoutePointMapper;
import eu.mirivo.client.carsharing.network.mapper.webview.CarsharingUserMessageMapper;
import eu.mirivo.client.payments.mapper.PaymentErrorMapper;

import javax.inject.Provider;

public final class CarsharingErrorMapper_Factory implements Factory<CarsharingErrorMapper> {
  /**
   * Each field holds an unresolved Provider rather than a value. Building the factory therefore
   * creates none of the dependencies; they come into being only when get() runs.
   */
  private final Provider<PaymentErrorMapper> paymentErrorMapperProvider;

  private final Provider<CarsharingUserMessageMapper> userMessageMapperProvider;

  private final Provider<CarsharingButtonMapper> buttonMapperProvider;

  private final Provider<RoutePointTypeMapper> routePointTypeMapperProvider;

  private final Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider;

  private final Provider<Gson> gsonProvider;

  public CarsharingErrorMapper_Factory(Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<CarsharingUserMessageMapper> userMessageMapperProvider,
      Provider<CarsharingButtonMapper> buttonMapperProvider,
      Provider<RoutePointTypeMapper> routePointTypeMapperProvider,
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider,
      Provider<Gson> gsonProvider) {
    this.paymentErrorMapperProvider = paymentErrorMapperProvider;
    this.userMessageMapperProvider = userMessageMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.routePointTypeMapperProvider = routePointTypeMapperProvider;
    this.selectedRoutePointMapperProvider = selectedRoutePointMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CarsharingErrorMapper get() {
    // Each call asks all six providers again. Whether two mappers share one PaymentErrorMapper or
    // Gson therefore depends on how each provider is bound, not on this factory. If any provider
    // throws, no mapper is built and the exception reaches the caller of get().
    return newInstance(paymentErrorMapperProvider.get(), userMessageMapperProvider.get(), buttonMapperProvider.get(), routePointTypeMapperProvider.get(), selectedRoutePointMapperProvider.get(), gsonProvider.get());
  }

  /**
   * A static counterpart to the constructor. It takes the providers in the same order as
   * newInstance takes the resolved values, so the two entry points line up argument for argument.
   */
  public static CarsharingErrorMapper_Factory create(
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<CarsharingUserMessageMapper> userMessageMapperProvider,
      Provider<CarsharingButtonMapper> buttonMapperProvider,
      Provider<RoutePointTypeMapper> routePointTypeMapperProvider,
      Provider<SelectedRoutePointMapper> selectedRoutePointMapperProvider,
      Provider<Gson> gsonProvider) {
    return new CarsharingErrorMapper_Factory(paymentErrorMapperProvider, userMessageMapperProvider, buttonMapperProvider, routePointTypeMapperProvider, selectedRoutePointMapperProvider, gsonProvider);
  }

  public static CarsharingErrorMapper newInstance(PaymentErrorMapper paymentErrorMapper,
      CarsharingUserMessageMapper userMessageMapper, CarsharingButtonMapper buttonMapper,
      RoutePointTypeMapper routePointTypeMapper,
      SelectedRoutePointMapper selectedRoutePointMapper, Gson gson) {
    // The argument order must match CarsharingErrorMapper's constructor exactly; it is the only
    // place this factory depends on that signature.
    return new CarsharingErrorMapper(paymentErrorMapper, userMessageMapper, buttonMapper, routePointTypeMapper, selectedRoutePointMapper, gson);
  }
}
