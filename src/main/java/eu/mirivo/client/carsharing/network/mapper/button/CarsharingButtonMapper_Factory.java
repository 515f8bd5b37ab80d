/*
 * Builds CarsharingButtonMapper objects from two providers, a button style mapper and a button
 * interaction type mapper. get() resolves both on every call and forwards them, in that order, to
 * newInstance(), the only place the constructor is invoked; create() just wraps the providers in a
 * new factory.
 */
package eu.mirivo.client.carsharing.network.mapper.button;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonInteractionTypeMapper;
import eu.mirivo.client.carsharing.network.mapper.CarsharingButtonStyleMapper;

import javax.inject.Provider;

public final class CarsharingButtonMapper_Factory implements Factory<CarsharingButtonMapper> {
  private final Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider;

  private final Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider;

  public CarsharingButtonMapper_Factory(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider) {
    this.buttonStyleMapperProvider = buttonStyleMapperProvider;
    this.buttonInteractionTypeMapperProvider = buttonInteractionTypeMapperProvider;
  }

  @Override
  public CarsharingButtonMapper get() {
    // A new CarsharingButtonMapper is constructed on every call; this factory caches nothing, so
    // any reuse of the result is up to whoever calls get().
    return newInstance(buttonStyleMapperProvider.get(), buttonInteractionTypeMapperProvider.get());
  }

  public static CarsharingButtonMapper_Factory create(
      Provider<CarsharingButtonStyleMapper> buttonStyleMapperProvider,
      Provider<CarsharingButtonInteractionTypeMapper> buttonInteractionTypeMapperProvider) {
    return new CarsharingButtonMapper_Factory(buttonStyleMapperProvider, buttonInteractionTypeMapperProvider);
  }

  public static CarsharingButtonMapper newInstance(CarsharingButtonStyleMapper buttonStyleMapper,
      CarsharingButtonInteractionTypeMapper buttonInteractionTypeMapper) {
    return new CarsharingButtonMapper(buttonStyleMapper, buttonInteractionTypeMapper);
  }
}
