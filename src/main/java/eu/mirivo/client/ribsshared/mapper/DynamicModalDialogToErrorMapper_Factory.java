/*
 * Produces DynamicModalDialogToErrorMapper instances from two providers, one for
 * ErrorDialogButtonStyleMapper and one for ImageUiMapper. get() resolves both at call time, the
 * button style mapper first, and passes them to newInstance, which calls the constructor. The
 * constructor and create() only store the providers.
 */
package eu.mirivo.client.ribsshared.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.core.domain.mapper.ImageUiMapper;
import eu.mirivo.client.ribsshared.error.mapper.ErrorDialogButtonStyleMapper;

import javax.inject.Provider;

public final class DynamicModalDialogToErrorMapper_Factory implements Factory<DynamicModalDialogToErrorMapper> {
  private final Provider<ErrorDialogButtonStyleMapper> errorDialogButtonStyleMapperProvider;

  private final Provider<ImageUiMapper> imageUiMapperProvider;

  public DynamicModalDialogToErrorMapper_Factory(
      Provider<ErrorDialogButtonStyleMapper> errorDialogButtonStyleMapperProvider,
      Provider<ImageUiMapper> imageUiMapperProvider) {
    this.errorDialogButtonStyleMapperProvider = errorDialogButtonStyleMapperProvider;
    this.imageUiMapperProvider = imageUiMapperProvider;
  }

  @Override
  public DynamicModalDialogToErrorMapper get() {
    // A new mapper is built on every call, and whether the two collaborators are shared depends on
    // how their providers are bound.
    return newInstance(errorDialogButtonStyleMapperProvider.get(), imageUiMapperProvider.get());
  }

  public static DynamicModalDialogToErrorMapper_Factory create(
      Provider<ErrorDialogButtonStyleMapper> errorDialogButtonStyleMapperProvider,
      Provider<ImageUiMapper> imageUiMapperProvider) {
    return new DynamicModalDialogToErrorMapper_Factory(errorDialogButtonStyleMapperProvider, imageUiMapperProvider);
  }

  /**
   * The argument order matches the constructor: the button style mapper, then the image mapper.
   */
  public static DynamicModalDialogToErrorMapper newInstance(
      ErrorDialogButtonStyleMapper errorDialogButtonStyleMapper, ImageUiMapper imageUiMapper) {
    return new DynamicModalDialogToErrorMapper(errorDialogButtonStyleMapper, imageUiMapper);
  }
}
