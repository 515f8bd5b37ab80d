/*
 * Supplies DestinationMapper objects built around an AttractionMapper from a Provider. When that
 * provider is AttractionMapper_Factory, each get() here also creates a new AttractionMapper and
 * resolves its image mapper, which gives a two-level construction chain.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationMapper_Factory implements Factory<DestinationMapper> {
  private final Provider<AttractionMapper> attractionMapperProvider;

  public DestinationMapper_Factory(Provider<AttractionMapper> attractionMapperProvider) {
    this.attractionMapperProvider = attractionMapperProvider;
  }

  @Override
  public DestinationMapper get() {
    return newInstance(attractionMapperProvider.get());
  }

  public static DestinationMapper_Factory create(
      Provider<AttractionMapper> attractionMapperProvider) {
    return new DestinationMapper_Factory(attractionMapperProvider);
  }

  public static DestinationMapper newInstance(AttractionMapper attractionMapper) {
    return new DestinationMapper(attractionMapper);
  }
}
