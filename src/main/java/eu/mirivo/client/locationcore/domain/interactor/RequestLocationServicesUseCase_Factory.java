/*
 * Produces RequestLocationServicesUseCase objects for Dagger by combining an
 * EnableLocationInAppHelper with a LocationRepository. The factory stores providers only. get
 * resolves both and delegates to newInstance, which invokes the constructor, while create builds a
 * factory around the given providers.
 */
package eu.mirivo.client.locationcore.domain.interactor;

import dagger.internal.Factory;

import eu.mirivo.client.locationcore.domain.repo.LocationRepository;
import eu.mirivo.client.locationcore.util.EnableLocationInAppHelper;

import javax.inject.Provider;

/**
 *
 * Factory class for {@link RequestLocationServicesUseCase} instantiation.
 *
 */
public final class RequestLocationServicesUseCase_Factory implements Factory<RequestLocationServicesUseCase> {
  /**
   * Resolved only inside get, never at construction, so building this factory does not yet require
   * the helper or the Activity that the helper's own factory in this package depends on.
   */
  private final Provider<EnableLocationInAppHelper> enableLocationInAppHelperProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public RequestLocationServicesUseCase_Factory(
      Provider<EnableLocationInAppHelper> enableLocationInAppHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.enableLocationInAppHelperProvider = enableLocationInAppHelperProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public RequestLocationServicesUseCase get() {
    return newInstance(enableLocationInAppHelperProvider.get(), locationRepositoryProvider.get());
  }

  public static RequestLocationServicesUseCase_Factory create(
      Provider<EnableLocationInAppHelper> enableLocationInAppHelperProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new RequestLocationServicesUseCase_Factory(enableLocationInAppHelperProvider, locationRepositoryProvider);
  }

  public static RequestLocationServicesUseCase newInstance(
      EnableLocationInAppHelper enableLocationInAppHelper, LocationRepository locationRepository) {
    return new RequestLocationServicesUseCase(enableLocationInAppHelper, locationRepository);
  }
}
