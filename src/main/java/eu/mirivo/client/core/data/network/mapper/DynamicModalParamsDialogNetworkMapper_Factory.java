/*
 * Wires the mapper that turns modal network data into dialog parameters from four collaborators:
 * image, action, button-type and snackbar mappers. Unlike the bottom-sheet, page and list
 * factories, it takes no alignment mapper. create stores the providers, and get resolves each one
 * and passes them in order to newInstance, which calls the constructor.
 */
package eu.mirivo.client.core.data.network.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ButtonUiTypeMapper;

import javax.inject.Provider;

public final class DynamicModalParamsDialogNetworkMapper_Factory implements Factory<DynamicModalParamsDialogNetworkMapper> {
  private final Provider<ImageDataNetworkMapper> imageMapperProvider;

  private final Provider<ModalActionMapper> actionMapperProvider;

  private final Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider;

  private final Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider;

  public DynamicModalParamsDialogNetworkMapper_Factory(
      Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.buttonUiTypeMapperProvider = buttonUiTypeMapperProvider;
    this.dynamicModalSnackbarMapperProvider = dynamicModalSnackbarMapperProvider;
  }

  @Override
  public DynamicModalParamsDialogNetworkMapper get() {
    // All four providers are resolved on every call, so any scoping lives in the providers, not in
    // this factory.
    return newInstance(imageMapperProvider.get(), actionMapperProvider.get(), buttonUiTypeMapperProvider.get(), dynamicModalSnackbarMapperProvider.get());
  }

  public static DynamicModalParamsDialogNetworkMapper_Factory create(
      Provider<ImageDataNetworkMapper> imageMapperProvider,
      Provider<ModalActionMapper> actionMapperProvider,
      Provider<ButtonUiTypeMapper> buttonUiTypeMapperProvider,
      Provider<DynamicModalSnackbarMapper> dynamicModalSnackbarMapperProvider) {
    return new DynamicModalParamsDialogNetworkMapper_Factory(imageMapperProvider, actionMapperProvider, buttonUiTypeMapperProvider, dynamicModalSnackbarMapperProvider);
  }

  /**
   * Callers outside Dagger must supply the four mappers in this order. Nothing here checks them
   * for null.
   */
  public static DynamicModalParamsDialogNetworkMapper newInstance(
      ImageDataNetworkMapper imageMapper, ModalActionMapper actionMapper,
      ButtonUiTypeMapper buttonUiTypeMapper,
      DynamicModalSnackbarMapper dynamicModalSnackbarMapper) {
    return new DynamicModalParamsDialogNetworkMapper(imageMapper, actionMapper, buttonUiTypeMapper, dynamicModalSnackbarMapper);
  }
}
