/*
 * Builds LocationPermissionProviderImpl for Dagger from a permission helper and an RxSchedulers
 * instance. get resolves both providers on each call and passes them to newInstance, which runs
 * the constructor; create wraps the providers into a factory. The other factories here depend on
 * the LocationPermissionProvider interface rather than this class, so this implementation reaches
 * them only if that interface is bound to it.
 */
package eu.mirivo.client.locationcore.util;

import dagger.internal.Factory;

import eu.mirivo.client.helper.permission.PermissionHelper;
import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

/**
 *
 * Factory class for {@link LocationPermissionProviderImpl} instantiation.
 *
 */
public final class LocationPermissionProviderImpl_Factory implements Factory<LocationPermissionProviderImpl> {
  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public LocationPermissionProviderImpl_Factory(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.permissionHelperProvider = permissionHelperProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public LocationPermissionProviderImpl get() {
    return newInstance(permissionHelperProvider.get(), rxSchedulersProvider.get());
  }

  public static LocationPermissionProviderImpl_Factory create(
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new LocationPermissionProviderImpl_Factory(permissionHelperProvider, rxSchedulersProvider);
  }

  public static LocationPermissionProviderImpl newInstance(PermissionHelper permissionHelper,
      RxSchedulers rxSchedulers) {
    return new LocationPermissionProviderImpl(permissionHelper, rxSchedulers);
  }
}
