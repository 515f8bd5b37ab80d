/*
 * Wires the mapper that turns modal network data into page parameters from six collaborators:
 * image, action, button-type, snackbar, alignment and background-color mappers. The set matches
 * the bottom-sheet factory plus a background-color mapper, and the list factory minus the
 * modal-item and full-width-picture-node mappers. create holds the providers, get resolves them,
 * and newInstance calls the constructor.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class DynamicModalParamsPageNetworkMapper_Factory implements Factory<DynamicModalParamsPageNetworkMapper> {
  private final Provider<ImageDataNetworkMapper> imageMapperProvider;

  /**
   * The action mapper is itself built from a post-request mapper and a SequenceFlowMapper by
   * ModalActionMapper_Factory.
   */
  private final Provider<ModalActionMapper> actionMapperProvider;

  private final Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

  private final Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider;

  private final Provider<ModalAlignmentMapper> modalAlignmentMapperProvider;

  /**
   * Provides the dependency-free background-color mapper. Its factory hands back a new instance
   * each time, so pages do not share one unless the graph scopes it.
   */
  private final Provider<DynamicModalBackgroundColorMapper> backgroundColorMapperProvider;

  public DynamicModalParamsPageNetworkMapper_Factory(
      Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider,
      Provider<ModalAlignmentMapper> modalAlignmentMapperProvider,
      Provider<DynamicModalBackgroundColorMapper> backgroundColorMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.buttonUiTypeMapperProvider = buttonUiTypeMapperProvider;
    this.dynamicModalSnackbarMapperProvider = dynamicModalSnackbarMapperProvider;
    this.modalAlignmentMapperProvider = modalAlignmentMapperProvider;
    this.backgroundColorMapperProvider = backgroundColorMapperProvider;
  }

  @Override
  public DynamicModalParamsPageNetworkMapper get() {
    // Every get call asks all six providers again, so two page mappers obtained from one factory
    // may hold different collaborator instances.
    return newInstance(imageMapperProvider.get(), actionMapperProvider.get(), buttonUiTypeMapperProvider.get(), dynamicModalSnackbarMapperProvider.get(), modalAlignmentMapperProvider.get(), backgroundColorMapperProvider.get());
  }

  public static DynamicModalParamsPageNetworkMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider,
      Provider<ModalAlignmentMapper> modalAlignmentMapperProvider,
      Provider<DynamicModalBackgroundColorMapper> backgroundColorMapperProvider) {
    return new DynamicModalParamsPageNetworkMapper_Factory(imageMapperProvider, actionMapperProvider, buttonUiTypeMapperProvider, dynamicModalSnackbarMapperProvider, modalAlignmentMapperProvider, backgroundColorMapperProvider);
  }

  /**
   * Callers that bypass Dagger pass the six mappers in this order. Each has its own type, so a
   * swap does not compile.
   */
  public static DynamicModalParamsPageNetworkMapper newInstance(ImageDataNetworkMapper imageMapper,
      ModalActionMapper actionMapper, ButtonUiTypeMapper buttonUiTypeMapper,
      DynamicModalSnackbarMapper dynamicModalSnackbarMapper,
      ModalAlignmentMapper modalAlignmentMapper,
      DynamicModalBackgroundColorMapper backgroundColorMapper) {
    return new DynamicModalParamsPageNetworkMapper(imageMapper, actionMapper, buttonUiTypeMapper, dynamicModalSnackbarMapper, modalAlignmentMapper, backgroundColorMapper);
  }
}
