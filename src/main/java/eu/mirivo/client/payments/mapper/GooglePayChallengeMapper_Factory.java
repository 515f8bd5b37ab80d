/*
 * Creates GooglePayChallengeMapper objects for Dagger, giving each one a Gson instance resolved
 * from the stored provider when get() is called.
 */
package eu.mirivo.client.payments.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayChallengeMapper_Factory implements Factory<GooglePayChallengeMapper> {
  private final Provider<Gson> gsonProvider;

  public GooglePayChallengeMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayChallengeMapper get() {
    // The factory caches no Gson. Each call fetches one from the provider and builds a new mapper.
    return newInstance(gsonProvider.get());
  }

  public static GooglePayChallengeMapper_Factory create(Provider<Gson> gsonProvider) {
    return new GooglePayChallengeMapper_Factory(gsonProvider);
  }

  public static GooglePayChallengeMapper newInstance(Gson gson) {
    return new GooglePayChallengeMapper(gson);
  }
}
