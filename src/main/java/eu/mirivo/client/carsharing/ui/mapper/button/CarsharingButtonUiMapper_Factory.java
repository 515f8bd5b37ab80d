/*
 * Supplies CarsharingButtonUiMapper objects to Dagger, each built around a
 * CarsharingButtonStyleUiMapper taken from the provider at call time.
 */
package eu.mirivo.client.carsharing.ui.mapper.button;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingButtonUiMapper_Factory implements Factory<CarsharingButtonUiMapper> {
  private final Provider<CarsharingButtonStyleUiMapper> buttonStyleUiMapperProvider;

  public CarsharingButtonUiMapper_Factory(
      Provider<CarsharingButtonStyleUiMapper> buttonStyleUiMapperProvider) {
    this.buttonStyleUiMapperProvider = buttonStyleUiMapperProvider;
  }

  @Override
  public CarsharingButtonUiMapper get() {
    // The style mapper is resolved on each call, so a new button mapper is made every time;
    // sharing of the style mapper depends on its binding.
    return newInstance(buttonStyleUiMapperProvider.get());
  }

  public static CarsharingButtonUiMapper_Factory create(
      Provider<CarsharingButtonStyleUiMapper> buttonStyleUiMapperProvider) {
    return new CarsharingButtonUiMapper_Factory(buttonStyleUiMapperProvider);
  }

  public static CarsharingButtonUiMapper newInstance(
      CarsharingButtonStyleUiMapper buttonStyleUiMapper) {
    return new CarsharingButtonUiMapper(buttonStyleUiMapper);
  }
}
