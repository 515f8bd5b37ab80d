/*
 * Dagger factory for PendingSnackbarRepository, whose only dependency is RxSchedulers. get() pulls
 * a schedulers value from the stored provider and passes it to newInstance, which constructs a new
 * repository each time. create() just wraps the provider in a new factory.
 */
package eu.mirivo.client.inappcomm.data;

import dagger.internal.Factory;

import eu.mirivo.client.tools.rx.RxSchedulers;

import javax.inject.Provider;

public final class PendingSnackbarRepository_Factory implements Factory<PendingSnackbarRepository> {
  private final Provider<RxSchedulers> rxSchedulersProvider;

  public PendingSnackbarRepository_Factory(Provider<RxSchedulers> rxSchedulersProvider) {
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public PendingSnackbarRepository get() {
    return newInstance(rxSchedulersProvider.get());
  }

  public static PendingSnackbarRepository_Factory create(
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new PendingSnackbarRepository_Factory(rxSchedulersProvider);
  }

  public static PendingSnackbarRepository newInstance(RxSchedulers rxSchedulers) {
    return new PendingSnackbarRepository(rxSchedulers);
  }
}
