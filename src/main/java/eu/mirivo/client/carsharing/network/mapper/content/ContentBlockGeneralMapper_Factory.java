/*
 * Supplies ContentBlockGeneralMapper instances, each given a CarsharingBlockItemMapper from the
 * stored provider. Per CarsharingBlockItemMapper_Factory, that dependency's constructor takes a
 * BackendActionMapper, so building this mapper needs that one as well.
 */
package eu.mirivo.client.carsharing.network.mapper.content;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentBlockGeneralMapper_Factory implements Factory<ContentBlockGeneralMapper> {
  private final Provider<CarsharingBlockItemMapper> carsharingBlockItemMapperProvider;

  public ContentBlockGeneralMapper_Factory(
      Provider<CarsharingBlockItemMapper> carsharingBlockItemMapperProvider) {
    this.carsharingBlockItemMapperProvider = carsharingBlockItemMapperProvider;
  }

  @Override
  public ContentBlockGeneralMapper get() {
    // Resolved anew on every call; create() never touches the provider.
    return newInstance(carsharingBlockItemMapperProvider.get());
  }

  public static ContentBlockGeneralMapper_Factory create(
      Provider<CarsharingBlockItemMapper> carsharingBlockItemMapperProvider) {
    return new ContentBlockGeneralMapper_Factory(carsharingBlockItemMapperProvider);
  }

  public static ContentBlockGeneralMapper newInstance(
      CarsharingBlockItemMapper carsharingBlockItemMapper) {
    return new ContentBlockGeneralMapper(carsharingBlockItemMapper);
  }
}
