/*
 * Wires the top-level modal-params mapper from the four layout-specific mappers: page, list,
 * dialog and bottom-sheet, whose own factories appear alongside. A call to get sets off the whole
 * chain, since each sub-mapper provider in turn resolves its image, action, button-type and other
 * mappers. The factory keeps only the four providers and does no other work.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModalParamsMapper_Factory implements Factory<DynamicModalParamsMapper> {
  private final Provider<DynamicModalParamsPageNetworkMapper> modalPageMapperProvider;

  private final Provider<DynamicModalParamsListNetworkMapper> modalListMapperProvider;

  private final Provider<DynamicModalParamsDialogNetworkMapper> modalDialogMapperProvider;

  private final Provider<DynamicModalParamsBottomSheetNetworkMapper> modalBottomSheetMapperProvider;

  public DynamicModalParamsMapper_Factory(
      Provider<DynamicModalParamsPageNetworkMapper> modalPageMapperProvider,
      Provider<DynamicModalParamsListNetworkMapper> modalListMapperProvider,
      Provider<DynamicModalParamsDialogNetworkMapper> modalDialogMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> modalBottomSheetMapperProvider) {
    this.modalPageMapperProvider = modalPageMapperProvider;
    this.modalListMapperProvider = modalListMapperProvider;
    this.modalDialogMapperProvider = modalDialogMapperProvider;
    this.modalBottomSheetMapperProvider = modalBottomSheetMapperProvider;
  }

  @Override
  public DynamicModalParamsMapper get() {
    // Resolves the page, list, dialog and bottom-sheet mappers in that order on each call. Unless
    // the providers are scoped, one call builds four sub-mappers plus all of their collaborators.
    return newInstance(modalPageMapperProvider.get(), modalListMapperProvider.get(), modalDialogMapperProvider.get(), modalBottomSheetMapperProvider.get());
  }

  public static DynamicModalParamsMapper_Factory create(
      Provider<DynamicModalParamsPageNetworkMapper> modalPageMapperProvider,
      Provider<DynamicModalParamsListNetworkMapper> modalListMapperProvider,
      Provider<DynamicModalParamsDialogNetworkMapper> modalDialogMapperProvider,
      Provider<DynamicModalParamsBottomSheetNetworkMapper> modalBottomSheetMapperProvider) {
    return new DynamicModalParamsMapper_Factory(modalPageMapperProvider, modalListMapperProvider, modalDialogMapperProvider, modalBottomSheetMapperProvider);
  }

  /**
   * Direct construction path. The four arguments have distinct types, so ordering mistakes are
   * caught at compile time.
   */
  public static DynamicModalParamsMapper newInstance(
      DynamicModalParamsPageNetworkMapper modalPageMapper,
      DynamicModalParamsListNetworkMapper modalListMapper,
      DynamicModalParamsDialogNetworkMapper modalDialogMapper,
      DynamicModalParamsBottomSheetNetworkMapper modalBottomSheetMapper) {
    return new DynamicModalParamsMapper(modalPageMapper, modalListMapper, modalDialogMapper, modalBottomSheetMapper);
  }
}
