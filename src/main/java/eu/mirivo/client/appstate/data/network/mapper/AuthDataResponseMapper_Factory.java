/*
 * Builds AuthDataResponseMapper from a user data validator and an order response mapper. get
 * resolves both providers on every call, validator first, and passes them through newInstance, so
 * each call yields a new mapper. create and the constructor only store the two providers.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

import ee.peldevel.client.core.data.network.mappers.order.OrderResponseMapper;

import eu.mirivo.client.user.util.UserDataValidator;

import javax.inject.Provider;

public final class AuthDataResponseMapper_Factory implements Factory<AuthDataResponseMapper> {
  /**
   * Kept as providers so the dependencies are built only when get runs, not when the factory is
   * created.
   */
  private final Provider<UserDataValidator> userDataValidatorProvider;

  private final Provider<OrderResponseMapper> orderResponseMapperProvider;

  public AuthDataResponseMapper_Factory(Provider<UserDataValidator> userDataValidatorProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider) {
    this.userDataValidatorProvider = userDataValidatorProvider;
    this.orderResponseMapperProvider = orderResponseMapperProvider;
  }

  @Override
  public AuthDataResponseMapper get() {
    return newInstance(userDataValidatorProvider.get(), orderResponseMapperProvider.get());
  }

  public static AuthDataResponseMapper_Factory create(
      Provider<UserDataValidator> userDataValidatorProvider,
      Provider<OrderResponseMapper> orderResponseMapperProvider) {
    // Each call returns a new factory.
    return new AuthDataResponseMapper_Factory(userDataValidatorProvider, orderResponseMapperProvider);
  }

  public static AuthDataResponseMapper newInstance(UserDataValidator userDataValidator,
      OrderResponseMapper orderResponseMapper) {
    return new AuthDataResponseMapper(userDataValidator, orderResponseMapper);
  }
}
