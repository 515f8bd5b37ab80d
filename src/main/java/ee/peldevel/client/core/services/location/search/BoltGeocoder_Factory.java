/*
 * Assembles BoltGeocoder objects for Dagger from four dependencies: an API creator, a
 * GeoRequestHandler, RxSchedulers and a SmartPickupMapper. The factory keeps one provider per
 * dependency, and get() resolves all four before delegating to newInstance, the sole constructor
 * call site. create() is the entry used when wiring the graph, while newInstance lets callers pass
 * ready-made dependencies directly.
 */
package ee.peldevel.client.core.services.location.search;

import dagger.internal.Factory;

import ee.peldevel.client.core.services.location.search.geo.GeoRequestHandler;

import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.ridehailing.core.data.network.mapper.SmartPickupMapper;

import javax.inject.Provider;

public final class BoltGeocoder_Factory implements Factory<BoltGeocoder> {
  private final Provider<BoltApiCreator> apiCreatorProvider;

  /**
   * Resolved on every get(), along with the other three providers; none of the resolved values is
   * kept in a field.
   */
  private final Provider<GeoRequestHandler> geoRequestHandlerProvider;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SmartPickupMapper> smartPickupMapperProvider;

  public BoltGeocoder_Factory(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GeoRequestHandler> geoRequestHandlerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SmartPickupMapper> smartPickupMapperProvider) {
    this.apiCreatorProvider = apiCreatorProvider;
    this.geoRequestHandlerProvider = geoRequestHandlerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.smartPickupMapperProvider = smartPickupMapperProvider;
  }

  @Override
  public BoltGeocoder get() {
    // Arguments are positional and must stay in constructor order: apiCreator, geoRequestHandler,
    // rxSchedulers, smartPickupMapper.
    return newInstance(apiCreatorProvider.get(), geoRequestHandlerProvider.get(), rxSchedulersProvider.get(), smartPickupMapperProvider.get());
  }

  public static BoltGeocoder_Factory create(Provider<BoltApiCreator> apiCreatorProvider,
      Provider<GeoRequestHandler> geoRequestHandlerProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SmartPickupMapper> smartPickupMapperProvider) {
    return new BoltGeocoder_Factory(apiCreatorProvider, geoRequestHandlerProvider, rxSchedulersProvider, smartPickupMapperProvider);
  }

  public static BoltGeocoder newInstance(BoltApiCreator apiCreator,
      GeoRequestHandler geoRequestHandler, RxSchedulers rxSchedulers,
      SmartPickupMapper smartPickupMapper) {
    return new BoltGeocoder(apiCreator, geoRequestHandler, rxSchedulers, smartPickupMapper);
  }
}
