/*
 * Wires the mapper that turns modal network data into bottom-sheet parameters from five
 * collaborators: image, action, button-type, snackbar and alignment mappers. Dagger calls create
 * once with a provider for each. Every later get resolves all five and passes them, in this fixed
 * order, to newInstance, which calls the mapper's constructor. The factory holds no other state,
 * so the providers decide whether collaborators are shared or rebuilt.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class DynamicModalParamsBottomSheetNetworkMapper_Factory implements Factory<DynamicModalParamsBottomSheetNetworkMapper> {
  private final Provider<ImageDataNetworkMapper> imageMapperProvider;

  private final Provider<ModalActionMapper> actionMapperProvider;

  private final Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

  private final Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider;

  private final Provider<ModalAlignmentMapper> modalAlignmentMapperProvider;

  public DynamicModalParamsBottomSheetNetworkMapper_Factory(Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider,
      Provider<ModalAlignmentMapper> modalAlignmentMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.buttonUiTypeMapperProvider = buttonUiTypeMapperProvider;
    this.dynamicModalSnackbarMapperProvider = dynamicModalSnackbarMapperProvider;
    this.modalAlignmentMapperProvider = modalAlignmentMapperProvider;
  }

  @Override
  public DynamicModalParamsBottomSheetNetworkMapper get() {
    // Each provider is asked on every call. If none is scoped, every bottom-sheet mapper receives
    // its own new image, action, button-type, snackbar and alignment mappers.
    return newInstance(imageMapperProvider.get(), actionMapperProvider.get(), buttonUiTypeMapperProvider.get(), dynamicModalSnackbarMapperProvider.get(), modalAlignmentMapperProvider.get());
  }

  public static DynamicModalParamsBottomSheetNetworkMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider,
      Provider<ModalAlignmentMapper> modalAlignmentMapperProvider) {
    return new DynamicModalParamsBottomSheetNetworkMapper_Factory(imageMapperProvider, actionMapperProvider, buttonUiTypeMapperProvider, dynamicModalSnackbarMapperProvider, modalAlignmentMapperProvider);
  }

  /**
   * This path also works outside Dagger. The argument order must match the bottom-sheet mapper's
   * constructor, and it differs from the page factory only by lacking a background-color mapper.
   */
  public static DynamicModalParamsBottomSheetNetworkMapper newInstance(
      ImageDataNetworkMapper imageMapper, ModalActionMapper actionMapper,
      ButtonUiTypeMapper buttonUiTypeMapper, DynamicModalSnackbarMapper dynamicModalSnackbarMapper,
      ModalAlignmentMapper modalAlignmentMapper) {
    return new DynamicModalParamsBottomSheetNetworkMapper(imageMapper, actionMapper, buttonUiTypeMapper, dynamicModalSnackbarMapper, modalAlignmentMapper);
  }
}
