/*
 * Creates ButtonsBlockMapper from a single FlexibleButtonMapper provider, resolving it on every
 * get() call and forwarding it through newInstance(). A FlexibleButtonMapper is in turn produced
 * by FlexibleButtonMapper_Factory, so each get() here may pull its whole chain of six
 * dependencies.
 */
package eu.mirivo.client.carsharing.network.mapper.button.block;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.button.FlexibleButtonMapper;

import javax.inject.Provider;

public final class ButtonsBlockMapper_Factory implements Factory<ButtonsBlockMapper> {
  private final Provider<FlexibleButtonMapper> flexibleButtonMapperProvider;

  public ButtonsBlockMapper_Factory(Provider<FlexibleButtonMapper> flexibleButtonMapperProvider) {
    this.flexibleButtonMapperProvider = flexibleButtonMapperProvider;
  }

  @Override
  public ButtonsBlockMapper get() {
    // Each call builds a new ButtonsBlockMapper around whatever FlexibleButtonMapper the provider
    // yields.
    return newInstance(flexibleButtonMapperProvider.get());
  }

  public static ButtonsBlockMapper_Factory create(
      Provider<FlexibleButtonMapper> flexibleButtonMapperProvider) {
    return new ButtonsBlockMapper_Factory(flexibleButtonMapperProvider);
  }

  public static ButtonsBlockMapper newInstance(FlexibleButtonMapper flexibleButtonMapper) {
    return new ButtonsBlockMapper(flexibleButtonMapper);
  }
}
