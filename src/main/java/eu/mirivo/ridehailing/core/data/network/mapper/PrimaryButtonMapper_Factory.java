/*
 * Creates PrimaryButtonMapper objects by fetching a ButtonUiTypeMapper from the stored provider
 * and handing it to the mapper's constructor; PickupDirectionsMapper_Factory above takes these
 * mappers through its button provider.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class PrimaryButtonMapper_Factory implements Factory<PrimaryButtonMapper> {
  private final Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

  public PrimaryButtonMapper_Factory(Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider) {
    this.buttonUiTypeMapperProvider = buttonUiTypeMapperProvider;
  }

  @Override
  public PrimaryButtonMapper get() {
    // The provider is asked again on each call, so no ButtonUiTypeMapper is held by this factory.
    return newInstance(buttonUiTypeMapperProvider.get());
  }

  public static PrimaryButtonMapper_Factory create(
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider) {
    return new PrimaryButtonMapper_Factory(buttonUiTypeMapperProvider);
  }

  public static PrimaryButtonMapper newInstance(ButtonUiTypeMapper buttonUiTypeMapper) {
    return new PrimaryButtonMapper(buttonUiTypeMapper);
  }
}
