/*
 * Assembles OrderConfirmationUiMapper objects from five collaborators: a
 * DynamicModalParamsListNetworkMapper, an OrderChangeConfirmationMapper, an
 * ImageDataNetworkMapper, an InlineNotificationNetworkToViewStateMapper and a
 * BoltGraphicsAssetMapper, each held behind its own provider. create() stores the providers, get()
 * resolves all five and passes them to newInstance, and newInstance forwards them to the
 * constructor in the same order. The OrderChangeConfirmationMapper provider can be fed by
 * OrderChangeConfirmationMapper_Factory, which in turn resolves a DriverAvatarMapper, so one get()
 * here may build a chain of objects.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.activeorder;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.BoltGraphicsAssetMapper;
import eu.mirivo.client.backenddrivenuicore.network.mapper.viewstate.InlineNotificationNetworkToViewStateMapper;
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsListNetworkMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

public final class OrderConfirmationUiMapper_Factory implements Factory<OrderConfirmationUiMapper> {
  /**
   * Provides a DynamicModalParamsListNetworkMapper; the same parameter name is used in the
   * constructor, create() and newInstance, and it is the declared type that decides what is
   * injected.
   */
  private final Provider<DynamicModalParamsListNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider;

  private final Provider<OrderChangeConfirmationMapper> orderChangeConfirmationMapperProvider;

  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  private final Provider<InlineNotificationNetworkToViewStateMapper> inlineNotificationNetworkToViewStateMapperProvider;

  private final Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider;

  public OrderConfirmationUiMapper_Factory(
      Provider<DynamicModalParamsListNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider,
      Provider<OrderChangeConfirmationMapper> orderChangeConfirmationMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<InlineNotificationNetworkToViewStateMapper> inlineNotificationNetworkToViewStateMapperProvider,
      Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider) {
    // The constructor only stores the providers; resolving them here would build the whole
    // dependency chain before any mapper is requested.
    this.dynamicModalParamsBottomSheetNetworkMapperProvider = dynamicModalParamsBottomSheetNetworkMapperProvider;
    this.orderChangeConfirmationMapperProvider = orderChangeConfirmationMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
    this.inlineNotificationNetworkToViewStateMapperProvider = inlineNotificationNetworkToViewStateMapperProvider;
    this.boltGraphicsAssetMapperProvider = boltGraphicsAssetMapperProvider;
  }

  @Override
  public OrderConfirmationUiMapper get() {
    // All five providers are resolved left to right in constructor order on each call, and a new
    // OrderConfirmationUiMapper is returned every time; nothing is kept between calls.
    return newInstance(dynamicModalParamsBottomSheetNetworkMapperProvider.get(), orderChangeConfirmationMapperProvider.get(), imageDataNetworkMapperProvider.get(), inlineNotificationNetworkToViewStateMapperProvider.get(), boltGraphicsAssetMapperProvider.get());
  }

  public static OrderConfirmationUiMapper_Factory create(
      Provider<DynamicModalParamsListNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider,
      Provider<OrderChangeConfirmationMapper> orderChangeConfirmationMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider,
      Provider<InlineNotificationNetworkToViewStateMapper> inlineNotificationNetworkToViewStateMapperProvider,
      Provider<BoltGraphicsAssetMapper> boltGraphicsAssetMapperProvider) {
    return new OrderConfirmationUiMapper_Factory(dynamicModalParamsBottomSheetNetworkMapperProvider, orderChangeConfirmationMapperProvider, imageDataNetworkMapperProvider, inlineNotificationNetworkToViewStateMapperProvider, boltGraphicsAssetMapperProvider);
  }

  /**
   * The list mapper must stay first, because the OrderConfirmationUiMapper constructor receives
   * the five arguments positionally in this order.
   */
  public static OrderConfirmationUiMapper newInstance(
      DynamicModalParamsListNetworkMapper dynamicModalParamsBottomSheetNetworkMapper,
      OrderChangeConfirmationMapper orderChangeConfirmationMapper,
      ImageDataNetworkMapper imageDataNetworkMapper,
      InlineNotificationNetworkToViewStateMapper inlineNotificationNetworkToViewStateMapper,
      BoltGraphicsAssetMapper boltGraphicsAssetMapper) {
    return new OrderConfirmationUiMapper(dynamicModalParamsBottomSheetNetworkMapper, orderChangeConfirmationMapper, imageDataNetworkMapper, inlineNotificationNetworkToViewStateMapper, boltGraphicsAssetMapper);
  }
}
