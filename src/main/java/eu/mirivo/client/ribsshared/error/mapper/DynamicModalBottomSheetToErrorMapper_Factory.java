/*
 * Builds a DynamicModalBottomSheetToErrorMapper for Dagger. The constructor stores the two
 * providers, and each get() reads one button style mapper and one image mapper from them and
 * passes both to the mapper's constructor.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;

import javax.inject.Provider;

public final class DynamicModalBottomSheetToErrorMapper_Factory implements Factory<DynamicModalBottomSheetToErrorMapper> {
  private final Provider<ErrorDialogButtonStyleMapper> errorDialogButtonStyleMapperProvider;

  private final Provider<ImageUiMapper> imageMapperProvider;

  public DynamicModalBottomSheetToErrorMapper_Factory(
      Provider<ErrorDialogButtonStyleMapper> errorDialogButtonStyleMapperProvider,
      Provider<ImageUiMapper> imageMapperProvider) {
    this.errorDialogButtonStyleMapperProvider = errorDialogButtonStyleMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public DynamicModalBottomSheetToErrorMapper get() {
    // Nothing is cached here, so every call reads both providers and returns a new mapper. Whether
    // the inputs are shared depends on how the providers passed to create are scoped.
    return newInstance(errorDialogButtonStyleMapperProvider.get(), imageMapperProvider.get());
  }

  public static DynamicModalBottomSheetToErrorMapper_Factory create(
      Provider<ErrorDialogButtonStyleMapper> errorDialogButtonStyleMapperProvider,
      Provider<ImageUiMapper> imageMapperProvider) {
    return new DynamicModalBottomSheetToErrorMapper_Factory(errorDialogButtonStyleMapperProvider, imageMapperProvider);
  }

  /**
   * Use this path when the caller already holds both dependencies; the argument order matches the
   * mapper's constructor.
   */
  public static DynamicModalBottomSheetToErrorMapper newInstance(
      ErrorDialogButtonStyleMapper errorDialogButtonStyleMapper, ImageUiMapper imageMapper) {
    return new DynamicModalBottomSheetToErrorMapper(errorDialogButtonStyleMapper, imageMapper);
  }
}
