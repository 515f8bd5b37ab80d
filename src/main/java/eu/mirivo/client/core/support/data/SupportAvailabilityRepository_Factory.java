/*
 * Supplies SupportAvailabilityRepository instances to Dagger by pulling a
 * ServiceAvailabilityInfoRepository and an RxSchedulers from the two providers it holds and
 * passing them to the repository constructor. create builds the factory from the providers, get
 * resolves them on every call, and newInstance is the one constructor path that both get and
 * direct callers use.
 */
package eu.mirivo.client.core.support.data;

import dagger.internal.Factory;

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class SupportAvailabilityRepository_Factory implements Factory<SupportAvailabilityRepository> {
  private final Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public SupportAvailabilityRepository_Factory(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.serviceAvailabilityRepositoryProvider = serviceAvailabilityRepositoryProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public SupportAvailabilityRepository get() {
    // Both providers are resolved on each call, so any sharing of instances comes from how those
    // providers were built; this factory keeps no instance of its own.
    return newInstance(serviceAvailabilityRepositoryProvider.get(), rxSchedulersProvider.get());
  }

  public static SupportAvailabilityRepository_Factory create(
      Provider<ServiceAvailabilityInfoRepository> serviceAvailabilityRepositoryProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new SupportAvailabilityRepository_Factory(serviceAvailabilityRepositoryProvider, rxSchedulersProvider);
  }

  public static SupportAvailabilityRepository newInstance(
      ServiceAvailabilityInfoRepository serviceAvailabilityRepository, RxSchedulers rxSchedulers) {
    return new SupportAvailabilityRepository(serviceAvailabilityRepository, rxSchedulers);
  }
}
