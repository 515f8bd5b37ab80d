/*
 * Builds SetUpPaymentMapper objects for Dagger around a ButtonUiTypeMapper taken from the stored
 * provider.
 */
package eu.mirivo.client.payments.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class SetUpPaymentMapper_Factory implements Factory<SetUpPaymentMapper> {
  /**
   * The provider is held unresolved, so the ButtonUiTypeMapper is looked up only when get() runs,
   * once per call.
   */
  private final Provider<ButtonUiTypeMapper> uiTypeMapperProvider;

  public SetUpPaymentMapper_Factory(Provider<ButtonUiTypeMapper> uiTypeMapperProvider) {
    this.uiTypeMapperProvider = uiTypeMapperProvider;
  }

  @Override
  public SetUpPaymentMapper get() {
    return newInstance(uiTypeMapperProvider.get());
  }

  public static SetUpPaymentMapper_Factory create(
      Provider<ButtonUiTypeMapper> uiTypeMapperProvider) {
    return new SetUpPaymentMapper_Factory(uiTypeMapperProvider);
  }

  /**
   * Builds the mapper straight from a supplied ButtonUiTypeMapper, without going through the
   * provider.
   */
  public static SetUpPaymentMapper newInstance(ButtonUiTypeMapper uiTypeMapper) {
    return new SetUpPaymentMapper(uiTypeMapper);
  }
}
