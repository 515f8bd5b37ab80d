/*
 * Builds OrderResponseMapper objects for Dagger from nineteen mapper providers, which cover the
 * parts of an order response from state and driver details to price bidding offers and walking
 * paths. The constructor and create only store the providers. Each get call queries all nineteen
 * in field order and hands the results to newInstance, which passes them straight to the mapper's
 * constructor. Several of these providers lead to further factories in this package, so one get
 * can build a whole tree of mappers. ChangeRouteResponseMapper_Factory asks for this mapper in
 * turn, so requesting a change route mapper pulls in the entire tree.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

import ee.peldevel.client.core.mapper.configs.OrderConfigsNetworkMapper;
import ee.peldevel.client.core.mapper.safety.SafetyToolkitNetworkMapper;

import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper;
import eu.mirivo.client.rhpricebiddingcore.network.mapper.PriceBiddingOfferListMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.DestinationMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.OrderResponseStateMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.ChangePaymentMethodStateMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.activeorder.OrderConfirmationUiMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.order.BottomMenuMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.order.OrderPresentationMapper;
import eu.mirivo.ridehailing.core.data.network.mapper.rideoptions.RideOptionsCategoryDetailsMapper;

import javax.inject.Provider;

public final class OrderResponseMapper_Factory implements Factory<OrderResponseMapper> {
  /**
   * First of the nineteen providers. The field declaration order matches the order in which get
   * reads the providers and the parameter order of OrderResponseMapper's constructor.
   */
  private final Provider<OrderResponseStateMapper> stateMapperProvider;

  private final Provider<OrderResponseCategoryIdMapper> categoryIdMapperProvider;

  /**
   * Named for driver details but typed OrderResponseDriverMapper. That mapper's own factory pulls
   * vehicle details, image data and driver avatar mappers, so each get here may build those as
   * well.
   */
  private final Provider<OrderResponseDriverMapper> driverDetailsMapperProvider;

  private final Provider<SafetyToolkitNetworkMapper> safetyToolkitNetworkMapperProvider;

  private final Provider<OrderPresentationMapper> orderPresentationMapperProvider;

  /**
   * The field name omits the word Network that the OrderConfigsNetworkMapper type carries; go by
   * the type when wiring.
   */
  private final Provider<OrderConfigsNetworkMapper> orderConfigsMapperProvider;

  private final Provider<DestinationMapper> destinationMapperProvider;

  private final Provider<BottomMenuMapper> bottomMenuMapperProvider;

  private final Provider<RideOptionsCategoryDetailsMapper> rideOptionsCategoryDetailsMapperProvider;

  /**
   * VersionTipsMapper wraps a TipsMapper, and TipsMapper's factory needs an Android Context, so
   * this branch of the graph depends on a Context binding.
   */
  private final Provider<VersionTipsMapper> versionTipsMapperProvider;

  /**
   * TripAnomalyMapper takes an ImageDataNetworkMapper, the same type the driver mapper uses.
   * Whether both receive one shared instance depends on that provider's scope.
   */
  private final Provider<TripAnomalyMapper> tripAnomalyMapperProvider;

  private final Provider<OrderConfirmationUiMapper> orderConfirmationUiMapperProvider;

  private final Provider<ChangePaymentMethodStateMapper> changePaymentMethodStateMapperProvider;

  /**
   * This is the page variant of the dynamic modal mapper; InformationMessageResponseMapper_Factory
   * wires the bottom sheet variant instead.
   */
  private final Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider;

  /**
   * StickyViewInfoMapper, WaitingTimeDetailsInfoMapper and WalkingPathMapper come from
   * dependency-free factories that each hand out one shared factory object.
   */
  private final Provider<StickyViewInfoMapper> stickyViewInfoMapperProvider;

  private final Provider<WaitingTimeDetailsInfoMapper> waitingTimeDetailsInfoMapperProvider;

  private final Provider<ContactOptionsResponseMapper> contactOptionsMapperProvider;

  private final Provider<PriceBiddingOfferListMapper> priceBiddingOfferListMapperProvider;

  private final Provider<WalkingPathMapper> walkingPathMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory cannot fail because
   * a mapper fails to construct. A null provider surfaces later, as a NullPointerException inside
   * get.
   */
  public OrderResponseMapper_Factory(Provider<OrderResponseStateMapper> stateMapperProvider,
      Provider<OrderResponseCategoryIdMapper> categoryIdMapperProvider,
      Provider<OrderResponseDriverMapper> driverDetailsMapperProvider,
      Provider<SafetyToolkitNetworkMapper> safetyToolkitNetworkMapperProvider,
      Provider<OrderPresentationMapper> orderPresentationMapperProvider,
      Provider<OrderConfigsNetworkMapper> orderConfigsMapperProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<BottomMenuMapper> bottomMenuMapperProvider,
      Provider<RideOptionsCategoryDetailsMapper> rideOptionsCategoryDetailsMapperProvider,
      Provider<VersionTipsMapper> versionTipsMapperProvider,
      Provider<TripAnomalyMapper> tripAnomalyMapperProvider,
      Provider<OrderConfirmationUiMapper> orderConfirmationUiMapperProvider,
      Provider<ChangePaymentMethodStateMapper> changePaymentMethodStateMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider,
      Provider<StickyViewInfoMapper> stickyViewInfoMapperProvider,
      Provider<WaitingTimeDetailsInfoMapper> waitingTimeDetailsInfoMapperProvider,
      Provider<ContactOptionsResponseMapper> contactOptionsMapperProvider,
      Provider<PriceBiddingOfferListMapper> priceBiddingOfferListMapperProvider,
      Provider<WalkingPathMapper> walkingPathMapperProvider) {
    // Each field has a distinct Provider type, and Java generics are invariant, so pairing a
    // parameter with the wrong field fails to compile. The order of these assignments has no
    // effect.
    this.stateMapperProvider = stateMapperProvider;
    this.categoryIdMapperProvider = categoryIdMapperProvider;
    this.driverDetailsMapperProvider = driverDetailsMapperProvider;
    this.safetyToolkitNetworkMapperProvider = safetyToolkitNetworkMapperProvider;
    this.orderPresentationMapperProvider = orderPresentationMapperProvider;
    this.orderConfigsMapperProvider = orderConfigsMapperProvider;
    this.destinationMapperProvider = destinationMapperProvider;
    this.bottomMenuMapperProvider = bottomMenuMapperProvider;
    this.rideOptionsCategoryDetailsMapperProvider = rideOptionsCategoryDetailsMapperProvider;
    this.versionTipsMapperProvider = versionTipsMapperProvider;
    this.tripAnomalyMapperProvider = tripAnomalyMapperProvider;
    this.orderConfirmationUiMapperProvider = orderConfirmationUiMapperProvider;
    this.changePaymentMethodStateMapperProvider = changePaymentMethodStateMapperProvider;
    this.dynamicModalParamsPageNetworkMapperProvider = dynamicModalParamsPageNetworkMapperProvider;
    this.stickyViewInfoMapperProvider = stickyViewInfoMapperProvider;
    this.waitingTimeDetailsInfoMapperProvider = waitingTimeDetailsInfoMapperProvider;
    this.contactOptionsMapperProvider = contactOptionsMapperProvider;
    this.priceBiddingOfferListMapperProvider = priceBiddingOfferListMapperProvider;
    this.walkingPathMapperProvider = walkingPathMapperProvider;
  }

  @Override
  public OrderResponseMapper get() {
    // Java evaluates these arguments left to right, so providers are queried in field order. If
    // one throws, the later ones are never called and no mapper is returned. Every call queries
    // all nineteen again. For example, two get calls build two OrderResponseStateMapper instances
    // unless that provider is scoped to return a shared one.
    return newInstance(stateMapperProvider.get(), categoryIdMapperProvider.get(), driverDetailsMapperProvider.get(), safetyToolkitNetworkMapperProvider.get(), orderPresentationMapperProvider.get(), orderConfigsMapperProvider.get(), destinationMapperProvider.get(), bottomMenuMapperProvider.get(), rideOptionsCategoryDetailsMapperProvider.get(), versionTipsMapperProvider.get(), tripAnomalyMapperProvider.get(), orderConfirmationUiMapperProvider.get(), changePaymentMethodStateMapperProvider.get(), dynamicModalParamsPageNetworkMapperProvider.get(), stickyViewInfoMapperProvider.get(), waitingTimeDetailsInfoMapperProvider.get(), contactOptionsMapperProvider.get(), priceBiddingOfferListMapperProvider.get(), walkingPathMapperProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It adds nothing beyond the constructor, so its
   * parameter order must track the constructor and the fields.
   */
  public static OrderResponseMapper_Factory create(
      Provider<OrderResponseStateMapper> stateMapperProvider,
      Provider<OrderResponseCategoryIdMapper> categoryIdMapperProvider,
      Provider<OrderResponseDriverMapper> driverDetailsMapperProvider,
      Provider<SafetyToolkitNetworkMapper> safetyToolkitNetworkMapperProvider,
      Provider<OrderPresentationMapper> orderPresentationMapperProvider,
      Provider<OrderConfigsNetworkMapper> orderConfigsMapperProvider,
      Provider<DestinationMapper> destinationMapperProvider,
      Provider<BottomMenuMapper> bottomMenuMapperProvider,
      Provider<RideOptionsCategoryDetailsMapper> rideOptionsCategoryDetailsMapperProvider,
      Provider<VersionTipsMapper> versionTipsMapperProvider,
      Provider<TripAnomalyMapper> tripAnomalyMapperProvider,
      Provider<OrderConfirmationUiMapper> orderConfirmationUiMapperProvider,
      Provider<ChangePaymentMethodStateMapper> changePaymentMethodStateMapperProvider,
      Provider<DynamicModalParamsPageNetworkMapper> dynamicModalParamsPageNetworkMapperProvider,
      Provider<StickyViewInfoMapper> stickyViewInfoMapperProvider,
      Provider<WaitingTimeDetailsInfoMapper> waitingTimeDetailsInfoMapperProvider,
      Provider<ContactOptionsResponseMapper> contactOptionsMapperProvider,
      Provider<PriceBiddingOfferListMapper> priceBiddingOfferListMapperProvider,
      Provider<WalkingPathMapper> walkingPathMapperProvider) {
    return new OrderResponseMapper_Factory(stateMapperProvider, categoryIdMapperProvider, driverDetailsMapperProvider, safetyToolkitNetworkMapperProvider, orderPresentationMapperProvider, orderConfigsMapperProvider, destinationMapperProvider, bottomMenuMapperProvider, rideOptionsCategoryDetailsMapperProvider, versionTipsMapperProvider, tripAnomalyMapperProvider, orderConfirmationUiMapperProvider, changePaymentMethodStateMapperProvider, dynamicModalParamsPageNetworkMapperProvider, stickyViewInfoMapperProvider, waitingTimeDetailsInfoMapperProvider, contactOptionsMapperProvider, priceBiddingOfferListMapperProvider, walkingPathMapperProvider);
  }

  /**
   * Lets a caller that already holds all nineteen mappers build the result directly, without
   * providers. The argument order matches OrderResponseMapper's constructor, which is where each
   * mapper ends up.
   */
  public static OrderResponseMapper newInstance(OrderResponseStateMapper stateMapper,
      OrderResponseCategoryIdMapper categoryIdMapper,
      OrderResponseDriverMapper driverDetailsMapper,
      SafetyToolkitNetworkMapper safetyToolkitNetworkMapper,
      OrderPresentationMapper orderPresentationMapper, OrderConfigsNetworkMapper orderConfigsMapper,
      DestinationMapper destinationMapper, BottomMenuMapper bottomMenuMapper,
      RideOptionsCategoryDetailsMapper rideOptionsCategoryDetailsMapper,
      VersionTipsMapper versionTipsMapper, TripAnomalyMapper tripAnomalyMapper,
      OrderConfirmationUiMapper orderConfirmationUiMapper,
      ChangePaymentMethodStateMapper changePaymentMethodStateMapper,
      DynamicModalParamsPageNetworkMapper dynamicModalParamsPageNetworkMapper,
      StickyViewInfoMapper stickyViewInfoMapper,
      WaitingTimeDetailsInfoMapper waitingTimeDetailsInfoMapper,
      ContactOptionsResponseMapper contactOptionsMapper,
      PriceBiddingOfferListMapper priceBiddingOfferListMapper, WalkingPathMapper walkingPathMapper) {
    return new OrderResponseMapper(stateMapper, categoryIdMapper, driverDetailsMapper, safetyToolkitNetworkMapper, orderPresentationMapper, orderConfigsMapper, destinationMapper, bottomMenuMapper, rideOptionsCategoryDetailsMapper, versionTipsMapper, tripAnomalyMapper, orderConfirmationUiMapper, changePaymentMethodStateMapper, dynamicModalParamsPageNetworkMapper, stickyViewInfoMapper, waitingTimeDetailsInfoMapper, contactOptionsMapper, priceBiddingOfferListMapper, walkingPathMapper);
  }
}
