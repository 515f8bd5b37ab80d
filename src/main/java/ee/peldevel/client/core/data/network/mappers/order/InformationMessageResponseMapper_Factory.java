/*
 * Builds InformationMessageResponseMapper objects for Dagger, each wrapping a
 * DynamicModalParamsBottomSheetNetworkMapper taken from the stored provider at get time. The
 * constructor and create only store the provider. newInstance lets a caller that already holds the
 * mapper skip the provider entirely.
 */
package ee.peldevel.client.core.data.network.mappers.order;

import dagger.internal.Factory;

import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsBottomSheetNetworkMapper;

import javax.inject.Provider;

public final class InformationMessageResponseMapper_Factory implements Factory<InformationMessageResponseMapper> {
  /**
   * Not read until get, so a null provider is accepted here and fails only when get calls it.
   */
  private final Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider;

  public InformationMessageResponseMapper_Factory(
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider) {
    this.dynamicModalParamsBottomSheetNetworkMapperProvider = dynamicModalParamsBottomSheetNetworkMapperProvider;
  }

  @Override
  public InformationMessageResponseMapper get() {
    // Each call asks the provider again, so the wrapped mapper's lifetime is set by the provider's
    // scope, not by this factory.
    return newInstance(dynamicModalParamsBottomSheetNetworkMapperProvider.get());
  }

  public static InformationMessageResponseMapper_Factory create(
      Provider<DynamicModalParamsBottomSheetNetworkMapper> dynamicModalParamsBottomSheetNetworkMapperProvider) {
    return new InformationMessageResponseMapper_Factory(dynamicModalParamsBottomSheetNetworkMapperProvider);
  }

  public static InformationMessageResponseMapper newInstance(
      DynamicModalParamsBottomSheetNetworkMapper dynamicModalParamsBottomSheetNetworkMapper) {
    return new InformationMessageResponseMapper(dynamicModalParamsBottomSheetNetworkMapper);
  }
}
