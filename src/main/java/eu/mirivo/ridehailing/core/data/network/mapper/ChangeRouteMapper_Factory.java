/*
 * Builds ChangeRouteMapper from a DestinationMapper, a PreOrderTransactionErrorMapper and a Gson
 * instance, each held behind a Provider and resolved only at get() time. DestinationMapper itself
 * depends on an AttractionMapper, so when the destination provider is backed by
 * DestinationMapper_Factory, one get() here can pull in that whole chain.
 */
package eu.mirivo.ridehailing.core.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.scheduledrides.core.data.network.mapper.PreOrderTransactionErrorMapper;

import javax.inject.Provider;

public final class ChangeRouteMapper_Factory implements Factory<ChangeRouteMapper> {
  private final Provider<DestinationMapper> destinationsMapperProvider;

  private final Provider<PreOrderTransactionErrorMapper> preOrderTransactionErrorMapperProvider;

  private final Provider<Gson> gsonProvider;

  public ChangeRouteMapper_Factory(Provider<DestinationMapper> destinationsMapperProvider,
      Provider<PreOrderTransactionErrorMapper> preOrderTransactionErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    this.destinationsMapperProvider = destinationsMapperProvider;
    this.preOrderTransactionErrorMapperProvider = preOrderTransactionErrorMapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChangeRouteMapper get() {
    // Resolves the dependencies in the order destination mapper, error mapper, then Gson, and
    // builds a fresh ChangeRouteMapper on each call.
    return newInstance(destinationsMapperProvider.get(), preOrderTransactionErrorMapperProvider.get(), gsonProvider.get());
  }

  public static ChangeRouteMapper_Factory create(
      Provider<DestinationMapper> destinationsMapperProvider,
      Provider<PreOrderTransactionErrorMapper> preOrderTransactionErrorMapperProvider,
      Provider<Gson> gsonProvider) {
    return new ChangeRouteMapper_Factory(destinationsMapperProvider, preOrderTransactionErrorMapperProvider, gsonProvider);
  }

  /**
   * Constructs directly from ready instances, bypassing the providers; get() also delegates here.
   */
  public static ChangeRouteMapper newInstance(DestinationMapper destinationsMapper,
      PreOrderTransactionErrorMapper preOrderTransactionErrorMapper, Gson gson) {
    return new ChangeRouteMapper(destinationsMapper, preOrderTransactionErrorMapper, gson);
  }
}
