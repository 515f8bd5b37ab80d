/*
 * Creates OrderApiProvider objects from an ApiCreator and a BoltApiCreator, each fetched from its
 * own Provider when get() is called. The two creators come from separate providers and are
 * separate types, so they need not resolve to the same object; newInstance() accepts ready values
 * for callers outside injection.
 */
package eu.mirivo.ridehailing.core.data.network;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

public final class OrderApiProvider_Factory implements Factory<OrderApiProvider> {
  private final Provider<ApiCreator> apiCreatorProvider;

  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  public OrderApiProvider_Factory(Provider<ApiCreator> apiCreatorProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.boltApiCreatorProvider = boltApiCreatorProvider;
  }

  @Override
  public OrderApiProvider get() {
    // Builds a fresh OrderApiProvider on every call; nothing in this factory caches the result.
    return newInstance(apiCreatorProvider.get(), boltApiCreatorProvider.get());
  }

  public static OrderApiProvider_Factory create(Provider<ApiCreator> apiCreatorProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider) {
    return new OrderApiProvider_Factory(apiCreatorProvider, boltApiCreatorProvider);
  }

  public static OrderApiProvider newInstance(ApiCreator apiCreator,
      BoltApiCreator boltApiCreator) {
    return new OrderApiProvider(apiCreator, boltApiCreator);
  }
}
