/*
 * Creates CarsharingDismissedBannerRepository objects, each built from an Android Context that is
 * taken from the injected Provider at the moment get() runs.
 */
package eu.mirivo.client.carsharing.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarsharingDismissedBannerRepository_Factory implements Factory<CarsharingDismissedBannerRepository> {
  private final Provider<Context> contextProvider;

  public CarsharingDismissedBannerRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CarsharingDismissedBannerRepository get() {
    // A new repository is made per call. The Context provider is queried every time, so which
    // Context arrives is decided by its binding.
    return newInstance(contextProvider.get());
  }

  public static CarsharingDismissedBannerRepository_Factory create(
      Provider<Context> contextProvider) {
    return new CarsharingDismissedBannerRepository_Factory(contextProvider);
  }

  public static CarsharingDismissedBannerRepository newInstance(Context context) {
    return new CarsharingDismissedBannerRepository(context);
  }
}
