/*
 * Builds PostRequestRepository instances from a Retrofit.Builder and a Gson, both fetched from the
 * stored providers on each get().
 */
package eu.mirivo.client.backenddrivenuicore.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PostRequestRepository_Factory implements Factory<PostRequestRepository> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  private final Provider<Gson> gsonProvider;

  public PostRequestRepository_Factory(Provider<Retrofit.Builder> retrofitProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PostRequestRepository get() {
    // Passes the Retrofit.Builder itself rather than a built Retrofit, so any call to build() is
    // left to PostRequestRepository. Both providers are queried again on every call.
    return newInstance(retrofitProvider.get(), gsonProvider.get());
  }

  public static PostRequestRepository_Factory create(Provider<Retrofit.Builder> retrofitProvider,
      Provider<Gson> gsonProvider) {
    return new PostRequestRepository_Factory(retrofitProvider, gsonProvider);
  }

  public static PostRequestRepository newInstance(Retrofit.Builder retrofit, Gson gson) {
    return new PostRequestRepository(retrofit, gson);
  }
}
