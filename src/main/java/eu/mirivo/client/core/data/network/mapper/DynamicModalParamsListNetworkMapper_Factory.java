/*
 * Wires the mapper that turns modal network data into list parameters, the widest of these
 * mappers, from eight collaborators: image, action, button-type, modal-item, snackbar, alignment,
 * background-color and full-width-picture-node mappers. The last comes from the
 * backenddrivenuicore package and the rest from this package or the domain mapper package. create
 * stores one provider per collaborator, get resolves all eight, and newInstance passes them to the
 * list mapper's constructor.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.backenddrivenuicore.map.FullWidthPictureNodeMapper;
import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class DynamicModalParamsListNetworkMapper_Factory implements Factory<DynamicModalParamsListNetworkMapper> {
  private final Provider<ImageDataNetworkMapper> imageMapperProvider;

  private final Provider<ModalActionMapper> actionMapperProvider;

  private final Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

  /**
   * Among the modal-params factories, only this one takes a ModalItemNetworkMapper.
   */
  private final Provider<ModalItemNetworkMapper> modalItemMapperProvider;

  private final Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider;

  private final Provider<ModalAlignmentMapper> modalAlignmentMapperProvider;

  private final Provider<DynamicModalBackgroundColorMapper> backgroundColorMapperProvider;

  /**
   * This collaborator comes from the backenddrivenuicore map package rather than the core
   * packages, so the list mapper cannot be built unless that type is bound in the graph.
   */
  private final Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider;

  public DynamicModalParamsListNetworkMapper_Factory(Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<ModalItemNetworkMapper> modalItemMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider,
      Provider<ModalAlignmentMapper> modalAlignmentMapperProvider,
      Provider<DynamicModalBackgroundColorMapper> backgroundColorMapperProvider,
      Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.buttonUiTypeMapperProvider = buttonUiTypeMapperProvider;
    this.modalItemMapperProvider = modalItemMapperProvider;
    this.dynamicModalSnackbarMapperProvider = dynamicModalSnackbarMapperProvider;
    this.modalAlignmentMapperProvider = modalAlignmentMapperProvider;
    this.backgroundColorMapperProvider = backgroundColorMapperProvider;
    this.fullWidthPictureNodeMapperProvider = fullWidthPictureNodeMapperProvider;
  }

  @Override
  public DynamicModalParamsListNetworkMapper get() {
    // Resolves the eight providers in constructor order on every call. Each list mapper gets
    // whatever instances the providers hand out at that moment, which are fresh ones unless a
    // provider is scoped.
    return newInstance(imageMapperProvider.get(), actionMapperProvider.get(), buttonUiTypeMapperProvider.get(), modalItemMapperProvider.get(), dynamicModalSnackbarMapperProvider.get(), modalAlignmentMapperProvider.get(), backgroundColorMapperProvider.get(), fullWidthPictureNodeMapperProvider.get());
  }

  public static DynamicModalParamsListNetworkMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<ModalItemNetworkMapper> modalItemMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider,
      Provider<ModalAlignmentMapper> modalAlignmentMapperProvider,
      Provider<DynamicModalBackgroundColorMapper> backgroundColorMapperProvider,
      Provider<FullWidthPictureNodeMapper> fullWidthPictureNodeMapperProvider) {
    return new DynamicModalParamsListNetworkMapper_Factory(imageMapperProvider, actionMapperProvider, buttonUiTypeMapperProvider, modalItemMapperProvider, dynamicModalSnackbarMapperProvider, modalAlignmentMapperProvider, backgroundColorMapperProvider, fullWidthPictureNodeMapperProvider);
  }

  /**
   * The eight parameters must line up with the list mapper's constructor. Because each has a
   * distinct type, a misordered call fails to compile instead of mixing up mappers.
   */
  public static DynamicModalParamsListNetworkMapper newInstance(ImageDataNetworkMapper imageMapper,
      ModalActionMapper actionMapper, ButtonUiTypeMapper buttonUiTypeMapper,
      ModalItemNetworkMapper modalItemMapper,
      DynamicModalSnackbarMapper dynamicModalSnackbarMapper,
      ModalAlignmentMapper modalAlignmentMapper,
      DynamicModalBackgroundColorMapper backgroundColorMapper,
      FullWidthPictureNodeMapper fullWidthPictureNodeMapper) {
    return new DynamicModalParamsListNetworkMapper(imageMapper, actionMapper, buttonUiTypeMapper, modalItemMapper, dynamicModalSnackbarMapper, modalAlignmentMapper, backgroundColorMapper, fullWidthPictureNodeMapper);
  }
}
