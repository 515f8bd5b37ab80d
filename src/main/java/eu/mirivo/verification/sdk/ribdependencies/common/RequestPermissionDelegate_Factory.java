/*
 * Supplies RequestPermissionDelegate instances through Dagger's Factory interface. The two
 * providers are kept from construction or create onward. get resolves both and passes them to
 * newInstance, the single place that calls the constructor.
 */
package eu.mirivo.verification.sdk.ribdependencies.common;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class RequestPermissionDelegate_Factory implements Factory<RequestPermissionDelegate> {
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  public RequestPermissionDelegate_Factory(Provider<RxPermissions> rxPermissionsProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public RequestPermissionDelegate get() {
    // Java evaluates arguments left to right, so RxPermissions is resolved before RxSchedulers.
    // Every call returns a new delegate.
    return newInstance(rxPermissionsProvider.get(), rxSchedulersProvider.get());
  }

  public static RequestPermissionDelegate_Factory create(
      Provider<RxPermissions> rxPermissionsProvider, Provider<RxSchedulers> rxSchedulersProvider) {
    return new RequestPermissionDelegate_Factory(rxPermissionsProvider, rxSchedulersProvider);
  }

  /**
   * Lets callers build a delegate from objects they already hold, skipping the providers.
   */
  public static RequestPermissionDelegate newInstance(RxPermissions rxPermissions,
      RxSchedulers rxSchedulers) {
    return new RequestPermissionDelegate(rxPermissions, rxSchedulers);
  }
}
