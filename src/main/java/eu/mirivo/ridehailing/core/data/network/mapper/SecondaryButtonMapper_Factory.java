/*
 * Creates SecondaryButtonMapper objects, each built from a ButtonUiTypeMapper obtained from the
 * provider passed in at construction; the wiring mirrors PrimaryButtonMapper_Factory.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class SecondaryButtonMapper_Factory implements Factory<SecondaryButtonMapper> {
  private final Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

  public SecondaryButtonMapper_Factory(Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider) {
    this.buttonUiTypeMapperProvider = buttonUiTypeMapperProvider;
  }

  @Override
  public SecondaryButtonMapper get() {
    // Each call fetches the dependency anew and builds a new mapper, so this factory keeps no
    // reference beyond the provider.
    return newInstance(buttonUiTypeMapperProvider.get());
  }

  public static SecondaryButtonMapper_Factory create(
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider) {
    return new SecondaryButtonMapper_Factory(buttonUiTypeMapperProvider);
  }

  public static SecondaryButtonMapper newInstance(ButtonUiTypeMapper buttonUiTypeMapper) {
    return new SecondaryButtonMapper(buttonUiTypeMapper);
  }
}
