/*
 * Supplies RentalVehicleTypeMapper objects built around an Android Context. The Context is fetched
 * from the provider on every get rather than captured at construction, so the factory holds no
 * Context itself.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalVehicleTypeMapper_Factory implements Factory<RentalVehicleTypeMapper> {
  private final Provider<Context> contextProvider;

  public RentalVehicleTypeMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RentalVehicleTypeMapper get() {
    return newInstance(contextProvider.get());
  }

  public static RentalVehicleTypeMapper_Factory create(Provider<Context> contextProvider) {
    return new RentalVehicleTypeMapper_Factory(contextProvider);
  }

  /**
   * Direct path for callers that already hold a Context; get also ends here.
   */
  public static RentalVehicleTypeMapper newInstance(Context context) {
    return new RentalVehicleTypeMapper(context);
  }
}
