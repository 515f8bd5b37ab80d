/*
 * Supplies RideUserRepository objects from three providers: a mapper for save-user-details
 * results, RxSchedulers and a BoltApiCreator. Construction only stores them, and get resolves all
 * three in that order and passes them through newInstance to the repository constructor.
 */
package eu.mirivo.ridehailing.core.data.repo;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.network.mapper.SaveUserDetailsResultMapper;

import javax.inject.Provider;

public final class RideUserRepository_Factory implements Factory<RideUserRepository> {
  private final Provider<SaveUserDetailsResultMapper> saveUserDetailsMapperProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  public RideUserRepository_Factory(
      Provider<SaveUserDetailsResultMapper> saveUserDetailsMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<BoltApiCreator> boltApiCreatorProvider) {
    this.saveUserDetailsMapperProvider = saveUserDetailsMapperProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.boltApiCreatorProvider = boltApiCreatorProvider;
  }

  @Override
  public RideUserRepository get() {
    // Builds a new RideUserRepository each call. If the mapper provider throws, the schedulers and
    // API creator are never requested.
    return newInstance(saveUserDetailsMapperProvider.get(), rxSchedulersProvider.get(), boltApiCreatorProvider.get());
  }

  /**
   * Static twin of the constructor. The parameter order mapper, schedulers, api creator must match
   * the constructor's, since create forwards them by position.
   */
  public static RideUserRepository_Factory create(
      Provider<SaveUserDetailsResultMapper> saveUserDetailsMapperProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    return new RideUserRepository_Factory(saveUserDetailsMapperProvider, rxSchedulersProvider, boltApiCreatorProvider);
  }

  /**
   * Accepts already-resolved values in the order the RideUserRepository constructor takes them,
   * for use outside provider-based wiring.
   */
  public static RideUserRepository newInstance(SaveUserDetailsResultMapper saveUserDetailsMapper,
      RxSchedulers rxSchedulers, BoltApiCreator boltApiCreator) {
    return new RideUserRepository(saveUserDetailsMapper, rxSchedulers, boltApiCreator);
  }
}
