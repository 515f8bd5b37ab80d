/*
 * Supplies VerificationRequiredErrorMapper objects built around a Gson instance from the held
 * Provider. CreateOrderErrorMapper_Factory in this package takes a Provider of this mapper. get()
 * resolves Gson on each call and delegates to newInstance, which constructs a new mapper.
 */
package ee.peldevel.client.core.mapper.error;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationRequiredErrorMapper_Factory implements Factory<VerificationRequiredErrorMapper> {
  private final Provider<Gson> gsonProvider;

  public VerificationRequiredErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VerificationRequiredErrorMapper get() {
    return newInstance(gsonProvider.get());
  }

  public static VerificationRequiredErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new VerificationRequiredErrorMapper_Factory(gsonProvider);
  }

  public static VerificationRequiredErrorMapper newInstance(Gson gson) {
    return new VerificationRequiredErrorMapper(gson);
  }
}
