/*
 * Produces TourRepository objects from a TourMapper provider and a BoltApiCreator provider. The
 * factory only stores them, and get resolves the mapper first, then the API creator, and
 * constructs a new repository.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.ridehailing.core.data.network.mapper.TourMapper;

import javax.inject.Provider;

public final class TourRepository_Factory implements Factory<TourRepository> {
  private final Provider<TourMapper> mapperProvider;

  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  public TourRepository_Factory(Provider<TourMapper> mapperProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    this.mapperProvider = mapperProvider;
    this.boltApiCreatorProvider = boltApiCreatorProvider;
  }

  @Override
  public TourRepository get() {
    // Calling get twice resolves both providers twice and yields two distinct TourRepository
    // objects.
    return newInstance(mapperProvider.get(), boltApiCreatorProvider.get());
  }

  public static TourRepository_Factory create(Provider<TourMapper> mapperProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    return new TourRepository_Factory(mapperProvider, boltApiCreatorProvider);
  }

  /**
   * Builds a TourRepository from values already in hand; mapper comes first, as the constructor
   * expects.
   */
  public static TourRepository newInstance(TourMapper mapper, BoltApiCreator boltApiCreator) {
    return new TourRepository(mapper, boltApiCreator);
  }
}
